/*
 * Rescales every visible child after each layout and scroll step, by the distance of its centre
 * from the middle along the orientation. When scrolling becomes idle, the adapter position of the
 * visible child nearest the middle goes to the listener. The setters only store values, which take
 * effect at the next layout or scroll.
 */
package com.github.dorreto.views;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LinearLayoutManager for wheel-like pickers: items shrink (and optionally fade) with their
 * distance from the middle, and when scrolling stops the listener gets the position of the item
 * nearest the middle.
 */
public class PickerLayoutManager extends LinearLayoutManager {

    public interface OnScrollStopListener {
        void onScrollStop(int position);
    }

    /**
     * This is the fraction of size lost at the shrink distance and beyond, so 0.15 leaves the
     * farthest children at 0.85.
     */
    public float shrinkAmount = 0.15f;
    /**
     * This is the shrink distance as a fraction of half the list's width or height.
     */
    public float shrinkDistance = 0.9f;
    public boolean fadeEnabled = false;
    public OnScrollStopListener onScrollStopListener;

    public PickerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        scaleChildren();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        scaleChildren();
        return scrolled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        scaleChildren();
        return scrolled;
    }

    public final float middle() {
        return getOrientation() == HORIZONTAL ? getWidth() / 2f : getHeight() / 2f;
    }

    /**
     * Decorated edges include item decorations, so the centre matches where the child shows.
     */
    public final float childMiddle(View child) {
        return getOrientation() == HORIZONTAL
                ? (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
                : (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f;
    }

    public final void scaleChildren() {
        float mid = middle();
        float d1 = shrinkDistance * mid;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float d = Math.min(d1, Math.abs(mid - childMiddle(child)));
            // For example, width 1000 gives mid 500 and d1 450. A child centred at 275 has d 225
            // and scale 1 − 0.15 × 225 / 450 = 0.925, and one at 50 or farther is capped at 0.85.
            // Before the list has a size, d1 is 0 and the scale stays 1, avoiding a division by
            // zero.
            float scale = d1 <= 0 ? 1f : 1f - shrinkAmount * d / d1;
            child.setScaleX(scale);
            child.setScaleY(scale);
            if (fadeEnabled) {
                // Alpha follows the scale, so with the defaults no child fades below 0.85.
                child.setAlpha(scale);
            }
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != RecyclerView.SCROLL_STATE_IDLE || onScrollStopListener == null || getChildCount() == 0) {
            return;
        }
        float mid = middle();
        View nearest = getChildAt(0);
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The strict comparison keeps the earlier child when two are equally near.
            if (Math.abs(mid - childMiddle(child)) < Math.abs(mid - childMiddle(nearest))) {
                nearest = child;
            }
        }
        onScrollStopListener.onScrollStop(getPosition(nearest));
    }

    public void setFadeEnabled(boolean fadeEnabled) {
        this.fadeEnabled = fadeEnabled;
    }

    public void setShrinkAmount(float shrinkAmount) {
        this.shrinkAmount = shrinkAmount;
    }

    public void setShrinkDistance(float shrinkDistance) {
        this.shrinkDistance = shrinkDistance;
    }

    public void setOnScrollStopListener(OnScrollStopListener onScrollStopListener) {
        this.onScrollStopListener = onScrollStopListener;
    }
}
