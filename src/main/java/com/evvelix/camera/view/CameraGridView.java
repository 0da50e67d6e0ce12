/*
 * Draws a translucent white rule-of-thirds grid over its whole area. During drawing it also
 * records how much taller than wide the view is, and callers read that through getTopWidth.
 */
package com.evvelix.camera.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CameraGridView extends View {

    public Paint gridPaint;

    public int topWidth = 0;

    public boolean visible = true;

    public boolean showGrid = true;

    public CameraGridView(Context context) {
        this(context, null);
    }

    public CameraGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public final void initPaint() {
        gridPaint = new Paint();
        gridPaint.setColor(Color.WHITE);
        gridPaint.setAlpha(120);
        gridPaint.setStrokeWidth(1);
    }

    /**
     * The flag works in reverse: when it is true the view is shown and the flag flips to false.
     * Starting from true, the first call shows the view and the next one hides it.
     */
    public void toggleVisibility() {
        if (visible) {
            setVisibility(VISIBLE);
            visible = false;
        } else {
            setVisibility(GONE);
            visible = true;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // topWidth is only updated on draws where the view is taller than wide. It stays 0 before
        // the first draw and keeps its last value otherwise.
        if (width < height) {
            topWidth = height - width;
        }
        // 网格线
        if (showGrid) {
            canvas.drawLine(1f * width / 3, 0, 1f * width / 3, height, gridPaint);
            canvas.drawLine(1f * width * 2 / 3, 0, 1f * width * 2 / 3, height, gridPaint);
            canvas.drawLine(0, 1f * height / 3, width, 1f * height / 3, gridPaint);
            canvas.drawLine(0, 1f * height * 2 / 3, width, 1f * height * 2 / 3, gridPaint);
        }
    }

    /**
     * 获取上面顶部占用的像素高度
     */
    public int getTopWidth() {
        return topWidth;
    }

    /**
     * The view is not redrawn here, so the change appears on the next draw.
     */
    public void setShowGrid(boolean showGrid) {
        this.showGrid = showGrid;
    }
}
