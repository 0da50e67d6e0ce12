/*
 * An ImageView that passes its touches to a GestureDetector. It reports each fling as one of four
 * directions to a TouchScroller, along with long presses and their end. onDown returns true so the
 * detector keeps receiving the rest of each gesture.
 */
package com.evvelix.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

import ai.filter.Logger;

public class EditImageView extends ImageView {

    public GestureDetector gestureDetector;
    public String tag = "EditImageView";
    /**
     * Set only when a long press arrives while a TouchScroller is attached. It lets a later
     * ACTION_CANCEL be reported as the end of that press.
     */
    public boolean longPressed = false;
    public TouchScroller touchScroller;

    public EditImageView(Context context) {
        super(context);
        initGestureDetector(context);
    }

    public EditImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initGestureDetector(context);
    }

    public EditImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initGestureDetector(context);
    }

    public void setOnTouchScroller(TouchScroller onTouchScroller) {
        this.touchScroller = onTouchScroller;
    }

    public final void initGestureDetector(Context context) {
        GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                Logger.logDebugWithTag(tag, "onFling");
                // The horizontal direction wins only when its speed is strictly greater, so ties
                // count as vertical. Negative velocities mean a fling to the left or upward.
                if (Math.abs(velocityX) > Math.abs(velocityY) * 1.0) {
                    if (velocityX < 0) {
                        if (touchScroller != null)
                            touchScroller.onScrollLeft();
                    } else {
                        if (touchScroller != null)
                            touchScroller.onScrollRight();
                    }
                } else {
                    if (velocityY < 0) {
                        if (touchScroller != null)
                            touchScroller.onScrollUp();
                    } else {
                        if (touchScroller != null)
                            touchScroller.onScrollDown();
                    }
                }
                return false;
            }

            @Override
            public boolean onDown(MotionEvent event) {
                // Claiming ACTION_DOWN makes onTouchEvent return true, which keeps the following
                // move and up events coming to this view.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (touchScroller != null) {
                    longPressed = true;
                    touchScroller.onLongPress();
                }
            }
        };
        gestureDetector = new GestureDetector(context, gestureListener);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // onCancel fires on every ACTION_UP, whether or not a long press happened, and on
        // ACTION_CANCEL only after a long press. The flag is reset only when a TouchScroller is
        // attached.
        if ((longPressed && event.getAction() == MotionEvent.ACTION_CANCEL) || event.getAction() == MotionEvent.ACTION_UP) {
            if (touchScroller != null) {
                touchScroller.onCancel();
                longPressed = false;
            }
        }
        return gestureDetector.onTouchEvent(event);

    }

    /**
     * Each callback runs on the touch thread straight from the detector or onTouchEvent, and none
     * of them reports which event triggered it.
     */
    public interface TouchScroller {
        void onScrollLeft();

        void onScrollRight();

        void onScrollDown();

        void onScrollUp();

        void onLongPress();

        void onCancel();

    }

}
