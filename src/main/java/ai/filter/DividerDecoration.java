/*
 * Draws a thin vertical line to the right of chosen items in a RecyclerView. getItemOffsets
 * reserves dividerWidth beside each item whose adapter position is in positions. onDraw paints a
 * rectangle into that gap. setPositions swaps the list that both methods consult.
 */
package ai.filter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evvelix.android.ai.camera.R;

import java.util.List;

import app.assets.DensityUtils;

public class DividerDecoration extends RecyclerView.ItemDecoration {
    public Paint dividerPaint;
    public int dividerWidth;
    public int dividerInset;
    /**
     * These are adapter positions, not child indexes, and both methods match them with contains.
     */
    public List<Integer> positions;

    public DividerDecoration(Context context, List<Integer> positions) {
        this.positions = positions;
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(context.getResources().getColor(R.color.text_gray));
        dividerPaint.setStyle(Paint.Style.FILL);
        dividerWidth = DensityUtils.dpToPx(context, 1.0F);
        dividerInset = DensityUtils.dpToPx(context, 20.0F);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // 只在指定位置的右侧留出分割线宽度
        int pos = parent.getChildAdapterPosition(view);
        // A view being removed reports NO_POSITION (-1), which matches only if the list holds -1.
        if (positions.contains(pos)) {
            outRect.set(0, 0, dividerWidth, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int top = parent.getPaddingTop();
        // The line spans the list's padded height rather than the child's, and its lower end is
        // raised by dividerInset (20 dp).
        int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
        int childSize = parent.getChildCount();
        for (int i = 0; i < childSize; i++) {
            // 获取parent中第i个view
            View child = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(child);
            if (positions.contains(pos)) {
                // left starts at the child's right edge plus its margin, the gap getItemOffsets
                // reserved. At density 3, a child ending at 300 px gives a rectangle from 300 to
                // 303.
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
                // 计算左边界
                int left = child.getRight() + layoutParams.rightMargin;
                // 计算右边界
                int right = left + dividerWidth;
                // 绘制矩形作为竖直分割线
                if (dividerPaint != null) {
                    c.drawRect(left, top, right, bottom - dividerInset, dividerPaint);
                }
            }
        }
    }

    public void setPositions(List<Integer> positions) {
        this.positions = positions;
    }
}
