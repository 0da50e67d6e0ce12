/*
 * Lists AdjustFilter items in a RecyclerView, each row showing a label taken by index from the
 * adjusts string array and a thumbnail loaded with Glide. Selection uses the inherited
 * getSelectedPosition and setSelectedPosition: binding marks the selected row's itemView, and a
 * tap moves the selection, redraws the old and new rows, then calls AdjustListener. setAdjusts
 * must run before the list is shown. The context is taken from the parent in onCreateViewHolder,
 * which RecyclerView runs before binding a new holder.
 */
package app.filter3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evvelix.android.ai.camera.R;
import com.evvelix.camera.filter.model.AdjustFilter;

import app.adapter.ItemListAdapter;

import java.util.List;

public class AdjustAdapter extends ItemListAdapter<AdjustAdapter.AdjustViewHolder> {
    /**
     * Set through setAdjusts and null until then, so getItemCount throws if the adapter is used
     * first.
     */
    public List<AdjustFilter> adjusts;
    /**
     * Filled in onCreateViewHolder from the parent view; the string lookup and Glide loads in
     * onBindViewHolder use it.
     */
    public Context context;

    public AdjustAdapter() {
    }

    public class AdjustViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView iconView;

        /**
         * Provide a reference to the type of views that you are using
         * (custom ViewHolder)
         */
        public AdjustViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.sort_name);
            iconView = view.findViewById(R.id.tabImage);
        }
    }

    @Override
    public void onBindViewHolder(AdjustViewHolder holder, final int position) {
        AdjustFilter item = adjusts.get(position);
        // The label index equals the list index, so the adjusts string array needs at least as
        // many entries as the list, in the same order, or the lookup throws
        // ArrayIndexOutOfBoundsException.
        String name = context.getResources().getStringArray(R.array.adjusts)[position];
        holder.nameView.setText(name);
        Glide.with(context).load(item.getThumbUri()).into(holder.iconView);

        // Every bind sets the selected flag one way or the other, so a recycled row never keeps a
        // stale selection.
        boolean isSelected = getSelectedPosition() == position;
        holder.itemView.setSelected(isSelected);
        holder.itemView.setOnClickListener(v -> onItemClicked(holder, item, v));
    }

    private void onItemClicked(AdjustViewHolder holder, AdjustFilter item, View v) {
        // Reads the holder's adapter position at tap time rather than the bound position, so the
        // index stays right if rows shifted after binding.
        int pos = holder.getAdapterPosition();
        int old = getSelectedPosition();
        // Tapping the already selected row does nothing, and the listener is not called.
        if (pos == old) return;

        setSelectedPosition(pos);
        // Both rows are rebound so the old one loses the selected state and the new one gains it.
        // Example: with selection 2, tapping row 5 refreshes rows 2 and 5, then the listener gets
        // 5.
        notifyItemChanged(old);
        notifyItemChanged(getSelectedPosition());
        // The listener is called without a null check, so setListener must run before any row can
        // be tapped.
        listener.onItemClick(pos, item);
    }

    @Override
    public AdjustViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        this.context = viewGroup.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.edit_filter_adjust_item, viewGroup, false);
        return new AdjustViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return adjusts.size();
    }

    public void setAdjusts(List<AdjustFilter> adjusts) {
        this.adjusts = adjusts;
    }

    public AdjustListener listener;

    public void setListener(AdjustListener listener) {
        this.listener = listener;
    }

    public interface AdjustListener {
        void onItemClick(int position, AdjustFilter item);
    }
}
