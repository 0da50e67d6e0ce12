/*
 * Follows the same touch pattern as the image listener, but without rotation or tap detection. A
 * second finger snapshots span and scale, and moves during the pinch set the scale relative to
 * that snapshot. One-finger moves add the raw delta to the translation at once, with no slop. span
 * is also used by ImageTouchListener.
 */
package touch;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Moves the touched view with one finger and scales it (0.5x to 8x) with two. Distances are
 * taken in screen terms, so the view's own movement and scale don't feed back into the gesture.
 */
public class PanZoomTouchListener implements View.OnTouchListener {
    public static final float MIN_SCALE = 0.5f;
    public static final float MAX_SCALE = 8f;

    public float lastX, lastY;
    public float startSpan, startScale;
    /**
     * True only while a pinch whose start span was nonzero is in progress.
     */
    public boolean scaling;
    public boolean resetLast;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getRawX();
                lastY = event.getRawY();
                scaling = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() == 2) {
                    startSpan = span(view, event);
                    startScale = view.getScaleX();
                    // A zero span, with both fingers at one point, leaves scaling off, so the
                    // later division by startSpan never sees zero; such moves are handled as a
                    // one-finger drag.
                    scaling = startSpan > 0;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (scaling && event.getPointerCount() >= 2) {
                    // For example, with start scale 2, a span growing from 100 to 150 gives 2 *
                    // 150 / 100 = 3; shrinking to 10 gives 0.2, which is clamped to 0.5.
                    float scale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, startScale * span(view, event) / startSpan));
                    view.setScaleX(scale);
                    view.setScaleY(scale);
                } else if (!scaling) {
                    // One move after a finger lifts only resyncs lastX/lastY, so the view doesn't
                    // jump to the remaining finger's position.
                    if (resetLast) {
                        resetLast = false;
                    } else {
                        view.setTranslationX(view.getTranslationX() + event.getRawX() - lastX);
                        view.setTranslationY(view.getTranslationY() + event.getRawY() - lastY);
                    }
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                scaling = false;
                resetLast = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // CANCEL ends a pinch the same way UP does; the next ACTION_DOWN sets fresh
                // lastX/lastY.
                scaling = false;
                break;
            default:
                break;
        }
        return true;
    }

    /** Distance between the first two fingers on screen: local distance times the view's scale. */
    public static float span(View view, MotionEvent event) {
        float dx = event.getX(1) - event.getX(0);
        float dy = event.getY(1) - event.getY(0);
        // Local coordinates shrink as the view is scaled, so multiplying by scaleX gives a screen
        // distance. Fingers 100 px apart on a view at scale 2 read as 50 locally, and 50 * 2 gives
        // back 100.
        return (float) Math.hypot(dx, dy) * view.getScaleX();
    }
}
