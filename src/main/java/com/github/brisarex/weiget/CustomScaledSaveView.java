/*
 * Compound view that inflates a layout holding one image and plays a scale-and-wobble animation on
 * it in a repeating cycle. A Handler message with what=1 drives the cycle. init queues the first
 * message after 1000 ms. Each handled message starts a 1000 ms animation and queues the next
 * message 3000 ms later, so an animation starts every three seconds with a two-second rest.
 * Attaching to a window restarts the cycle if no message is pending, and detaching removes pending
 * messages, which stops it.
 */
package com.github.brisarex.weiget;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.github.brisarex.ads.R;

public class CustomScaledSaveView extends RelativeLayout {
    public ImageView starImage;
    /**
     * Created with the no-argument constructor, so it uses the looper of the thread that
     * constructs the view; 1 is its only message code.
     */
    public Handler handler;

    public CustomScaledSaveView(Context context) {
        super(context);
        init(context);
    }

    public CustomScaledSaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public CustomScaledSaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public final void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflates with attachToRoot true, so the returned view is this layout and findViewById on
        // it finds the image.
        View customView = inflater.inflate(R.layout.custom_scale_image, this, true);
        starImage = customView.findViewById(R.id.ivStar);
        // Each message schedules the next one, so the cycle keeps going while the view is attached
        // to a window.
        handler = new ScaleHandler();
        handler.sendEmptyMessageDelayed(1, 1000);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The hasMessages check avoids starting a second chain when init has already queued one,
        // which would double the rate.
        if (!handler.hasMessages(1)) {
            handler.sendEmptyMessageDelayed(1, 1000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing message 1 breaks the self-rescheduling chain; an animation already started
        // still runs to its end.
        handler.removeMessages(1);
        super.onDetachedFromWindow();
    }

    public class ScaleHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // With 0.9 and 1.1 the image first shrinks, then grows: 1.0, then 0.9 at 25%,
                    // 1.1 from 50% to 75%, and back to 1.0 at the end.
                    animateView(starImage, 0.9f, 1.1f, 10.0f, 1000);
                    // Counted from the animation's start, so a 1000 ms animation leaves a 2000 ms
                    // pause before the next one.
                    handler.sendEmptyMessageDelayed(1, 3000);
                    break;
            }
        }
    }

    public final void animateView(View view, float scaleUp, float scaleDown, float degree, long duration) {
        // A null view gets no animation, but the handler still reschedules.
        if (view == null) {
            return;
        }
        //View scaleX
        Keyframe kf1 = Keyframe.ofFloat(0f, 1f);//开始关键帧
        Keyframe kf2 = Keyframe.ofFloat(0.25f, scaleUp);
        Keyframe kf3 = Keyframe.ofFloat(0.5f, scaleDown);
        Keyframe kf4 = Keyframe.ofFloat(0.75f, scaleDown);
        Keyframe kf5 = Keyframe.ofFloat(1f, 1f);//结束关键帧
        PropertyValuesHolder pvhX = PropertyValuesHolder.ofKeyframe(View.SCALE_X, kf1, kf2, kf3, kf4, kf5);


        //View scaleY
        Keyframe kfy1 = Keyframe.ofFloat(0f, 1f);//开始关键帧
        Keyframe kfy2 = Keyframe.ofFloat(0.25f, scaleUp);
        Keyframe kfy3 = Keyframe.ofFloat(0.5f, scaleDown);
        Keyframe kfy4 = Keyframe.ofFloat(0.75f, scaleDown);
        Keyframe kfy5 = Keyframe.ofFloat(1f, 1f);//结束关键帧
        PropertyValuesHolder pvhY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y, kfy1, kfy2, kfy3, kfy4, kfy5);

        //View rotation
        Keyframe kfr1 = Keyframe.ofFloat(0f, 0);//开始关键帧
        // Rotation flips sign every tenth of the duration; with 10 degrees and 1000 ms the view
        // swings between -10 and +10 every 100 ms, then returns to 0.
        Keyframe kfr2 = Keyframe.ofFloat(0.1f, -degree);
        Keyframe kfr3 = Keyframe.ofFloat(0.2f, degree);
        Keyframe kfr4 = Keyframe.ofFloat(0.3f, -degree);
        Keyframe kfr5 = Keyframe.ofFloat(0.4f, degree);
        Keyframe kfr6 = Keyframe.ofFloat(0.5f, -degree);
        Keyframe kfr7 = Keyframe.ofFloat(0.6f, degree);
        Keyframe kfr8 = Keyframe.ofFloat(0.7f, -degree);
        Keyframe kfr9 = Keyframe.ofFloat(0.8f, degree);
        Keyframe kfr10 = Keyframe.ofFloat(0.9f, -degree);
        Keyframe kfr11 = Keyframe.ofFloat(1f, 0f);
        PropertyValuesHolder pvhr = PropertyValuesHolder.ofKeyframe(View.ROTATION, kfr1, kfr2, kfr3, kfr4, kfr5,
                kfr6, kfr7, kfr8, kfr9, kfr10, kfr11);

        // All three properties run on one animator, so scale and rotation share the same duration
        // and timing.
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, pvhX, pvhY, pvhr);

        animator.setDuration(duration);
        animator.start();
    }
}
