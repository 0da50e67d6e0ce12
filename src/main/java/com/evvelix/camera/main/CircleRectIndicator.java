/*
 * Draws a banner page indicator in which each unselected page is a circle and the current page is
 * a wider rounded bar. onMeasure reads the widths from the indicator config, derives the radii and
 * sizes the view, and onDraw uses the maxRadius set there, so drawing depends on a prior measure
 * pass. With one page or none, both methods return early and nothing is drawn.
 */
package com.evvelix.camera.main;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;

/**
 * 圆形和圆角矩形的指示器
 */
public class CircleRectIndicator extends BaseIndicator {

    public float selectedRadius;
    public float normalRadius;
    public float maxRadius;

    // 宽度增加倍数
    public float gapFactor = 1.5f;

    public CircleRectIndicator(Context context) {
        this(context, null);
    }

    public CircleRectIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleRectIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The radii are also set here, but maxRadius stays 0 until onMeasure runs.
        normalRadius = config.getNormalWidth() / 2;
        selectedRadius = config.getSelectedWidth() / 2;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = config.getIndicatorSize();

        // 只有一个时，不显示
        if (count <= 1)
            return;

        for (int i = 0; i < count; i++) {
            if (config.getCurrentPosition() == i) {
                mPaint.setColor(config.getSelectedColor());
                // Every slot is spaced by one circle diameter plus the gap. For example, with
                // normal width 10, selected width 20 and a gap of 8, maxRadius is 10, so centres
                // fall at x = 15, 33 and 51.
                float centerX = maxRadius * gapFactor + (normalRadius * 2 + config.getIndicatorSpace()) * i;
                float halfWidth = selectedRadius * gapFactor;
                // The bar is selectedRadius stretched by gapFactor on each side, but only one
                // normal diameter tall. A corner radius of normalRadius makes its ends fully
                // round. In the example, the bar at slot 0 spans x 0 to 30.
                RectF rectF = new RectF(centerX - halfWidth, maxRadius - normalRadius, centerX + halfWidth, maxRadius + normalRadius);
                canvas.drawRoundRect(rectF, normalRadius, normalRadius, mPaint);
            } else {
                mPaint.setColor(config.getNormalColor());
                // Circles use the same x step as the bar, so the bar sits centred on the slot its
                // circle would occupy.
                canvas.drawCircle(maxRadius * gapFactor + (normalRadius * 2 + config.getIndicatorSpace()) * i, maxRadius, normalRadius, mPaint);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = config.getIndicatorSize();

        // 只有一个时，不显示
        if (count <= 1)
            return;

        normalRadius = config.getNormalWidth() / 2;
        selectedRadius = config.getSelectedWidth() / 2;

        maxRadius = Math.max(selectedRadius, normalRadius);

        // With the example values and 3 pages, the width is 8*2 + (1.5*10 + 5*2)*2 = 66, which
        // matches the right edge of the bar when it is at slot 2 (51 + 15). The height is
        // 2*maxRadius = 20.
        int measureWidth = (int) (config.getIndicatorSpace() * (count - 1) + (gapFactor * maxRadius + normalRadius * (count - 1)) * 2);
        int measureHeight = (int) (maxRadius * 2);
        setMeasuredDimension(measureWidth, measureHeight);
    }


}
