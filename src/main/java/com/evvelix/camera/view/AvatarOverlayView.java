/*
 * Shows thumbnails of the selected history steps as overlapping circular avatars that wrap into
 * rows. setHistoryStepList rebuilds the children and keeps at most the last three selected steps.
 * onMeasure and onLayout share the same row-wrapping rule. Each child is pulled left by
 * itemSpacing so neighbours overlap, and lineSpacing is added between rows. Both spacings come
 * from styled attributes read in the constructor. Each child's z value makes earlier steps draw
 * above later ones.
 */
package com.evvelix.camera.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.evvelix.android.ai.camera.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import app.history.HistoryStep;

public class AvatarOverlayView extends ViewGroup {
    /**
     * The overlap in pixels between neighbouring children, 10dp by default.
     */
    public float itemSpacing = 0f;
    /**
     * The vertical gap in pixels between wrapped rows, 4dp by default.
     */
    public float lineSpacing;

    public AvatarOverlayView(Context context) {
        this(context, null, 0);
    }

    public AvatarOverlayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AvatarOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    /**
     * Measure and layout cast every child's params to MarginLayoutParams, so all three generators
     * must produce that type.
     */
    @Override
    public LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l;
        int childLeft = getPaddingLeft();
        int childTop = getPaddingTop();

        int maxChildHeightInRow = 0;

        int childCount = getChildCount();

        int columnInRow = 0;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            final int cWidth = lp.leftMargin + child.getMeasuredWidth() + lp.rightMargin;
            // A child wraps to a new row when it plus the right padding would pass the view's
            // width.
            if (childLeft + cWidth + getPaddingRight() > maxWidth) {
                childLeft = getPaddingLeft();
                childTop += maxChildHeightInRow + lineSpacing;
                maxChildHeightInRow = 0;
                columnInRow = 0;
            }

            child.layout(
                  childLeft + lp.leftMargin,
                  childTop + lp.topMargin,
                  childLeft + lp.leftMargin + child.getMeasuredWidth(),
                  childTop + lp.topMargin + child.getMeasuredHeight()
            );

            childLeft += cWidth;
            final int height = lp.topMargin + child.getMeasuredHeight() + lp.bottomMargin;
            // The overlap shift is skipped only when columnInRow equals childCount - 1. Example:
            // three 40px children with itemSpacing 10 get lefts 0, 30 and 60. The compound
            // assignment truncates the float spacing to int.
            if (columnInRow != childCount - 1) {
                childLeft -= itemSpacing;
            }

            maxChildHeightInRow = Math.max(maxChildHeightInRow, height);
            columnInRow++;
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The super call sets a provisional size that setMeasuredDimension replaces below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        final int maxWidth = widthSize;

        int childCount = getChildCount();
        int childWidthSum = 0, childHeightSum = 0, lineWidth = 0, lineHeight = 0, columnInRow = 0;


        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            // If the last child is GONE, the open row is still added to the totals here, because
            // the normal closing step further down is never reached.
            if (child.getVisibility() == GONE) {
                if (i == childCount - 1) {
                   childHeightSum += lineHeight;
                   childWidthSum = Math.max(childWidthSum, lineWidth);
                }
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;

            // The overlap is only subtracted once the row already holds a child. Example: with
            // 100px of content width, 40px children and spacing 10, the row grows 40, 70, 100. A
            // fourth child would need 130, so it wraps.
            if (lineWidth + childWidth - (columnInRow > 0 ? itemSpacing : 0f) > maxWidth - getPaddingLeft() - getPaddingRight()) {
                childWidthSum = Math.max(childWidthSum, lineWidth);
                // The finished row is counted and the current child starts the next row.
                childHeightSum += lineHeight + lineSpacing;
                lineWidth = childWidth;
                lineHeight = childHeight;
                columnInRow = 0;
            } else {
                lineWidth = (int) (columnInRow > 0 ? lineWidth + childWidth - itemSpacing : lineWidth + childWidth);
                lineHeight = Math.max(lineHeight, childHeight);
            }

            if (i == childCount - 1) {
                childWidthSum = Math.max(lineWidth, childWidthSum);
                childHeightSum += lineHeight;
            }

            columnInRow++;
        }
        // An EXACTLY spec keeps its given size. Any other mode uses the widest row or the summed
        // row heights, plus padding.
        int finalWidth = widthMode == MeasureSpec.EXACTLY ? widthSize : (childWidthSum + getPaddingLeft() + getPaddingRight());
        int finalHeight = heightMode == MeasureSpec.EXACTLY ? heightSize : (childHeightSum + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(finalWidth, finalHeight);
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray attributes = context.obtainStyledAttributes(attrs, com.evvelix.camera.R.styleable.AvatarOverlayViewLayout);
        // The attributes are read by position within the styleable, index 1 for line spacing and
        // index 0 for item spacing, each with a dp default.
        lineSpacing = attributes.getDimension(1, dpToPx(4));
        itemSpacing = attributes.getDimension(0, dpToPx(10));
        attributes.recycle();
    }

    public float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * All children are removed first, so each call fully replaces the shown items.
     */
    public void setHistoryStepList(List<HistoryStep> historyStepList) {
        removeAllViews();

        int size = historyStepList.size();

        // 只保留选中的记录
        List<HistoryStep> list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            if (historyStepList.get(i).isSelected()) {
                list.add(historyStepList.get(i));
            }
        }

        // With more than three selected steps, i > size - 4 keeps only the last three. For
        // example, five steps keep indices 2, 3 and 4. The z value uses the size of the full input
        // list, so earlier items get larger z and sit on top.
        if (list.size() > 3) { // 最多显示三张图片
            for (int i = 0; i < list.size(); i++) {
                if (i > list.size() - 4) {
                    addHistoryItem(list.get(i), size - i);
                }
            }
        } else {
            for (int i = 0; i < list.size(); i++) {
                addHistoryItem(list.get(i), size - i);
            }
        }
    }

    /**
     * Glide loads the thumbnail only when its Uri is non-null. The lock overlay is shown exactly
     * when the step's isVisible returns true.
     */
    public final void addHistoryItem(HistoryStep item, float z) {
        Uri thumbUri = item.getThumbUri();
        View child = LayoutInflater.from(getContext()).inflate(R.layout.pile_item_view, this, false);
        CircleImageView imageView = child.findViewById(R.id.filter_view);
        if (thumbUri != null) {
            Glide.with(this).load(thumbUri).into(imageView);
        }
        FrameLayout lockView = child.findViewById(R.id.lock_view);
        if (item.isVisible()) {
            lockView.setVisibility(VISIBLE);
        } else {
            lockView.setVisibility(GONE);
        }
        child.setZ(z);
        addView(child);
    }
}
