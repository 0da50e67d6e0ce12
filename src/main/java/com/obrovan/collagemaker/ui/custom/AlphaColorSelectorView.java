/*
 * A horizontal alpha picker. It draws the base colour as a strip fading from opaque at the left to
 * alpha 102 at the right, with a circular handle the user drags along it. The handle's x position
 * is stored in selectorX, and getSelectedColor turns it into an alpha value combined with the base
 * RGB. setOriginalColor supplies that RGB, which starts at 0, 0, 0 until it is called.
 */
package com.obrovan.collagemaker.ui.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.obrovan.collagemaker.R;

import listener.ColorSelectorListener;

@SuppressLint("ClickableViewAccessibility")
public class AlphaColorSelectorView extends ImageView {

    public Paint paint = new Paint();
    public int red;
    public int green;
    public int blue;
    public int circleColor;
    /**
     * Handle centre in view pixels. Touches may set any value, and onDraw clamps it to the width
     * of the strip.
     */
    public float selectorX;
    public float largeRadius;
    public float smallRadius;
    public int borderColor;
    public float strokeWidth;

    public AlphaColorSelectorView(Context context) {
        super(context);
        init();
    }

    public AlphaColorSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AlphaColorSelectorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public void setListener(ColorSelectorListener listener) {

    }

    /**
     * Reads colours and sizes from resources once per instance. All three constructors call this
     * method.
     */
    public final void init() {
        circleColor = getContext().getResources().getColor(
                R.color.color_chooser_cirlce);
        smallRadius = getContext().getResources().getDimension(
                R.dimen.color_chooser_circle_radius_small);
        largeRadius = getContext().getResources().getDimension(
                R.dimen.color_chooser_circle_radius_large);
        borderColor = getContext().getResources().getColor(
                R.color.color_chooser_circle_border);

        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        strokeWidth = getContext().getResources().getDimension(R.dimen.stroke_width);
        paint.setStrokeWidth(strokeWidth);
    }

    public int getSelectedColor() {
        // selectorX is measured from the strip start at x 0, matching the strips drawn in onDraw;
        // the alpha is clamped below. Fraction 0.5 gives 255 - 76.5, cast to 178.
        float fraction = selectorX / (getWidth() - (largeRadius * 2));
        int alpha = (int) (255 - (fraction * 153));
        if (alpha < 102) {
            alpha = 102;
        } else if (alpha > 255) {
            alpha = 255;
        }
        // The RGB comes from setOriginalColor, and only the alpha depends on the handle.
        return Color.argb(alpha, red, green, blue);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getWidth() < 10) { // too narrow to draw
            return;
        }

        // Paint alpha gradient
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        // The strip is narrower than the view by one large-circle diameter. With a width of 354
        // and largeRadius 22, the strip is 310 wide and each of the 154 bands is about 2.01 wide.
        float availableWidth = getWidth() - (largeRadius * 2);
        float stepSize = availableWidth / 154; //(255 - 102 + 1)
        // The band's half-height is 5 less than the small radius, so the filled handle circle
        // covers the strip's height.
        float top = (getHeight() / 2) - (smallRadius - 5);
        float bottom = (getHeight() / 2) + (smallRadius - 5);
        for (int alpha = 255; alpha >= 102; alpha--) {
            // Alpha 255 starts at x 0, and each step down in alpha moves one band to the right,
            // ending with alpha 102 at the strip's end.
            float left = stepSize * (255 - alpha);
            float right = left + stepSize;
            int color = Color.argb(alpha, red, green, blue);
            paint.setColor(color);
            canvas.drawRect(left, top, right, bottom, paint);
        }

        // Clamping here, before the handle is drawn, keeps both the handle and the later
        // getSelectedColor call on the strip.
        if (selectorX > availableWidth) {
            selectorX = availableWidth;
        }
        if (selectorX < 0) {
            selectorX = 0;
        }

        // Paint circles
        float cy = (getHeight() / 2);

        // background circle
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(borderColor);
        // The filled large circle in the border colour forms a ring around the smaller circle,
        // which is drawn in the selected colour.
        canvas.drawCircle(selectorX, cy, largeRadius, paint);

        int color = getSelectedColor();
        paint.setColor(color);
        canvas.drawCircle(selectorX, cy, smallRadius, paint);
        // Outlines of both circles are then stroked in the chooser circle colour.
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(circleColor);
        canvas.drawCircle(selectorX, cy, largeRadius, paint);
        canvas.drawCircle(selectorX, cy, smallRadius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true on DOWN keeps the MOVE events coming. The raw x value is stored here and
        // is only clamped on the next draw.
        if (event.getAction() == MotionEvent.ACTION_DOWN
                || event.getAction() == MotionEvent.ACTION_MOVE) {
            selectorX = event.getX();
            invalidate();
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * The alpha of the incoming colour is dropped. invalidate redraws the strip in the new hue.
     */
    public void setOriginalColor(int color) {
        red = Color.red(color);
        green = Color.green(color);
        blue = Color.blue(color);
        invalidate();
    }
}
