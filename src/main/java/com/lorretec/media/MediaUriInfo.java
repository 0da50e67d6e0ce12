package com.lorretec.media;

/**
 * What the media store tells of one item: its display name and, where the store keeps it, the
 * folder it lies in relative to the storage root (e.g. "DCIM/AIFX/").
 */
public class MediaUriInfo {
    public final String displayName;
    public final String relativePath;

    public MediaUriInfo(String displayName, String relativePath) {
        this.displayName = displayName;
        this.relativePath = relativePath;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getRelativePath() {
        return relativePath;
    }
}
