/*
 * Turns a Uri into a bitmap no more than about 1600 px on its longest side, then shows it in the
 * view and can draw it into any box with the same centre crop. setImagePath decodes in two passes,
 * bounds first, then the picture at a power-of-two sample size, and recycles the old bitmap.
 * drawImage skips a missing or recycled picture, so callers can draw after recycleImage without a
 * crash.
 */
package com.obrovan.collagemaker.template;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * One photo slot of a collage: shows its picture centre-cropped and draws it the same way into
 * the saved image.
 */
public class ItemImageView extends ImageView {
    /** Longest side a slot's picture is decoded to. */
    public static final int MAX_SIDE = 1600;

    public Uri imagePath;
    public Bitmap image;

    public ItemImageView(Context context) {
        super(context);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public void setImagePath(Uri uri) {
        imagePath = uri;
        // The old bitmap is recycled only after the view holds the new one, so the view never
        // draws a recycled bitmap.
        Bitmap old = image;
        image = decode(uri);
        setImageBitmap(image);
        if (old != null && old != image) {
            old.recycle();
        }
    }

    public Bitmap decode(Uri uri) {
        if (uri == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        try {
            // This first pass reads only the image size, without allocating pixels.
            options.inJustDecodeBounds = true;
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            options.inSampleSize = 1;
            // The sample size doubles until the longest side fits: 4000x3000 tries 4000, 2000,
            // then 1000, so it ends at 4 and decodes to about 1000x750.
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            // The stream is opened again because the bounds pass has already consumed the first
            // one.
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Draws the picture centre-cropped into box, as the view shows it.
     */
    public void drawImage(Canvas canvas, RectF box, Paint paint) {
        if (image == null || image.isRecycled()) {
            return;
        }
        // The larger scale makes the picture cover the box: a 1000x750 picture in a 300x300 box
        // gets max(0.3, 0.4) = 0.4.
        float scale = Math.max(box.width() / image.getWidth(), box.height() / image.getHeight());
        float w = box.width() / scale, h = box.height() / scale;
        // Continuing the example, w = h = 750, so left = 125 and top = 0, and the source rectangle
        // runs from x 125 to 875 over the full height.
        int left = Math.round((image.getWidth() - w) / 2), top = Math.round((image.getHeight() - h) / 2);
        canvas.drawBitmap(image, new Rect(left, top, Math.round(left + w), Math.round(top + h)), box, paint);
    }

    public void recycleImage() {
        // The drawable is cleared before recycling so the view cannot draw a recycled bitmap.
        setImageDrawable(null);
        if (image != null) {
            image.recycle();
            image = null;
        }
    }
}
