package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView adapter that remembers which row is selected; the subclasses draw that row as
 * selected and move the selection on taps. -1 means no row is selected, as before the first tap.
 */
public abstract class ItemListAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private int selectedPosition = -1;

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }
}
