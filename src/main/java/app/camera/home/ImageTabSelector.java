/*
 * Makes a row of ImageViews act as single-choice tabs. bind gives each child an icon pair, showing
 * entry 0 when selected and entry 1 otherwise. A shared click listener updates the selection,
 * redraws all icons and notifies the listener, and select works by simulating a click.
 */
package app.camera.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

public class ImageTabSelector {
    public ArrayList<int[]> iconPairs;
    public ViewGroup container;
    /**
     * -1 means no tab is selected, so right after bind every icon shows its unselected image.
     */
    public int selectedIndex = -1;
    public OnCheckChangedListener checkListener;

    /**
     * Null arguments or a count mismatch are rejected silently and leave any earlier binding in
     * place; for example, three children with two pairs binds nothing.
     */
    public void bind(ViewGroup container, ArrayList<int[]> iconPairs) {
        if (container == null || iconPairs == null) {
            return;
        }
        int count = container.getChildCount();
        if (count != iconPairs.size()) {
            return;
        }
        this.container = container;
        this.iconPairs = iconPairs;
        View child;
        for (int i = 0; i < count; i++) {
            child = container.getChildAt(i);
            if (child instanceof ImageView) {
                child.setOnClickListener(clickListener);
            }
        }
        refreshIcons();
    }

    /**
     * Does nothing before bind or for an index with no child. For a valid index the click listener
     * does the update, so callers get the same callback as a tap.
     */
    public void select(int index) {
        if (selectedIndex == index) {
            return;
        }
        if (container != null) {
            View child = container.getChildAt(index);
            if (child != null) {
                child.performClick();
            }
        }
    }

    /**
     * bind must have set container and iconPairs first. Children that are not ImageViews keep
     * their image but still take up their index in iconPairs.
     */
    public final void refreshIcons() {
        int count = container.getChildCount();
        View child;
        for (int i = 0; i < count; i++) {
            child = container.getChildAt(i);
            if (child instanceof ImageView) {
                int[] iconPair = iconPairs.get(i);
                if (selectedIndex == i) {
                    ((ImageView) child).setImageResource(iconPair[0]);

                } else {
                    ((ImageView) child).setImageResource(iconPair[1]);
                }
            }
        }
    }

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int index = container.indexOfChild(v);
            // Tapping the tab that is already selected is ignored, so the listener fires only on a
            // change.
            if (index == selectedIndex) {
                return;
            }
            selectedIndex = index;
            refreshIcons();
            if (checkListener != null) {
                checkListener.onChecked(v, selectedIndex);
            }
        }
    };

    public void setOnCheckChangedListener(OnCheckChangedListener checkListener) {
        this.checkListener = checkListener;
    }

    public interface OnCheckChangedListener {
        void onChecked(View v, int position);
    }

}
