/*
 * Binds a list of effect names to square-ish image cells and tracks one selected cell by its
 * position. Position 0 always shows the close icon and stands for "none". Every other position
 * loads that effect's front image from assets. A tap moves the mark, rebinds the old and new
 * cells, and reports the position together with the current mode to the listener.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.cutout.R;

import java.util.ArrayList;
import java.util.List;

import ai.image.BitmapUtils;
import listener.EffectSelectListener;

/**
 * Grid of the effect panel's cells: "none" first, then one cell per effect name, showing the
 * effect's front image (encrypted like the overlays). The tapped cell stays marked while its list
 * is shown.
 */
public class EffectAdapter extends RecyclerView.Adapter<EffectAdapter.EffectHolder> {
    public Context context;
    public List<String> items = new ArrayList<>();
    public int mode;
    /**
     * -1 means that no cell is marked.
     */
    public int selectedPosition = -1;
    public EffectSelectListener listener;

    public EffectAdapter(Context context) {
        this.context = context;
    }

    public void setOnEffectSelectListener(EffectSelectListener listener) {
        this.listener = listener;
    }

    /**
     * keepSelection keeps the marked cell; otherwise no cell of the new list is marked.
     */
    public void setItems(List<String> items, int mode, boolean keepSelection) {
        // The list is held by reference, not copied, so later changes by the caller show up after
        // the next notify.
        this.items = items;
        this.mode = mode;
        if (!keepSelection) {
            selectedPosition = -1;
        }
        notifyDataSetChanged();
    }

    public List<String> getItems() {
        return items;
    }

    @Override
    public EffectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(context);
        // The cell height is a fifth of the grid's width, for example 100 px for a 500 px grid. It
        // falls back to wrap_content while the parent has not been measured yet.
        int size = parent.getWidth() > 0 ? parent.getWidth() / 5 : ViewGroup.LayoutParams.WRAP_CONTENT;
        imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new EffectHolder(imageView);
    }

    @Override
    public void onBindViewHolder(final EffectHolder holder, int position) {
        String name = items.get(position);
        // The background is set on every bind because holders are recycled. Otherwise a reused
        // cell would keep the mark of the cell it showed before.
        holder.image.setBackgroundResource(position == selectedPosition ? R.drawable.bottom_tab_back_selected : R.drawable.bottom_tab_back_unselected);
        if (position == 0) {
            holder.image.setImageResource(R.drawable.close);
        } else {
            holder.image.setImageBitmap(BitmapUtils.loadAssetBitmap(context, "spiral/front/" + name + "_front.png", true));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The holder's current position is read at tap time, not the bound position,
                // because items can move after binding.
                int pos = holder.getAdapterPosition();
                int previous = selectedPosition;
                selectedPosition = pos;
                // Both the old and the new cell are rebound, so only their backgrounds change and
                // the rest of the grid stays as it is.
                notifyItemChanged(previous);
                notifyItemChanged(pos);
                if (listener != null) {
                    listener.onEffectSelected(v, pos, mode);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class EffectHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public EffectHolder(ImageView itemView) {
            super(itemView);
            image = itemView;
        }
    }
}
