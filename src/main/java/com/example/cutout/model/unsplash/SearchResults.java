package com.example.cutout.model.unsplash;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A page of search results of the image-search service. */
public class SearchResults {
    @SerializedName("total")
    public int total;
    @SerializedName("total_pages")
    public int totalPages;
    @SerializedName("results")
    public List<Photo> results;

    public List<Photo> getResults() {
        return results;
    }
}
