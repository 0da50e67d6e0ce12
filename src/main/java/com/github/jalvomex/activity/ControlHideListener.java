/*
 * Finishes the control-bar fade for MovieActivity. When the fade-out animation ends, it sets the
 * activity's control container to GONE, so the transparent bar stops taking layout space and
 * touches.
 */
package com.github.jalvomex.activity;

import android.animation.Animator;
import android.view.View;

public class ControlHideListener implements Animator.AnimatorListener {
    public final MovieActivity activity;

    public ControlHideListener(MovieActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (activity.controlContainer != null) {
            activity.controlContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
