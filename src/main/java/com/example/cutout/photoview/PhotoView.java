/*
 * Every touch goes first to a pinch detector, which scales one shared matrix about the focus
 * point. Single-finger moves then translate that same matrix once the picture is zoomed past 1x.
 * currentScale mirrors the matrix's total scale so that each pinch step can be clamped, and the
 * matrix is handed to the view after every change.
 */
package com.example.cutout.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView whose picture can be pinched to zoom (1x to 3x around the fingers) and dragged.
 * Subclasses that set their own touch listener take the gestures over.
 */
public class PhotoView extends AppCompatImageView {
    public static final float MIN_SCALE = 1f;
    public static final float MAX_SCALE = 3f;

    public final Matrix zoomMatrix = new Matrix();
    public ScaleGestureDetector scaleGestureDetector;
    public float currentScale = 1f;
    public float lastX, lastY;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, currentScale * detector.getScaleFactor()));
                // The step is the clamped target over the old scale, which keeps currentScale
                // equal to the matrix's total. At 2.5, a pinch of 1.6 aims for 4, clamps to 3 and
                // scales by 1.2.
                float factor = target / currentScale;
                currentScale = target;
                zoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyZoom();
                return true;
            }
        });
    }

    public float getScale() {
        return currentScale;
    }

    public final void applyZoom() {
        // ImageView only uses the image matrix in MATRIX scale type.
        setScaleType(ScaleType.MATRIX);
        setImageMatrix(zoomMatrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleGestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Panning waits while a pinch is running and is off at 1x. The last point still
                // updates, so the next drag delta starts from here.
                if (!scaleGestureDetector.isInProgress() && currentScale > MIN_SCALE) {
                    zoomMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    applyZoom();
                }
                lastX = event.getX();
                lastY = event.getY();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
