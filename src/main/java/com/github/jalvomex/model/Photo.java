/*
 * Pairs an id with an image Uri; the selection screen assigns ids from a running counter and reads
 * the Uri to preview and pass on.
 */
package com.github.jalvomex.model;

import android.net.Uri;

import java.io.Serializable;

public class Photo implements Serializable {

    public long id;
    public Uri paths;

    public Photo(long id, Uri paths) {
        this.id = id;
        this.paths = paths;
    }

    public long getId() {
        return id;
    }

    public Uri getPaths() {
        return paths;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPaths(Uri paths) {
        this.paths = paths;
    }
}
