package com.valsaria.cartooneffecteditor.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import image.ImageViewTarget;

/**
 * Loader callback target whose onBitmapReady discards the bitmap, so the image never changes through
 * it.
 */
public class ViewTarget extends ImageView implements ImageViewTarget.BitmapCallback {
    public ViewTarget(Context context) {
        super(context);
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
    }
}
