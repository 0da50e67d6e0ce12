/*
 * Drives one view's translation, scale and rotation from its touch stream. ACTION_DOWN records the
 * start point. A second finger snapshots span, scale, angle and rotation, and each later move sets
 * scale and rotation relative to those snapshots. One-finger moves add the raw-coordinate delta to
 * the translation. moved separates a drag from a tap, and resetLast skips one move after a finger
 * lifts so the view doesn't jump. Span is measured by PanZoomTouchListener.span.
 */
package touch;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Lets the user move an overlay image with one finger and scale it (0.3x to 5x) and, when
 * rotation is on, turn it with two. A touch that doesn't move counts as a tap and goes to the
 * click listener, if any.
 */
public class ImageTouchListener implements View.OnTouchListener {
    public static final float MIN_SCALE = 0.3f;
    public static final float MAX_SCALE = 5f;

    /**
     * The platform's scaled distance, in pixels, that a finger may drift before the touch counts
     * as a drag.
     */
    public final boolean rotateEnabled;
    public final View.OnClickListener clickListener;
    public final int touchSlop;
    public float downX, downY, lastX, lastY;
    public float startSpan, startScale, startAngle, startRotation;
    /**
     * State of the current gesture; these fields are shared across calls, so one instance should
     * serve one view.
     */
    public boolean multiTouch, moved, resetLast;

    public ImageTouchListener(Context context, boolean rotateEnabled, View.OnClickListener clickListener) {
        this.rotateEnabled = rotateEnabled;
        this.clickListener = clickListener;
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used so the view's own translation doesn't change the
                // measured movement.
                downX = lastX = event.getRawX();
                downY = lastY = event.getRawY();
                multiTouch = false;
                moved = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Only the second finger starts a pinch; a third changes nothing. moved is set
                // here, so the touch can no longer count as a tap.
                if (event.getPointerCount() == 2) {
                    multiTouch = true;
                    moved = true;
                    startSpan = PanZoomTouchListener.span(view, event);
                    startScale = view.getScaleX();
                    startAngle = angle(view, event);
                    startRotation = view.getRotation();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (multiTouch && event.getPointerCount() >= 2) {
                    // A zero start span would divide by zero, so scaling is skipped then. For
                    // example, with start scale 1, a span going from 200 to 300 gives 1.5; going
                    // from 200 to 2000 gives 10, which is clamped to 5.
                    if (startSpan > 0) {
                        float scale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, startScale * PanZoomTouchListener.span(view, event) / startSpan));
                        view.setScaleX(scale);
                        view.setScaleY(scale);
                    }
                    if (rotateEnabled) {
                        // Rotation follows the change in finger angle since the pinch began; angle
                        // adds the view's rotation, so both readings are in screen terms.
                        view.setRotation(startRotation + angle(view, event) - startAngle);
                    }
                } else if (!multiTouch) {
                    // A drag starts once either axis leaves the slop around the down point; until
                    // then the view stays put, so jitter during a tap doesn't move it.
                    if (Math.abs(event.getRawX() - downX) > touchSlop || Math.abs(event.getRawY() - downY) > touchSlop) {
                        moved = true;
                    }
                    // After a finger lifts, the pointer that raw coordinates follow can change, so
                    // the first move only resyncs lastX/lastY.
                    if (resetLast) {
                        resetLast = false;
                    } else if (moved) {
                        view.setTranslationX(view.getTranslationX() + event.getRawX() - lastX);
                        view.setTranslationY(view.getTranslationY() + event.getRawY() - lastY);
                    }
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting any finger ends the pinch; another pinch needs a new second-finger down.
                multiTouch = false;
                resetLast = true;
                break;
            case MotionEvent.ACTION_UP:
                // moved stays false only if no finger left the slop and no second finger touched,
                // so only that counts as a click. ACTION_CANCEL falls to default and fires
                // nothing.
                if (!moved && clickListener != null) {
                    clickListener.onClick(view);
                }
                break;
            default:
                break;
        }
        // Returning true claims the whole stream, so taps reach clickListener only through the
        // ACTION_UP branch.
        return true;
    }

    /**
     * Angle in degrees of the line from the first finger to the second. The view's own rotation
     * is added, as local coordinates turn with the view.
     */
    public static float angle(View view, MotionEvent event) {
        // Uses fingers 0 and 1 in local coordinates. atan2 gives -180 to 180, e.g. 0 when the
        // second finger is straight right and 90 when it is straight below, since y grows
        // downward.
        double dx = event.getX(1) - event.getX(0);
        double dy = event.getY(1) - event.getY(0);
        return (float) Math.toDegrees(Math.atan2(dy, dx)) + view.getRotation();
    }
}
