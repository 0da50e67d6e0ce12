/*
 * Mutable holder for a filter entry's name, Uri and selection flag. The fields stay null, null and
 * false until the setters run, and no checks are made on the values.
 */
package com.github.dorvazo.models;

import android.net.Uri;

public class CartoonFilterBean {
    private String fielName;
    private Uri fielUri;
    private boolean isSelect;

    public String getFielName() {
        return this.fielName;
    }

    public Uri getFielUri() {
        return this.fielUri;
    }

    public boolean isSelect() {
        return this.isSelect;
    }

    public void setFielName(String fielName) {
        this.fielName = fielName;
    }

    public void setFielUri(Uri fielUri) {
        this.fielUri = fielUri;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
