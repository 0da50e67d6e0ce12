/*
 * Feeds a horizontal filter list that reports an item count of Integer.MAX_VALUE whenever filters
 * exist. This makes the list practically endless. Each virtual position is reduced modulo the
 * filter count to find the filter, its name and its Glide-loaded thumbnail. Taps report the
 * virtual position, so the listener must apply the same modulo to find the filter.
 */
package adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evvelix.camera.filter.model.BaseFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * The camera's endless filter carousel: positions are virtual and position % filter count gives
 * the filter shown, so the list can be swiped either way from its middle. A tap reports the
 * virtual position.
 */
public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterHolder> {

    public interface OnSelectListener {
        void onSelect(int position);
    }

    public final Context context;
    public List<BaseFilter> filters = new ArrayList<>();
    public OnSelectListener listener;

    public FilterAdapter(Context context) {
        this.context = context;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public void setData(List<BaseFilter> data) {
        // A null list becomes empty, which makes getItemCount return 0.
        filters = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    /**
     * The filter at a real index (0..count-1), or null outside the list.
     */
    public BaseFilter getItem(int index) {
        if (index < 0 || index >= filters.size()) return null;
        return filters.get(index);
    }

    @Override
    public FilterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout item = new LinearLayout(context);
        item.setOrientation(LinearLayout.VERTICAL);
        item.setGravity(Gravity.CENTER_HORIZONTAL);
        // Each item is 64 dp wide, with a 48 dp square thumbnail above a single line of 10 sp
        // text.
        item.setLayoutParams(new RecyclerView.LayoutParams((int) (64 * density), ViewGroup.LayoutParams.MATCH_PARENT));
        ImageView thumb = new ImageView(context);
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        item.addView(thumb, new LinearLayout.LayoutParams((int) (48 * density), (int) (48 * density)));
        TextView name = new TextView(context);
        name.setTextColor(Color.WHITE);
        name.setTextSize(10);
        name.setSingleLine(true);
        item.addView(name, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new FilterHolder(item, thumb, name);
    }

    @Override
    public void onBindViewHolder(FilterHolder holder, final int position) {
        // Example: with 5 filters, virtual position 12 shows filter 12 % 5 = 2.
        BaseFilter filter = getItem(position % filters.size());
        holder.nameView.setText(filter == null || filter.getName() == null ? "" : filter.getName());
        if (filter != null && filter.getThumb() != null) {
            Glide.with(context).load(filter.getThumbUri()).into(holder.thumbView);
        } else {
            // The image is cleared so that a recycled holder does not keep the thumbnail of
            // another filter.
            holder.thumbView.setImageDrawable(null);
        }
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSelect(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returning 0 when the list is empty keeps onBindViewHolder from dividing by a filter
        // count of zero.
        return filters.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    public static class FilterHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbView;
        public final TextView nameView;

        public FilterHolder(LinearLayout itemView, ImageView thumbView, TextView nameView) {
            super(itemView);
            this.thumbView = thumbView;
            this.nameView = nameView;
        }
    }
}
