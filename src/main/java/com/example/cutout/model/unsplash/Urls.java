/*
 * Gson maps the keys raw, full, regular, small and thumb onto the fields. Only full and thumb have
 * getters, and a missing key reads null.
 */
package com.example.cutout.model.unsplash;

import com.google.gson.annotations.SerializedName;

/** The sizes an image-search photo is served in. */
public class Urls {
    @SerializedName("raw")
    public String raw;
    @SerializedName("full")
    public String full;
    @SerializedName("regular")
    public String regular;
    @SerializedName("small")
    public String small;
    @SerializedName("thumb")
    public String thumb;

    public String getFullUrl() {
        return full;
    }

    public String getThumbUrl() {
        return thumb;
    }
}
