/*
 * Replacement for the colour-picker library's wheel view (no registry serves the library): a disc
 * of hues (around) and saturations (outwards), full brightness; a touch picks the colour under
 * the finger and tells the listeners.
 */
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ColorPickerView extends View {

    public enum WHEEL_TYPE {
        FLOWER, CIRCLE
    }

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final List<OnColorChangedListener> listeners = new ArrayList<>();
    public WHEEL_TYPE wheelType = WHEEL_TYPE.FLOWER;
    public int density = 10;
    public int selectedColor = Color.WHITE;

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        markPaint.setStyle(Paint.Style.STROKE);
        markPaint.setStrokeWidth(3f);
        markPaint.setColor(Color.BLACK);
    }

    public void setDensity(int density) {
        this.density = Math.max(2, density);
        invalidate();
    }

    public void setRenderer(WHEEL_TYPE wheelType) {
        this.wheelType = wheelType;
        invalidate();
    }

    public void setInitialColor(int color) {
        selectedColor = color;
        invalidate();
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void addOnColorChangedListener(OnColorChangedListener listener) {
        listeners.add(listener);
    }

    public float radius() {
        return Math.min(getWidth(), getHeight()) / 2f;
    }

    /** The colour at a point of the disc: hue by angle, saturation by distance from the centre. */
    public int colorAt(float x, float y) {
        float dx = x - getWidth() / 2f;
        float dy = y - getHeight() / 2f;
        float r = radius();
        float saturation = r <= 0 ? 0 : Math.min(1f, (float) Math.hypot(dx, dy) / r);
        float hue = (float) ((Math.toDegrees(Math.atan2(dy, dx)) + 360) % 360);
        // Brightness is fixed at 1 and the colour is always opaque, whereas the library takes
        // lightness and alpha from its sliders.
        return Color.HSVToColor(new float[]{hue, saturation, 1f});
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float r = radius();
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float cell = r / density;
        for (int ring = 0; ring < density; ring++) {
            float ringRadius = ring * cell;
            int count = Math.max(1, (int) (2 * Math.PI * ringRadius / cell));
            for (int i = 0; i < count; i++) {
                double a = 2 * Math.PI * i / count;
                float x = cx + (float) (ringRadius * Math.cos(a));
                float y = cy + (float) (ringRadius * Math.sin(a));
                paint.setColor(colorAt(x, y));
                canvas.drawCircle(x, y, wheelType == WHEEL_TYPE.FLOWER ? cell * 0.45f : cell * 0.5f, paint);
            }
        }
        paint.setColor(selectedColor);
        canvas.drawCircle(cx, cy, cell * 0.5f, paint);
        canvas.drawCircle(cx, cy, cell * 0.5f, markPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            selectedColor = colorAt(event.getX(), event.getY());
            for (OnColorChangedListener listener : listeners) {
                listener.onColorChanged(selectedColor);
            }
            invalidate();
            return true;
        }
        return super.onTouchEvent(event);
    }
}
