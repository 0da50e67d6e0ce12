/*
 * A LinearLayoutManager whose smoothScrollToPosition uses a LinearSmoothScroller with adjustable
 * speed. speedScale sets the milliseconds per inch of scrolling, read each time the speed is
 * computed.
 */
package com.evvelix.camera.view;

import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothScrollLayoutManager extends LinearLayoutManager {

    public float speedScale;

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, final int position) {
        LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // The platform scroller treats this as milliseconds per pixel, so a larger
                // speedScale scrolls more slowly. Example: speedScale 50 at 400 dpi gives 0.125 ms
                // per pixel.
                return speedScale / displayMetrics.densityDpi;
            }
        };
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }

    protected SmoothScrollLayoutManager() {
        super(null);
    }
}
