/*
 * An image view that logs to Logcat under its own tag each time its image is set through the four
 * setters. The bitmap, drawable and URI setters log only whether the argument was null, and the
 * resource setter logs the resource id. Each override calls the superclass first, so display
 * behaviour is unchanged and the log line follows the update.
 */
package com.evvelix.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class PlaceHolderImageView extends AppCompatImageView {

    public PlaceHolderImageView(Context context) {
        super(context);
    }

    public PlaceHolderImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlaceHolderImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        logState("setImageBitmap", bm);
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);
        logState("setImageDrawable", drawable);
    }

    /**
     * Prints the setter name followed by one of two fixed labels, chosen by whether the data is
     * null. The data's content is never printed.
     */
    public final void logState(String method, Object data) {
        Log.d("PlaceHolderImageView", method + " " + ( data == null ? "空" : "不为空"));
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        // Resource ids are primitive ints with no null case, so the id itself is logged instead of
        // going through logState.
        Log.d("PlaceHolderImageView", "setImageResource " + "resId: " + resId);
    }

    @Override
    public void setImageURI(@Nullable Uri uri) {
        super.setImageURI(uri);
        logState("setImageURI", uri);
    }
}
