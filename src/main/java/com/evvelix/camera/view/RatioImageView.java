/*
 * A clickable icon that switches the camera aspect ratio between 4:3 and 1:1. Each click flips
 * ratioType, shows the frame drawable for the new ratio and passes the new value to the one
 * registered listener. Each constructor calls init, which shows the 4:3 image and registers the
 * view as its own click listener. Because it extends RotateView, it can also be turned to follow
 * the device orientation.
 */
package com.evvelix.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.evvelix.android.ai.camera.R;
import app.media2.AspectRatio;

public class RatioImageView extends RotateView implements View.OnClickListener {

    public int[] ratioDrawables = new int[] {
        R.drawable.full, R.drawable.fram_1_1, R.drawable.fram_3_4, R.drawable.fram_16_9
    };

    public AspectRatio ratioType = AspectRatio.RATIO_4_3;

    public RatioChangedListener ratioListener;

    public RatioImageView(Context context) {
        super(context);
        init();
    }

    public RatioImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RatioImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        setRatioType(this.ratioType);
        setOnClickListener(this);
    }

    /**
     * Only 4:3 and 1:1 swap with each other; any other ratio stays unchanged, but the image is
     * still refreshed.
     */
    public final void toggleRatio() {
        if (ratioType == AspectRatio.RATIO_4_3) {
            ratioType = AspectRatio.RATIO_1_1;
        }
        else if (ratioType == AspectRatio.RATIO_1_1) {
            ratioType = AspectRatio.RATIO_4_3;
        }

        updateImageResource();
    }

    /**
     * Only 1:1 and 4:3 map to a drawable; for other ratios the current image is kept.
     */
    public final void updateImageResource() {
        if (ratioType == AspectRatio.RATIO_1_1) {
            setImageResource(ratioDrawables[1]);
        }
        else if (ratioType == AspectRatio.RATIO_4_3) {
            setImageResource(ratioDrawables[2]);
        }
    }

    public AspectRatio getRatioType() {
        return ratioType;
    }

    public void setRatioType(AspectRatio ratioType) {
        this.ratioType = ratioType;
        updateImageResource();
    }

    @Override
    public void onClick(View v) {
        // The ratio is toggled before the listener is called, so the listener receives the new
        // value.
        toggleRatio();

        if (ratioListener != null) {
            ratioListener.onRatioChanged(this.ratioType);
        }
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    public void addRatioChangedListener(RatioChangedListener listener) {
        this.ratioListener = listener;
    }

    public interface RatioChangedListener {
        void onRatioChanged(AspectRatio ratio);
    }
}
