/*
 * Overrides smooth scrolling of a linear RecyclerView list so that the target item ends centred in
 * the list rather than just brought into view. Every smoothScrollToPosition call builds a fresh
 * CenterSmoothScroller, whose distance and speed rules replace the defaults of
 * LinearSmoothScroller.
 */
package com.evvelix.camera.main.v2;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SimpleCenterLayoutManager extends LinearLayoutManager {

    public SimpleCenterLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public SimpleCenterLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A new scroller is made per call, because a smooth scroller targets a single position.
        RecyclerView.SmoothScroller smoothScroller = new CenterSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    public static class CenterSmoothScroller extends LinearSmoothScroller {
        public CenterSmoothScroller(Context context) {
            super(context);
        }

        // Scrolls so that the center of the view lines up with the center of the box.
        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // For example, with a box of 0 to 1080 (centre 540) and a view at 100 to 300 (centre
            // 200), this returns 340. snapPreference is ignored.
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
        }

        @Override
        public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // Time per pixel in milliseconds. At 480 dpi this is 0.25 ms, so a 1000 px scroll
            // takes about 250 ms, and the speed stays the same in dp across densities.
            return 120f / displayMetrics.densityDpi;
        }
    }
}
