package layout;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Finds the item at the horizontal middle of a list.
 */
public final class LayoutUtil {

    /**
     * The x coordinate of the list's middle.
     */
    public static int getCenterPosition(LinearLayoutManager layoutManager) {
        return layoutManager.getWidth() / 2;
    }

    /**
     * The laid-out child whose span covers x, or null.
     */
    public static View findCenterView(LinearLayoutManager layoutManager, int x) {
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            if (child != null && child.getLeft() <= x && child.getRight() >= x) {
                return child;
            }
        }
        return null;
    }
}
