/*
 * Lists filter items and highlights one row, the first until a click. A click hands the item to
 * the listener, moves selectedPosition to that row and rebinds every row, then locks clicks on all
 * rows for 350 ms. Binding reads selectedPosition to pick the border and text color; image and
 * name are set the same way either way.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.github.jalvomex.R;
import com.github.jalvomex.model.FilterItem;

import java.util.ArrayList;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterViewHolder> {

    public FilterListener listener;
    public ArrayList<FilterItem> items;
    public Context context;
    /**
     * Index of the highlighted row; 0 highlights the first item before any click.
     */
    public int selectedPosition = 0;
    /**
     * Shared by every holder, since they are inner classes of this adapter, so one click blocks
     * clicks on all rows until the delayed reset.
     */
    public boolean clickLocked = false;

    public interface FilterListener {
        void onFilterSelected(FilterItem filterItem);
    }


    public FilterAdapter(ArrayList<FilterItem> items, Context context, FilterListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(final FilterViewHolder holder, int position) {

        // Both branches set background and color because a recycled holder keeps whatever the last
        // bind left.
        if (selectedPosition == position) {

            Glide.with(context).load(items.get(position).getImgRes()).thumbnail(0.1f).into(holder.image);
            holder.container.setBackground(context.getDrawable(R.drawable.vm_select_border));
            holder.label.setText(items.get(position).getName());
            holder.label.setTextColor(context.getResources().getColor(R.color.text_select));
        } else {
            Glide.with(context).load(items.get(position).getImgRes()).thumbnail(0.1f).into(holder.image);
            holder.container.setBackground(null);
            holder.label.setText(items.get(position).getName());
            holder.label.setTextColor(context.getResources().getColor(R.color.text_main));
        }
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.vm_item_filter, parent, false);
        return new FilterViewHolder(view);
    }

    public class FilterViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public TextView label;
        public RelativeLayout container;

        public FilterViewHolder(View itemView) {
            super(itemView);

            container = itemView.findViewById(R.id.filterContainer);
            image = itemView.findViewById(R.id.filter_img);
            label = itemView.findViewById(R.id.filter_txt);

            itemView.setOnClickListener(view -> onItemClick(view));
        }

        private void onItemClick(View view) {

            if (clickLocked) {
                return;
            }

            // getAdapterPosition is -1 (RecyclerView.NO_POSITION) while the holder has no current
            // position; this skips that case and positions past the list end.
            if (items.size() <= getAdapterPosition() || getAdapterPosition() < 0) {
                return;
            }

            if (listener != null)
                listener.onFilterSelected(items.get(getAdapterPosition()));

            // Set after the listener runs, so the listener still sees the old selection.
            selectedPosition = getAdapterPosition();
            // A full rebind is needed so the previously highlighted row also loses its border.
            notifyDataSetChanged();
            // Ignore further clicks for a short moment
            clickLocked = true;

            // The reset runs on the main thread about 350 ms later through the label's message
            // queue.
            label.postDelayed(new Runnable() {
                public void run() {
                    clickLocked = false;
                }
            }, 350L);
        }
    }
}
