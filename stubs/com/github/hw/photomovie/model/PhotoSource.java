/*
 * Stand-in for the photo-movie library's photo list (PhotoMovie, not served by any registry): the
 * photos of one movie in playing order.
 */
package com.github.hw.photomovie.model;

import java.util.ArrayList;
import java.util.List;

public class PhotoSource {
    public final List<PhotoData> photos;

    public PhotoSource(List<PhotoData> photos) {
        this.photos = new ArrayList<>(photos);
    }

    public int size() {
        return photos.size();
    }

    public PhotoData get(int index) {
        return photos.get(index);
    }
}
