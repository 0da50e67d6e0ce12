package ai.filter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Short view animations of the camera and editor screens.
 */
public final class AnimationHelper {
    private static final long DURATION_MS = 300;

    public interface EndCallback {
        void end();
    }

    /**
     * Animates the view's layout height from its current value to height px.
     */
    public static void animateHeight(final View view, int height) {
        final ViewGroup.LayoutParams params = view.getLayoutParams();
        ValueAnimator animator = ValueAnimator.ofInt(view.getHeight(), height);
        animator.setDuration(DURATION_MS);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                params.height = (Integer) animation.getAnimatedValue();
                view.setLayoutParams(params);
            }
        });
        animator.start();
    }

    /**
     * Fades the view out over durationMs, then hides it.
     */
    public static void fadeOut(final View view, long durationMs) {
        view.animate().alpha(0f).setDuration(durationMs).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
                view.animate().setListener(null);
            }
        }).start();
    }

    /**
     * Moves the view's left margin from from to to px, then calls callback.
     */
    public static void animateMarginWithCallback(final View view, int from, float to, final EndCallback callback) {
        final ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(DURATION_MS);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                params.leftMargin = (int) (float) (Float) animation.getAnimatedValue();
                view.setLayoutParams(params);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                callback.end();
            }
        });
        animator.start();
    }

    /**
     * Slides the view back to its place (show) or distance px to the right (hide); the offset
     * reads back through DensityUtils.getOffset. callback may be null.
     */
    public static void slideToggle(View view, boolean show, int distance, final EndCallback callback) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, show ? 0f : distance);
        animator.setDuration(DURATION_MS);
        if (callback != null) {
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    callback.end();
                }
            });
        }
        animator.start();
    }

    /**
     * One short grow-and-back pulse.
     */
    public static void playPulse(View view) {
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.05f, 1f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.05f, 1f));
        animator.setDuration(DURATION_MS);
        animator.start();
    }
}
