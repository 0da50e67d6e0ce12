/*
 * Drives a playback clock from a ValueAnimator and reports forward start and finish, pause (called
 * "reverse" here) start and finish, and per-frame progress to one PlaybackListener. The animator
 * never finishes by itself; onAnimationUpdate compares its play time against the LayerPipeline
 * duration and ends it. pause records the play time and cancels, and the next start seeks back to
 * that time in onAnimationStart. The reversing flag links these steps: it decides which listener
 * callbacks fire and blocks progress updates while paused.
 */
package animation;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import app.pipeline.LayerPipeline;

public class AnimatorPlayer implements PlaybackControl,
        ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {

    public LayerPipeline timing;
    public PlaybackListener listener;
    /**
     * True between pause and the next onAnimationStart; while set, start and end map to the
     * reverse callbacks and onAnimationUpdate does nothing.
     */
    public boolean reversing;
    public long pausedPlayTime;
    public boolean looping;
    public final ValueAnimator animator;

    public AnimatorPlayer(LayerPipeline timing) {
        this.timing = timing;
        animator = ValueAnimator.ofInt(0, 1);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(this);
        animator.addListener(this);
        // With an effectively endless duration and a linear interpolator, play time follows wall
        // time one-to-one and the int value from 0 to 1 is never read.
        animator.setDuration(Long.MAX_VALUE);
    }

    @Override
    public void onAnimationStart(android.animation.Animator animation) {
        if (listener != null) {
            if (reversing) {
                listener.onReverseStarted();
            } else {
                listener.onForwardStarted();
            }
        }
        if (reversing) {
            // reversing is cleared only after this seek, so any update fired during the seek is
            // skipped by onAnimationUpdate.
            animator.setCurrentPlayTime(pausedPlayTime);
        }
        reversing = false;
        pausedPlayTime = 0;
    }

    @Override
    public void onAnimationEnd(android.animation.Animator animation) {
        if (listener == null) {
            return;
        }
        // A cancel from pause arrives here with reversing still true, so it reports
        // onReverseFinished rather than onForwardFinished.
        if (reversing) {
            listener.onReverseFinished();
        } else {
            listener.onForwardFinished();
        }
    }

    @Override
    public void onAnimationCancel(android.animation.Animator animator) {
        pausedPlayTime = this.animator.getCurrentPlayTime();
    }

    @Override
    public void onAnimationRepeat(android.animation.Animator animation) {

    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (!reversing && animation.isRunning()) {
            long time = animation.getCurrentPlayTime();
            // For example, with a duration of 3000 ms, the first frame at play time 3000 or later
            // ends the run; earlier frames report their time as progress.
            if (time >= timing.getDuration()) {
                // Ends the animator without triggering this object's own callbacks
                animator.removeUpdateListener(this);
                animator.removeListener(this);
                animator.end();
                if (listener != null) {
                    listener.onForwardFinished();
                }
                animator.addUpdateListener(this);
                animator.addListener(this);
                if (looping) {
                    // Restarting begins again from play time 0 and fires onForwardStarted through
                    // onAnimationStart.
                    animator.start();
                }
                return;
            }
            if (listener != null) {
                listener.onProgress((int) time);
            }
        }
    }

    @Override
    public void start() {
        // Both branches just start the animator; resuming from the paused time happens in
        // onAnimationStart.
        if (!reversing) {
            animator.start();
        } else {
            animator.start();
        }
    }

    @Override
    public void pause() {
        if (!reversing) {
            reversing = true;
            pausedPlayTime = animator.getCurrentPlayTime();
            animator.cancel();
        }
    }

    @Override
    public void setListener(PlaybackListener listener) {
        this.listener = listener;
    }
}
