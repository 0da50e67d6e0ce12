/*
 * A FrameLayout that, once given a positive aspect ratio, forces its content height to content
 * width divided by that ratio. Padding is left out of the calculation and added back.
 * setAspectRatio stores a new ratio and requests a layout so onMeasure recomputes the size.
 */
package com.evvelix.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AspectFrameLayout extends FrameLayout {

    /**
     * The default of -1, or a ratio of 0, which the setter allows, leaves the measure specs
     * untouched.
     */
    public double aspectRatio = -1;

    public AspectFrameLayout(Context context) {
        super(context);
    }

    public AspectFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AspectFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (aspectRatio > 0) {
            int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            int heightSize = MeasureSpec.getSize(heightMeasureSpec);

            // Get the padding of the border background.
            int hPadding = getPaddingLeft() + getPaddingRight();
            int vPadding = getPaddingTop() + getPaddingBottom();

            // Resize the preview frame with correct aspect ratio.
            widthSize -= hPadding;
            heightSize -= vPadding;

            int aspectWidth = widthSize;
            int aspectHeight = heightSize;

            double scaleRatio = (double) aspectWidth / aspectHeight;

            // Values within a 1% tolerance are left alone, and only the height is ever changed.
            // Example: content 1080x1440 gives scaleRatio 0.75, so a ratio of 0.75 keeps 1440. A
            // ratio of 0.5625 gives height 1080 / 0.5625 = 1920.
            if (Math.abs(aspectRatio / scaleRatio - 1) >= 0.01) { // If aspect ratio is changed
                aspectHeight = (int) (aspectWidth / aspectRatio);
            }
            widthSize = aspectWidth + hPadding;
            heightSize = aspectHeight + vPadding;

            // Reassign measure specs based on calculation.
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setAspectRatio(double ratio) {
        // A negative ratio throws, and an unchanged ratio skips the relayout.
        if (ratio < 0) {
            throw new IllegalArgumentException("ratio < 0");
        }
        if (aspectRatio != ratio) {
            aspectRatio = ratio;
            requestLayout();
        }
    }
}
