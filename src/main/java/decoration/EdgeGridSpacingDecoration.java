package decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid layout spacing for RecyclerView items, with a full left margin on the first item
 */
public class EdgeGridSpacingDecoration extends RecyclerView.ItemDecoration {

    public final int spanCount;
    public final int spacing;

    public EdgeGridSpacingDecoration(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    /**
     * Only item 0 gets the full left spacing. Later column-0 items get 0. With spanCount 3 and
     * spacing 30, item 0 gets 30/20, column 1 gets 10/10 and column 2 gets 20/0.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % spanCount; // item column
        if (position == 0) {
            outRect.left = spacing - column * spacing / spanCount;
        } else {
            outRect.left = column * spacing / spanCount;
        }
        outRect.right = spacing - (column + 1) * spacing / spanCount;
        if (position < spanCount) { // top edge
            outRect.top = spacing;
        }
        outRect.bottom = spacing; // item bottom
    }
}
