/*
 * A horizontal RecyclerView used as a scrolling tab strip, with tabs supplied by an
 * ItemListAdapter through setUpWithAdapter. selectItem either jumps straight to a tab or runs a
 * short ValueAnimator. Each frame feeds an offset into updateIndicator, which marks the adapter
 * selection and scrolls the layout manager so the tab sits centred, or flush left for tab 0.
 * scrollToTab handles taps: a tab outside the visible children is first scrolled into view, and
 * pendingPosition/pendingScroll are queued. The listener installed by updateScrollListener then
 * re-runs scrollToTab once scrolling goes idle. setTabScrollListener adds a listener that enlarges
 * tabs near the centre, reports the centred tab and snaps it to the centre when scrolling stops.
 */
package com.evvelix.camera.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvelix.android.ai.camera.R;
import ai.filter.Logger;
import app.assets.DensityUtils;
import app.adapter.ItemListAdapter;
import layout.LayoutUtil;

public class RecyclerTabLayout extends RecyclerView {

    /**
     * Last position handed to updateIndicator. selectItem compares against it to decide whether to
     * animate, and animateIndicator uses it to pick the animation direction.
     */
    public int selectedPosition;
    /**
     * Together with scrollOffset, lets updateIndicator skip a scroll when neither the position nor
     * the offset changed.
     */
    public int lastPosition;
    public float positionOffset;

    /**
     * Set by scrollToTab when the target had to be scrolled into view first, and cleared when the
     * follow-up scroll runs. In smooth mode a user drag also clears it.
     */
    public boolean pendingScroll = false;

    public Paint indicatorPaint;
    /**
     * updateIndicator invalidates only when this is above 0.
     */
    public int indicatorHeight;

    /**
     * Created in the constructor. Its canScrollHorizontally reads scrollEnabled on each call, so
     * setScrollEnabled takes effect without rebuilding the manager.
     */
    public LinearLayoutManager layoutManager;
    public boolean scrollEnabled;

    /**
     * Only one of these two listeners is registered at a time, because updateScrollListener
     * removes both before adding either.
     */
    public OnScrollListener smoothScrollListener;
    public OnScrollListener stepScrollListener;

    /**
     * Null until setUpWithAdapter. updateAdapterSelection tolerates null, but setAdapterSelection
     * requires it to be set.
     */
    public ItemListAdapter<?> tabAdapter;

    public float indicatorRatio;

    // tab要滚动到就绪到位置
    public int pendingPosition;

    public RecyclerTabLayout(Context context) {
        this(context, null);
    }

    public RecyclerTabLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // ViewGroups skip their own drawing by default; clearing this flag lets the view draw
        // itself.
        setWillNotDraw(false);
        // Must exist before initAttributes, because setIndicatorColor writes to this paint.
        indicatorPaint = new Paint();
        initAttributes(context, attrs, defStyleAttr);

        layoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollHorizontally() {
                return scrollEnabled;
            }
        };
        // Installs the manager created above, which is why it must be built before this call.
        setLinearLayoutManager(LinearLayoutManager.HORIZONTAL);
        // With no item animator, the notifyDataSetChanged calls made on every selection update
        // rebind items without change animations.
        setItemAnimator(null);

        indicatorRatio = 0.6f;
    }

    // 替换滚动监听器：滚动停止后，再次滚动到待定的Tab
    public final void updateScrollListener(boolean smoothScroll, boolean setAdapterSelection) {
        // Each call discards both old listeners, so repeated scrollToTab calls never stack
        // listeners. The flags captured below are those of the latest call.
        if (smoothScrollListener != null) {
            removeOnScrollListener(smoothScrollListener);
            smoothScrollListener = null;
        }

        if (stepScrollListener != null) {
            removeOnScrollListener(stepScrollListener);
            stepScrollListener = null;
        }

        if (smoothScroll) {
            // 缓慢滚动
            smoothScrollListener = new OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    // In smooth mode a user drag cancels the queued follow-up scroll, so the strip
                    // does not jump after the user lets go.
                    if (newState == SCROLL_STATE_DRAGGING) {
                        pendingScroll = false;
                    }
                    if (pendingScroll && newState == SCROLL_STATE_IDLE) {
                        pendingScroll = false;
                        // Re-runs scrollToTab with the same flags. If the target is now among the
                        // visible children, the visible-item branch positions it; otherwise
                        // another follow-up is queued.
                        scrollToTab(pendingPosition, true, setAdapterSelection);
                    }
                }
            };
            addOnScrollListener(smoothScrollListener);
        }
        else {
            stepScrollListener = new OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    if (pendingScroll && newState == SCROLL_STATE_IDLE) {
                        pendingScroll = false;
                        scrollToTab(pendingPosition, false, setAdapterSelection);
                    }
                }
            };
            addOnScrollListener(stepScrollListener);
        }
    }

    public final void initAttributes(Context context, @Nullable AttributeSet attrs, int defStyle) {
        // Styleable entries are read by index. The defaults are: no indicator colour, zero
        // indicator height (so updateIndicator never invalidates), and scrolling enabled.
        final TypedArray ta = context.obtainStyledAttributes(attrs, com.evvelix.camera.R.styleable.rtl_RecyclerTabLayout, defStyle, R.style.rtl_RecyclerTabLayout);

        // 读取配置信息
        setIndicatorColor(ta.getColor(3, 0));
        setIndicatorHeight(ta.getDimensionPixelSize(4, 0));
        setScrollEnabled(ta.getBoolean(1, true));

        // TypedArray must be recycled after reading; it is not used again after this line.
        ta.recycle();
    }

    public int getCenterItemPosition() {
        // Returns -1 when LayoutUtil finds no view at the centre, for example before any layout.
        int centerPos = LayoutUtil.getCenterPosition(this.layoutManager);
        View scrollCenterView = LayoutUtil.findCenterView(this.layoutManager, centerPos);
        if (scrollCenterView != null) {
            return this.layoutManager.getPosition(scrollCenterView);
        }
        return -1;
    }

    public boolean isItemFullyVisible(int position) {
        int screenWidth = DensityUtils.getScreenSize(getContext()).first;
        boolean fullyVisible = false;
        if (this.layoutManager != null) {
            View item = this.layoutManager.findViewByPosition(position);
            if (item != null) {
                // Checks against the screen width, not this view's width. The inequalities are
                // strict, so a tab touching either screen edge counts as not fully visible. A tab
                // that is not laid out also gives false.
                fullyVisible = item.getRight() < screenWidth && item.getLeft() > 0;
            }
        }
        return fullyVisible;
    }

    /**
     * Scrolls a tapped tab into place. Whether a target is off-screen is judged from the positions
     * of the first and last attached children. Off-screen targets are scrolled into view first and
     * a follow-up is queued; visible targets are scrolled directly by pixels.
     */
    public void scrollToTab(int position, boolean smoothScroll, boolean setAdapterSelection) {
        updateScrollListener(smoothScroll, setAdapterSelection);
        Pair<Integer, Integer> screenSizePair = DensityUtils.getScreenSize(getContext());

        int leftMostPos = getChildLayoutPosition(getChildAt(0));
        int rightMostPos = getChildLayoutPosition(getChildAt(getChildCount() - 1));

        // setAdapterSelection, not smoothScroll, picks animated versus instant scrolling for
        // off-screen targets.
        if (position < leftMostPos) {
            // 点击左边不可视区域的item
            if (setAdapterSelection) {
                // 滚到相应到可视区域
                smoothScrollToPosition(position);
            }
            else {
                scrollToPosition(position);
            }

            // On the left side a follow-up scroll is queued only for smooth scrolling; on the
            // right side it is queued unless a step scroll jumps there directly.
            if (smoothScroll) {
                pendingPosition = position;
                pendingScroll = true;
            }
        }
        else if (position > rightMostPos) {
            // 点击右边不可视区域的item
            if (setAdapterSelection) {
                // 滚到相应到可视区域
                smoothScrollToPosition(position);
            }
            else {
                scrollToPosition(position);
            }

            if (setAdapterSelection || smoothScroll) {
                pendingPosition = position;
                pendingScroll = true;
            }
        }
        else {
            // 点击可视区域的item
            int posInChildren = position - leftMostPos;
            int newScrollX;
            // The guard keeps the child index inside the attached children.
            if (posInChildren >= 0 && posInChildren < getChildCount()) {
                View child = getChildAt(posInChildren);
                newScrollX = child.getLeft();

                if (smoothScroll) {
                    // 可以缓慢滚动的话，滚动到可视区域的中心
                    View leftMostChild = layoutManager.findViewByPosition(leftMostPos);
                    if (leftMostChild != null) {
                        // Example: screen 1080 px wide, leftmost child 200 px wide, target left
                        // edge at 700 px. Then left = 540 - 100 = 440, and smoothScrollBy(260)
                        // moves the target's left edge to 440, which centres it when it is as wide
                        // as the leftmost child.
                        int left = screenSizePair.first / 2 - leftMostChild.getWidth() / 2;
                        smoothScrollBy(newScrollX - left, 0);
                    }
                    else {
                        Logger.logDebug("目标item不可见");
                    }
                }
                else {
                    // Without centring, the target's left edge is scrolled to 0.
                    smoothScrollBy(newScrollX, 0);
                }
            }
        }
    }

    /**
     * Instantly moves the tab at position to the horizontal centre. Positions at or past the item
     * count, or with no adapter set, are ignored.
     */
    public void scrollToCenter(int position) {
        RecyclerView.Adapter adapter = getAdapter();

        if (adapter == null || position >= adapter.getItemCount()) {
            return;
        }

        RecyclerView.ViewHolder childView = findViewHolderForLayoutPosition(position);
        if (childView != null) {
            int x = (int) childView.itemView.getX();
            int w = childView.itemView.getWidth();
            // dx is the view centre minus the item centre. Example: width 1000, x 700, w 200 gives
            // dx = 500 - 800 = -300, so scrollBy(300) brings the item centre to 500.
            int dx = (getWidth() / 2 - (x + (w / 2)));
            scrollBy(-dx, 0);
        }
        else {
            // When the target has no view holder yet, this only jumps near it, to position - 1,
            // without centring it.
            scrollToPosition(position - 1);
        }
    }

    /**
     * Lays the strip out around position. positionOffset interpolates toward position + 1, and
     * animation frames pass it from animateIndicator. The selected tab is centred, except that tab
     * 0 is pinned to the left edge.
     */
    public void updateIndicator(int position, float positionOffset, boolean animation) {
        int scrollOffset = 0;
        View selectedTitle = layoutManager.findViewByPosition(position);
        View nextTitle = layoutManager.findViewByPosition(position + 1);

        if (selectedTitle != null) {
            float parentCenter = getMeasuredWidth() / 2f;
            float selectedWidth = selectedTitle.getMeasuredWidth();
            float selectedLeft;
            if (position == 0) {
                selectedLeft = 0;
            }
            else {
                selectedLeft = parentCenter - selectedWidth / 2f;
            }

            float selectedRight = selectedLeft + selectedWidth;

            if (nextTitle != null) {
                float nextWidth = nextTitle.getMeasuredWidth();
                float nextLeft = parentCenter - nextWidth / 2f;

                // Example: width 1000, selected tab 200 px at position 3, next tab 300 px, offset
                // 0.5. selectedLeft = 400, selectedRight = 600, nextLeft = 350, slideToRight =
                // 125, so scrollOffset = 275, indicatorLeft = 25 and indicatorRight = 125.
                float slideToRight = (selectedRight - nextLeft) * positionOffset;
                scrollOffset = (int) (selectedLeft - slideToRight);
                if (position == 0) {
                    int d = (int) ((nextWidth - selectedWidth) / 2f * positionOffset);
                    indicatorLeft = d;
                    indicatorRight = (int) ((selectedWidth + (nextWidth - selectedWidth) / 2f) * positionOffset);
                }
                else {
                    indicatorLeft = (int) ((nextWidth - selectedWidth) / 2f * positionOffset);
                    indicatorRight = (int) (slideToRight);
                }
            }
            else {
                scrollOffset = (int) selectedLeft;
                indicatorLeft = 0;
                indicatorRight = 0;
            }

            if (animation) {
                // 跳跃动画时，指示器没有偏移量
                indicatorLeft = 0;
                indicatorRight = 0;
            }
        }
        else {
            // When the selected view is not laid out, scrollOffset stays 0, so the tab is scrolled
            // to the left edge.
            targetMissing = true;
        }

        // Runs on every animation frame as well, rebinding all adapter items each time.
        updateAdapterSelection(position);
        selectedPosition = position;

        // Stops any fling or smooth scroll, so it cannot override the jump made below.
        stopScroll();
        if (position != lastPosition || scrollOffset != this.scrollOffset) {
            layoutManager.scrollToPositionWithOffset(position, scrollOffset);
        }
        if (indicatorHeight > 0) {
            invalidate();
        }

        lastPosition = position;
        this.scrollOffset = scrollOffset;
        this.positionOffset = positionOffset;
    }

    public int indicatorLeft, indicatorRight;
    public int scrollOffset;
    public boolean targetMissing;

    public void animateIndicator(final int position) {
        // multi is the target's distance from the centre in units of its own width. Example: width
        // 1000, target at x 800 with width 200 has its centre at 900, so multi = 400 / 200 = 2. A
        // target with no view uses 1.
        View view = layoutManager.findViewByPosition(position);
        float multi;
        if (view != null) {
            float leftViewCenter = view.getX() + view.getMeasuredWidth() / 2f;
            float recyclerViewCenter = getMeasuredWidth() / 2f;
            float offsetToCenter = Math.abs(recyclerViewCenter - leftViewCenter);
            multi = offsetToCenter / view.getMeasuredWidth();
        }
        else {
            multi = 1;
        }

        ValueAnimator valueAnimator;
        // The sign sets where the target starts: a positive offset starts it left of its final
        // place (a tab before the current one) and a negative offset starts it to the right. Both
        // run down to 0, which is the resting layout.
        if (position < selectedPosition) {
            valueAnimator = ValueAnimator.ofFloat(multi, 0);
        }
        else {
            valueAnimator = ValueAnimator.ofFloat(-multi, 0);
        }

        valueAnimator.setDuration(200);
        // 将指示器移动动画的偏移量传递下去
        valueAnimator.addUpdateListener(animation -> {
            onIndicatorAnimated(position, animation);
        });
        valueAnimator.start();
    }

    private void onIndicatorAnimated(int position, ValueAnimator animation) {
        float positionOffset = (float) animation.getAnimatedValue();
        // The true flag zeroes the indicator offsets on every frame, so only the scroll offset
        // animates.
        updateIndicator(position, positionOffset, true);
    }

    public void updateIndicatorImmediate(int position) {
        updateIndicator(position, 0, false);
    }

    @Override
    public void scrollToPosition(int targetPosition) {
        // Always puts the target's start edge at offset 0, rather than the RecyclerView default of
        // scrolling just enough to show it. The non-animated branches of scrollToTab rely on this.
        layoutManager.scrollToPositionWithOffset(targetPosition, 0);
    }

    /**
     * Animated counterpart of scrollToCenter, using the same dx formula.
     */
    public void smoothScrollToCenter(int position) {
        RecyclerView.Adapter adapter = getAdapter();

        if (adapter == null || position >= adapter.getItemCount()) {
            return;
        }

        RecyclerView.ViewHolder childView = findViewHolderForLayoutPosition(position);
        if (childView != null) {
            int x = (int) childView.itemView.getX();
            int w = childView.itemView.getWidth();
            int dx = (getWidth() / 2 - (x + (w / 2)));
            smoothScrollBy(-dx, 0);
        }
        else {
            // Without a view holder this only brings the tab into view and does not centre it.
            smoothScrollToPosition(position);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Dropping the listeners keeps a queued follow-up scroll from running after detach.
        // pendingScroll itself is left as it is.
        if (smoothScrollListener != null) {
            removeOnScrollListener(smoothScrollListener);
            smoothScrollListener = null;
        }
        if (stepScrollListener != null) {
            removeOnScrollListener(stepScrollListener);
            stepScrollListener = null;
        }
        super.onDetachedFromWindow();
    }

    public void selectItem(final int position, boolean animation) {
        // Reselecting the current position always takes the immediate path, even when animation is
        // requested.
        if (animation && position != selectedPosition) {
            animateIndicator(position);
        }
        else {
            // 立即到选中项
            updateIndicatorImmediate(position);
        }
    }

    public void updateAdapterSelection(int position) {
        if (tabAdapter == null) {
            return;
        }
        tabAdapter.setSelectedPosition(position);
        tabAdapter.notifyDataSetChanged();
    }

    /**
     *  Set adapter selection to given position by calling {@link ItemListAdapter#setSelectedPosition(int)}.
     */
    public void setAdapterSelection(int position) {
        // Unlike updateAdapterSelection, this has no null check, so setUpWithAdapter must be
        // called first.
        tabAdapter.setSelectedPosition(position);
        tabAdapter.notifyDataSetChanged();
    }

    public void setLinearLayoutManager(int orientation) {
        // The orientation is set on the custom manager before it is attached, so scrollEnabled
        // gating is kept.
        this.layoutManager.setOrientation(orientation);
        setLayoutManager(this.layoutManager);
    }

    public void setIndicatorColor(int color) {
        this.indicatorPaint.setColor(color);
    }

    public void setIndicatorHeight(int indicatorHeight) {
        this.indicatorHeight = indicatorHeight;
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    public void setUpWithAdapter(ItemListAdapter<?> newAdapter) {
        // Keeps a typed reference so selection calls can reach setSelectedPosition on the adapter.
        tabAdapter = newAdapter;
        setAdapter(newAdapter);
    }

    /**
     * onTabScrolled fires on every scroll step with the centred position, which can be -1.
     * onTabSelected fires when scrolling settles with a centred tab.
     */
    public interface TabScrollListener {
        void onTabSelected(int position);
        void onTabScrolled(int position);
    }

    public void setTabScrollListener(TabScrollListener listener){
        // Each call adds another listener, and earlier ones stay registered.
        RecyclerTabLayout.this.addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                int centerPos = getCenterItemPosition();
                listener.onTabScrolled(centerPos);

                LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (lm == null) {
                    return;
                }

                int firstVisiblePosition = lm.findFirstVisibleItemPosition();
                int lastVisiblePosition = lm.findLastVisibleItemPosition();

                if (recyclerView.getAdapter() != null) {
                    // Skips the scaling pass when the layout manager reports an empty or
                    // inconsistent visible range.
                    if (firstVisiblePosition < 0 || firstVisiblePosition > lastVisiblePosition || lastVisiblePosition > recyclerView.getAdapter().getItemCount()) {
                        return;
                    }
                }

                int tabWidth = recyclerView.getWidth();
                for (int posIdx = firstVisiblePosition; posIdx <= lastVisiblePosition; ++posIdx) {
                    RecyclerView.ViewHolder holder = recyclerView.findViewHolderForLayoutPosition(posIdx);
                    if (holder == null) {
                        continue;
                    }
                    View itemView = holder.itemView;

                    int itemWidth = itemView.getWidth();
                    float itemCenterX = itemView.getX() + itemWidth / 2.0f;
                    float distance2TabCenter = Math.abs(tabWidth / 2.0f - itemCenterX);

                    if (distance2TabCenter < itemWidth / 2.0f) {
                        // 在viewWidth/2之间，进行放大
                        float scale = 1.2F - distance2TabCenter / itemWidth * 0.4F;
                        itemView.setScaleX(scale);
                        itemView.setScaleY(scale);
                    }
                    else {
                        // 还原
                        itemView.setScaleX(1);
                        itemView.setScaleY(1);
                    }
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) {
                    int pos = getCenterItemPosition();
                    if (pos != -1) {
                        if (listener != null) {
                            // The snap starts another scroll, so onTabSelected can fire again for
                            // the same position once that scroll settles.
                            smoothScrollToCenter(pos);
                            listener.onTabSelected(pos);
                        }
                    }
                }
            }
        });
    }
}
