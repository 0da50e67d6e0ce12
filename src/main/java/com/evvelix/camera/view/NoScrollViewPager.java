/*
 * A ViewPager whose swiping can be switched on and off at run time. When scrollEnabled is false,
 * touches are neither intercepted nor handled as page swipes, so only programmatic page changes
 * move it.
 */
package com.evvelix.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {

    /**
     * Defaults to false, so swiping stays off until setScroll(true) is called.
     */
    public boolean scrollEnabled;

    public NoScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollViewPager(@NonNull Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scrollEnabled) {
            return super.onInterceptTouchEvent(ev);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (scrollEnabled) {
            return super.onTouchEvent(ev);
        }
        // Returning true consumes the event without passing it to ViewPager, so the pager never
        // starts a drag while scrolling is disabled.
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    public void setScroll(boolean scroll) {
        this.scrollEnabled = scroll;
    }
}
