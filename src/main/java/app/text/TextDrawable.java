/*
 * A Drawable that paints multi-line text around the centre of its bounds and sizes itself from
 * measurements taken with its own Paint. The size, font and colour setters update that Paint and
 * call invalidateSelf, and the size and font setters re-measure first so the intrinsic width and
 * height follow the text; fitTextSize probes sizes on the same Paint and then restores it.
 */
package app.text;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import util.FontLoader;

public class TextDrawable extends Drawable {

    public Paint paint;
    public String text;
    public String[] lines;

    public String fontPath;
    public Typeface typeface = Typeface.DEFAULT;
    public int textColor = Color.BLACK;
    public float textSize = 18.0f;
    public int width, height;

    public TextDrawable(float textSizeScreen, String text) {
        this.text = text;
        // String.split drops trailing empty pieces, so text ending in a newline gets no blank last
        // line.
        this.lines = text.split("\n");
        this.textColor = Color.BLACK;
        this.textSize = textSizeScreen;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(textColor);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(textSize);
        paint.setTypeface(typeface);
        measure();
    }

    public final void measure() {
        // sizes[0] is the width and sizes[1] the height for the paint's current size and typeface.
        int[] sizes = FontLoader.measureText(paint, text, lines);
        width = sizes[0];
        height = sizes[1];
    }

    public float fitTextSize(float maxWidth, float maxHeight, boolean upscale){
        float minScale = this.textSize;
        float maxScale = 3.0f * this.textSize;
        if(upscale){
            minScale = 12f;
            maxScale = this.textSize;
        }
        float scale;
        // Tries whole steps from minScale; e.g. with textSize 20 and upscale false it tries 20, 21
        // … 60, and if 33 is the first to overflow it returns 32. If even minScale overflows, the
        // result is minScale - 1.
        for (scale = minScale; scale <= maxScale; scale++) {
            paint.setTextSize(scale);
            int[] sizes = FontLoader.measureText(paint, text, lines);
            int w = sizes[0];
            int h = sizes[1];

            if (w > maxWidth || h > maxHeight) {
                scale = scale - 1;
                break;
            }
        }
        if (scale > maxScale && scale - 1 >= minScale) {
            // Every size fitted: the loop stepped one past the last size tried.
            scale = scale - 1;
        }
        // Puts the paint back to textSize; fitTextSize only returns a size and changes neither
        // textSize nor width and height.
        paint.setTextSize(textSize);
        return scale;
    }

    public void setTextColor(int textColor){
        this.textColor = textColor;
        paint.setColor(this.textColor);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // Passes the centre of the bounds as the anchor point for all lines.
        FontLoader.drawText(canvas, paint,
                bounds.centerX(), bounds.centerY(),
                text, lines);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
        paint.setTextSize(textSize);
        measure();
        invalidateSelf();
    }

    public void setFontPath(String fontPath, Context context) {
        this.fontPath = fontPath;
        this.typeface = FontLoader.loadTypeface(context, fontPath);
        paint.setTypeface(typeface);
        measure();
        invalidateSelf();
    }

    public float getTextSize() {
        return textSize;
    }
}
