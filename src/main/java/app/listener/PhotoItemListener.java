package app.listener;

import android.view.View;

/**
 * A photo of the picked-photos strip was tapped, or its close (remove) button.
 */
public interface PhotoItemListener {
    void onItemClicked(View view, int position);

    void onCloseClicked(View view, int position);
}
