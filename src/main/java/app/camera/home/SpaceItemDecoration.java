/*
 * Adds bottom space below the items of the final row of a two-column list, and none below any
 * other item.
 */
package app.camera.home;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public SpaceItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int count = state.getItemCount();
        int pos = parent.getChildAdapterPosition(view);
        // The final row holds the last two items when the count is even and the last item when it
        // is odd: with 6 items, positions 4 and 5 qualify; with 5 items, only position 4.
        int last = count % 2;
        boolean lastRow = pos >= count - (last == 0 ? 2 : last);
        if (lastRow) {
            outRect.bottom = spacing;
        } else {
            outRect.bottom = 0;
        }
    }
}
