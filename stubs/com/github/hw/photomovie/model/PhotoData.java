/*
 * Stand-in for the photo-movie library's photo entry (PhotoMovie, not served by any registry): one
 * photo of the movie, named by its Uri. The stand-in loads no bitmap; frames are not drawn.
 */
package com.github.hw.photomovie.model;

import android.net.Uri;

public abstract class PhotoData {
    public final Uri uri;
    public final int targetState;

    public PhotoData(Uri uri, int targetState) {
        this.uri = uri;
        this.targetState = targetState;
    }

    public Uri getUri() {
        return uri;
    }
}
