package com.valsaria.cartooneffecteditor.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import loader.ImageLoader;

/**
 * Loader callback target whose setBitmap discards the bitmap, so the image never changes through
 * it.
 */
public class ViewTarget extends ImageView implements ImageLoader.Callback {
    public ViewTarget(Context context) {
        super(context);
    }

    @Override
    public void setBitmap(Bitmap bitmap) {
    }
}
