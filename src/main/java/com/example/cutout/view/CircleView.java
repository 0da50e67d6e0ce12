/*
 * Draws one anti-aliased filled circle at the view's centre; setCircle sets the colour and box
 * size and asks for a new layout and a redraw.
 */
package com.example.cutout.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A swatch: a filled circle of one colour, centred in a box of the given size. */
public class CircleView extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int boxWidth, boxHeight, diameter;

    public CircleView(Context context) {
        super(context);
    }

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCircle(int color, int width, int height, int diameter) {
        paint.setColor(color);
        this.boxWidth = width;
        this.boxHeight = height;
        this.diameter = diameter;
        requestLayout();
        invalidate();
    }

    public int getColor() {
        return paint.getColor();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A box of zero on either side falls back to the default measurement. resolveSize still
        // lets the parent's spec cap the box.
        if (boxWidth > 0 && boxHeight > 0) {
            setMeasuredDimension(resolveSize(boxWidth, widthMeasureSpec), resolveSize(boxHeight, heightMeasureSpec));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A diameter of 0 fits the circle to the smaller side, so a 100×60 view draws a radius of
        // 30.
        float radius = (diameter > 0 ? diameter : Math.min(getWidth(), getHeight())) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
    }
}
