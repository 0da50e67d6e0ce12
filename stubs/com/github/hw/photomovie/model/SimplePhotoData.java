/*
 * Stand-in for the photo-movie library's plain photo entry (PhotoMovie, not served by any
 * registry): a photo read through the content resolver when drawn; the stand-in draws nothing.
 */
package com.github.hw.photomovie.model;

import android.content.Context;
import android.net.Uri;

public class SimplePhotoData extends PhotoData {
    public final Context context;

    public SimplePhotoData(Context context, Uri uri, int targetState) {
        super(uri, targetState);
        this.context = context.getApplicationContext();
    }
}
