package com.example.cutout.view.stickerView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The composition canvas of the cutout screen: a FrameLayout whose layers (background, subject,
 * effect overlays) are its children. Touching a layer selects it (outlined); unselect() clears
 * the outline, e.g. before the canvas is captured for saving.
 */
public class StickerView extends FrameLayout {
    public final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Rect borderRect = new Rect();
    public View currentSticker;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public View getCurrentSticker() {
        return currentSticker;
    }

    public void unselect() {
        currentSticker = null;
        invalidate();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            View touched = null;
            // The topmost visible layer (other than the first, the background) under the finger.
            for (int i = getChildCount() - 1; i > 0; i--) {
                View child = getChildAt(i);
                child.getHitRect(borderRect);
                if (child.getVisibility() == VISIBLE && borderRect.contains((int) ev.getX(), (int) ev.getY())) {
                    touched = child;
                    break;
                }
            }
            currentSticker = touched;
            invalidate();
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (currentSticker != null) {
            currentSticker.getHitRect(borderRect);
            canvas.drawRect(borderRect, borderPaint);
        }
    }
}
