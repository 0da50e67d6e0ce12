/*
 * Binds each CartoonFilterBean to the row layout and holder of FilterAdapter, so both effect
 * strips look the same. The selected mark comes only from the bean's isSelect when the row is
 * bound. This adapter never changes it, so whoever handles a tap has to update the beans and
 * notify the adapter for the overlay to move.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.github.dorvazo.R;
import com.github.dorvazo.models.CartoonFilterBean;

import java.util.List;

/**
 * The strip of cartoon effects from the asset pack: each item shows its image and name, and the
 * selected ones are marked. A tap is handed to the listener with the item's position.
 */
public class CartoonAdapter extends RecyclerView.Adapter<FilterAdapter.FilterHolder> {
    private final Context context;
    private final List<CartoonFilterBean> items;
    private AdapterView.OnItemClickListener listener;

    public CartoonAdapter(Context context, List<CartoonFilterBean> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public FilterAdapter.FilterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FilterAdapter.FilterHolder(LayoutInflater.from(context).inflate(R.layout.item_story_filter, parent, false));
    }

    @Override
    public void onBindViewHolder(final FilterAdapter.FilterHolder holder, int position) {
        CartoonFilterBean item = items.get(position);
        holder.name.setText(item.getFielName());
        holder.overlay.setVisibility(item.isSelect() ? View.VISIBLE : View.GONE);
        // Glide is given the path part of the item's Uri as a plain file path string.
        Glide.with(context).load(item.getFielUri().getPath()).into(holder.thumbnail);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time rather than taken from position, since the row may
            // have moved after it was bound.
            int clicked = holder.getAdapterPosition();
            if (listener != null) {
                // There is no AdapterView here, so the parent argument is null and the position is
                // passed again as the id.
                listener.onItemClick(null, v, clicked, clicked);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
