package app.listener;

import android.view.View;

/**
 * A row of a list was tapped: the row's view and its position.
 */
public interface ItemClickListener {
    void onItemClick(View view, int position);
}
