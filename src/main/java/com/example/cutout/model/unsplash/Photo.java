/*
 * Gson fills the fields from a photo's JSON object by the serialized names; a missing key leaves
 * width and height at 0 and the others null.
 */
package com.example.cutout.model.unsplash;

import com.google.gson.annotations.SerializedName;

/** One photo of the image-search service. */
public class Photo {
    @SerializedName("id")
    public String id;
    @SerializedName("width")
    public int width;
    @SerializedName("height")
    public int height;
    @SerializedName("description")
    public String description;
    @SerializedName("urls")
    public Urls urls;

    public String getId() {
        return id;
    }

    public Urls getUrls() {
        return urls;
    }
}
