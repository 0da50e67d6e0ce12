/*
 * Overrides measuring to force both sides to exact sizes that follow the ratio from setRatio,
 * which also asks for a new layout. Until both ratio numbers are positive, it measures like a
 * plain FrameLayout.
 */
package com.github.jalvomex.view.radioview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A FrameLayout that keeps a width:height ratio once one is set.
 */
public class RatioFrameLayout extends FrameLayout {
    public RatioType ratioType = RatioType.WIDTH;
    public int ratioWidth;
    public int ratioHeight;

    public RatioFrameLayout(Context context) {
        super(context);
    }

    public RatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRatio(RatioType type, int width, int height) {
        this.ratioType = type;
        this.ratioWidth = width;
        this.ratioHeight = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Zero or negative ratio numbers mean "no ratio", which also keeps the division below from
        // dividing by zero.
        if (ratioWidth <= 0 || ratioHeight <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        // Integer maths: width 1080 at 16:9 gives 1080*9/16 = 607.
        int height = width * ratioHeight / ratioWidth;
        int maxHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        // FIT shrinks only when the parent gives a real height limit: with a limit of 500, height
        // becomes 500 and width 500*16/9 = 888.
        if (ratioType == RatioType.FIT && View.MeasureSpec.getMode(heightMeasureSpec) != View.MeasureSpec.UNSPECIFIED
                && height > maxHeight) {
            height = maxHeight;
            width = height * ratioWidth / ratioHeight;
        }
        // EXACTLY specs make the FrameLayout take these sizes and pass them on to its children.
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
    }
}
