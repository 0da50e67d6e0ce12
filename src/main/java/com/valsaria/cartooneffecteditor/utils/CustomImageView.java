/*
 * Takes bitmaps through ImageViewTarget.BitmapCallback on whatever thread calls onBitmapReady and
 * posts each one to the UI thread as a BitmapSetterTask, which sets the image with bound
 * adjustment and fit-center scaling.
 */
package com.valsaria.cartooneffecteditor.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import image.ImageViewTarget;

/**
 * Image view that receives bitmaps from ImageViewTarget and shows them fitted inside its bounds.
 */
public class CustomImageView extends AppCompatImageView implements ImageViewTarget.BitmapCallback {
    public Activity activity;

    @Override
    public void onBitmapReady(final Bitmap bitmap) {
        activity.runOnUiThread(new BitmapSetterTask(bitmap));
    }

    public CustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The inflating context must be an Activity; any other context fails this cast with a
        // ClassCastException.
        activity = (Activity) context;
    }

    public class BitmapSetterTask implements Runnable {
        public final Bitmap bitmap;
        public BitmapSetterTask(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public void run() {
            // Runs on the UI thread through runOnUiThread, as view changes require.
            setImageBitmap(bitmap);
            setAdjustViewBounds(true);
            setScaleType(ScaleType.FIT_CENTER);
        }
    }
}
