/*
 * Meant to receive every touch event of a view. It follows two of the active pointers, and when a
 * second finger lands it calls onScaleBegin, whose return value decides whether the gesture runs.
 * Each move recomputes the focus, span and span vector, then calls onScale. The gesture ends on
 * ACTION_UP, on ACTION_CANCEL, or when a finger lifts and fewer than two remain. previousSpan is
 * updated after every event, so getScaleFactor gives the change since the last event, not the
 * total.
 */
package gesture;

import android.view.MotionEvent;
import android.view.View;

import com.example.cutout.Vector2D;

/**
 * Two-finger gesture detector that reports to its listener together with the view being
 * transformed: focus point (midpoint of the fingers), scale factor since the last event, and the
 * current vector between the fingers (for rotation).
 */
public class MultiTouchDetector {

    /**
     * By default a gesture is accepted when it begins, and scale steps are ignored.
     */
    public abstract static class SimpleScaleListener {
        public boolean onScale(View view, MultiTouchDetector detector) {
            return false;
        }

        public boolean onScaleBegin(View view, MultiTouchDetector detector) {
            return true;
        }

        public void onScaleEnd(View view, MultiTouchDetector detector) {
        }
    }

    public final SimpleScaleListener listener;
    public final Vector2D currentSpanVector = new Vector2D();
    public boolean inProgress;
    public float focusX, focusY;
    public float previousSpan, currentSpan;

    public MultiTouchDetector(SimpleScaleListener listener) {
        this.listener = listener;
    }

    public boolean onTouchEvent(View view, MotionEvent event) {
        int action = event.getActionMasked();
        // The pointer count still includes the lifting finger, so with two down and one lifting,
        // only one remains and the gesture ends.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
                || (action == MotionEvent.ACTION_POINTER_UP && event.getPointerCount() <= 2)) {
            if (inProgress) {
                listener.onScaleEnd(view, this);
                inProgress = false;
            }
            return true;
        }
        // Returns false with a single finger, leaving that event for the caller to handle.
        if (event.getPointerCount() < 2) {
            return false;
        }
        // When a third or later finger lifts, its index is skipped: a skip of 0 uses pointers 1
        // and 2, a skip of 1 uses 0 and 2, and any other value uses 0 and 1.
        int skip = action == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
        int i0 = skip == 0 ? 1 : 0;
        int i1 = (skip == 0 || skip == 1) ? 2 : 1;
        float x0 = event.getX(i0), y0 = event.getY(i0);
        float x1 = event.getX(i1), y1 = event.getY(i1);
        focusX = (x0 + x1) / 2f;
        focusY = (y0 + y1) / 2f;
        currentSpanVector.set(x1 - x0, y1 - y0);
        currentSpan = (float) Math.hypot(x1 - x0, y1 - y0);
        if (!inProgress) {
            // Setting both spans equal makes the first scale factor exactly 1.
            previousSpan = currentSpan;
            inProgress = listener.onScaleBegin(view, this);
            return true;
        }
        if (action == MotionEvent.ACTION_MOVE) {
            listener.onScale(view, this);
            previousSpan = currentSpan;
        } else {
            // Events other than moves, such as a finger landing or lifting, only resync the span
            // without calling onScale, so a change of pointers is not reported as a jump in scale.
            previousSpan = currentSpan;
        }
        return true;
    }

    public float getFocusX() {
        return focusX;
    }

    public float getFocusY() {
        return focusY;
    }

    public float getScaleFactor() {
        // A span going from 200 to 220 gives 1.1, and a previous span of zero gives 1.
        return previousSpan > 0 ? currentSpan / previousSpan : 1f;
    }

    public Vector2D getCurrentSpanVector() {
        return currentSpanVector;
    }

    public boolean isInProgress() {
        return inProgress;
    }
}
