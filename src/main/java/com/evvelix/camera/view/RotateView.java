/*
 * An ImageView that turns itself to follow device orientation. Callers feed it raw degrees from an
 * OrientationEventListener through onOrientationChanged. Those degrees are snapped to 0, 90, 180
 * or 270 inside narrow windows and ignored between them. A change animates the view's rotation
 * from the running total to a new total over 500 ms. lastOrientation holds the last snapped angle
 * and totalRotation the accumulated view rotation.
 */
package com.evvelix.camera.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.OrientationEventListener;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 实现自定义旋转的ImageView。
 */
public class RotateView extends ImageView {

    public int lastOrientation = 0;
    public int totalRotation = 0;

    public RotateView(@NonNull Context context) {
        super(context);

        init();
    }

    public RotateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public RotateView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init() {
    }

    public void onOrientationChanged(int orientation) {
        if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN) return;

        int newRotation;
        // Readings from 351 to 359, from 0 to 9, and 350 or 10 themselves outside this test, map
        // to 0. Other angles need to lie within 10 degrees of 90, 180 or 270, so readings such as
        // 45 give -1 and are ignored.
        if (orientation <= 350 && orientation >= 10) {
            if (orientation > 80 && orientation < 100) {
                newRotation = 90;
            }
            else if (orientation > 170 && orientation < 190) {
                newRotation = 180;
            }
            else if (orientation > 260 && orientation < 280) {
                newRotation = 270;
            }
            else {
                newRotation = -1;
            }
        }
        else {
            newRotation = 0;
        }

        if (lastOrientation != newRotation && newRotation != -1) {

            int currentRotation = newRotation - lastOrientation;

            // The 0 to 270 boundary would otherwise give a 270 degree turn. Example: going from
            // 270 to 0 gives -270, which is replaced by 90, so the view turns a quarter turn the
            // short way.
            if ((newRotation == 0
                    && lastOrientation == 270)
                || (newRotation == 270
                    && lastOrientation == 0)) {

                if (currentRotation > 0) {
                    currentRotation = -90;
                }
                else {
                    currentRotation = 90;
                }
            }

            int currentValue = totalRotation;
            // The view turns opposite to the device. Example: going from 0 to 90 moves
            // totalRotation from 0 to -90, which keeps the icon upright. The total is not wrapped,
            // so it can grow past 360 over many turns.
            totalRotation = totalRotation - currentRotation;
            int targetValue = totalRotation;

            animateRotation(currentValue, targetValue);

            lastOrientation = newRotation;
        }
    }

    /**
     * Each call starts its own animator. A new orientation change while one is still running
     * starts another alongside it, and both call setRotation.
     */
    public void animateRotation(float from, float to) {
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();

                setRotation(value);
            }
        });

        animator.setDuration(500);
        animator.start();
    }
}
