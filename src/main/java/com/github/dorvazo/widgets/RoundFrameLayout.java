/*
 * A FrameLayout whose rounded-corner background is handled by a RoundViewDelegate built from the
 * view and its XML attributes. Layout and measure consult the delegate's flags to make a
 * pill-shaped or square box.
 */
package com.github.dorvazo.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.flyco.roundview.RoundViewDelegate;

public class RoundFrameLayout extends FrameLayout {
    public RoundViewDelegate delegate;

    public RoundFrameLayout(Context context) {
        this(context, null);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new RoundViewDelegate(this, context, attrs);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The corner radius becomes half the laid-out height, giving round ends: a 48 px tall view
        // gets 24.
        if (delegate.isRadiusHalfHeight()) {
            final int height = getHeight();
            delegate.setCornerRadius(height / 2);
        } else {
            delegate.setBgSelector();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // When a square is wanted and the view has been laid out, both sides are measured exactly
        // at the larger current side; before the first layout the given specs are used.
        if (delegate.isWidthHeightEqual() && getWidth() > 0 && getHeight() > 0) {
            final int dimension = Math.max(getWidth(), getHeight());
            final int makeSquareMeasureSpec = View.MeasureSpec.makeMeasureSpec(dimension, View.MeasureSpec.EXACTLY);
            super.onMeasure(makeSquareMeasureSpec, makeSquareMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public RoundViewDelegate getDelegate() {
        return delegate;
    }

}
