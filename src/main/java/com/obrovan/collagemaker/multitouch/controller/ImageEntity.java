/*
 * Places one decoded picture in the sticker layer. The constructor reads only the image header
 * from the Uri's path, so getWidth and getHeight give a size early. load then decodes the full
 * picture through the content resolver, replaces that size with the real one and sets the position
 * and angle. draw does nothing until load has produced a bitmap. After that it draws the picture
 * scaled by scaleFactor and turned about its centre, with an optional white border.
 */
package com.obrovan.collagemaker.multitouch.controller;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * A picture sticker read from a file Uri. Its size (before load) comes from the file's bounds, so
 * a caller can centre it before loading.
 */
public class ImageEntity extends MultiTouchEntity {
    public Uri uri;
    public Resources resources;
    public Bitmap bitmap;
    public int imageWidth, imageHeight;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    public ImageEntity(Uri uri, Resources resources) {
        this.uri = uri;
        this.resources = resources;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(uri.getPath(), options);
        // A failed header read reports a negative size; max clamps it to 0, so the sticker
        // measures 0x0 until it loads.
        imageWidth = Math.max(options.outWidth, 0);
        imageHeight = Math.max(options.outHeight, 0);
    }

    /**
     * Decodes the picture and places its top-left corner at (x, y), turned by angle degrees.
     */
    public void load(Context context, int x, int y, float angle) {
        // try-with-resources closes the stream; if opening or reading fails, bitmap keeps its old
        // value, and draw skips it while it is null.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The decoded size replaces the header size only when decoding succeeded.
        if (bitmap != null) {
            imageWidth = bitmap.getWidth();
            imageHeight = bitmap.getHeight();
        }
        // Position and angle are set even if decoding failed.
        left = x;
        top = y;
        this.angle = angle;
    }

    @Override
    public int getWidth() {
        // The cast truncates: 801 px at scale 0.5 gives 400.
        return (int) (imageWidth * scaleFactor);
    }

    @Override
    public int getHeight() {
        return (int) (imageHeight * scaleFactor);
    }

    @Override
    public void draw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        // This is the unrotated box; rotation is applied about its centre, which matches the
        // entity's placement rule.
        RectF box = new RectF(left, top, left + getWidth(), top + getHeight());
        canvas.save();
        // Rotating the canvas before drawing turns the picture and its border together; restore
        // undoes it for later entities.
        canvas.rotate(angle, box.centerX(), box.centerY());
        canvas.drawBitmap(bitmap, null, box, paint);
        if (borderEnabled) {
            Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
            border.setStyle(Paint.Style.STROKE);
            border.setColor(Color.WHITE);
            // The border is 2dp thick: at density 3 the stroke is 6 px.
            border.setStrokeWidth(2 * resources.getDisplayMetrics().density);
            canvas.drawRect(box, border);
        }
        canvas.restore();
    }
}
