/*
 * An image view that takes bitmaps through ImageViewTarget.BitmapCallback and shows them on the UI
 * thread via its hosting activity. The constructor casts its context to Activity, so it must be
 * inflated with an Activity context or it throws ClassCastException.
 */
package com.github.dorvazo.cartoon;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import image.ImageViewTarget;

public class CustomImageView extends AppCompatImageView implements ImageViewTarget.BitmapCallback {
    public Activity activity;

    public CustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        activity = (Activity) context;

    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        // runOnUiThread runs the task at once when already on the UI thread, otherwise it posts it
        // there.
        activity.runOnUiThread(new BitmapRunnable(bitmap));

    }

    // Shows the delivered bitmap on the UI thread.
    public class BitmapRunnable implements Runnable {
        public final Bitmap bitmap;

        public BitmapRunnable(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public void run() {
            setImageBitmap(bitmap);
            // Adjusting bounds lets the view resize to the bitmap's aspect ratio under FIT_CENTER.
            setAdjustViewBounds(true);
            setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
    }
}
