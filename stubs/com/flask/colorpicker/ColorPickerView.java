/*
 * Stand-in for the colour picker view (no registry serves the colour picker library): a grid of colours, hues across
 * and lightness down, `density` cells each way; a touch selects the colour under it and tells the listener.
 */
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

public class ColorPickerView extends View {
    public enum WHEEL_TYPE {
        FLOWER, CIRCLE
    }

    private final Paint paint = new Paint();
    private int density = 10;
    private int selectedColor = Color.WHITE;
    private OnColorChangedListener listener;

    public ColorPickerView(Context context) {
        super(context);
    }

    public void setDensity(int density) {
        this.density = Math.max(2, density);
        invalidate();
    }

    public void setInitialColor(int color) {
        selectedColor = color;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        this.listener = listener;
    }

    int colorAt(int column, int row) {
        float hue = 360f * column / density;
        float lightness = (row + 1f) / (density + 1f);
        float saturation = lightness < 0.5f ? 1f : 2f * (1f - lightness);
        return Color.HSVToColor(new float[]{hue, saturation, Math.min(1f, 2f * lightness)});
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(width, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellW = (float) getWidth() / density;
        float cellH = (float) getHeight() / density;
        for (int column = 0; column < density; column++) {
            for (int row = 0; row < density; row++) {
                paint.setColor(colorAt(column, row));
                canvas.drawRect(column * cellW, row * cellH, (column + 1) * cellW, (row + 1) * cellH, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getWidth() == 0 || getHeight() == 0) {
            return false;
        }
        int column = Math.max(0, Math.min(density - 1, (int) (event.getX() * density / getWidth())));
        int row = Math.max(0, Math.min(density - 1, (int) (event.getY() * density / getHeight())));
        int color = colorAt(column, row);
        if (color != selectedColor) {
            selectedColor = color;
            if (listener != null) {
                listener.onColorChanged(color);
            }
        }
        return true;
    }
}
