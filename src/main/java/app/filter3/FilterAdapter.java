/*
 * Shows BaseFilter thumbnails through Glide with a placeholder. It marks the selected row, puts a
 * collect icon on GroupFilter rows, draws an end line under the last row of long lists, and shows
 * divider lines next to locked positions. Every callback goes to FilterListener: binding the
 * selected row fires onItemSelected, while taps on the thumbnail, retry, selected and collect
 * views go to onItemClick, onItemClick, onRetryClick and onLongClick respectively. setFilters and
 * setCollectedIds must run before binding, and the context is taken from the parent in
 * onCreateViewHolder.
 */
package app.filter3;

import ai.filter.Logger;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evvelix.android.ai.camera.R;
import com.evvelix.camera.filter.model.BaseFilter;
import com.evvelix.camera.filter.model.GroupFilter;

import app.adapter.ItemListAdapter;

import java.util.ArrayList;
import java.util.List;

public class FilterAdapter extends ItemListAdapter<FilterAdapter.FilterViewHolder> {
    public List<BaseFilter> filters = new ArrayList<>();
    /**
     * Built once in the constructor and applied to every thumbnail load, so filter_placeholder
     * shows while an image is loading.
     */
    public RequestOptions requestOptions;
    /**
     * Ids of the GroupFilters drawn with collect_icon; each GroupFilter bind calls contains on
     * this list directly.
     */
    public List<String> collectedIds;
    public List<Integer> lockedPositions;// 是否锁定
    public Context context;

    public FilterAdapter() {
        requestOptions = new RequestOptions()
                .placeholder(R.drawable.filter_placeholder);
    }

    public class FilterViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbView;
        public TextView nameView;
        public TextView proView;
        public ImageView selectedView;
        public View lineLeft;
        public View lineRight;
        public View retryView;
        public View endLine;
        public ImageView collectView;

        /**
         * Provide a reference to the type of views that you are using
         * (custom ViewHolder)
         */
        public FilterViewHolder(View view) {
            super(view);
            thumbView = view.findViewById(R.id.filter_thumb_image);
            nameView = view.findViewById(R.id.filter_name);
            proView = view.findViewById(R.id.pro_text);
            selectedView = view.findViewById(R.id.selected_view);
            lineLeft = view.findViewById(R.id.line_left);
            lineRight = view.findViewById(R.id.line_right);
            retryView = view.findViewById(R.id.retry);
            endLine = view.findViewById(R.id.endLine);
            collectView = view.findViewById(R.id.collect);
        }
    }

    @Override
    public void onBindViewHolder(FilterViewHolder holder, final int position) {
        // Reset on every bind so a recycled row never shows a retry view left visible from
        // earlier.
        holder.retryView.setVisibility(View.GONE);
        final BaseFilter item = filters.get(position);
        // A null name leaves whatever text the recycled view last had.
        if (item.getName() != null) {
            holder.nameView.setText(item.getName());
        }
        Uri uri = item.getThumbUri();
        // Uses the context captured in onCreateViewHolder, with fitCenter applied before the
        // placeholder options.
        Glide.with(context).load(uri).fitCenter().apply(requestOptions).into(holder.thumbView);

        if (position == getSelectedPosition()) {
            holder.selectedView.setVisibility(View.VISIBLE);
            // Fires on every bind of the selected row, so scrolling it back into view or
            // refreshing it calls onItemSelected again.
            if (listener != null) {
                listener.onItemSelected(position, item);
            }
        } else {
            holder.selectedView.setVisibility(View.GONE);
        }
        if (item instanceof GroupFilter) {
            GroupFilter groupFilter = (GroupFilter) item;
            // collectedIds must be set before any GroupFilter is bound. Other filter types hide
            // the collect view.
            if (collectedIds.contains(groupFilter.getId())) {
                holder.collectView.setVisibility(View.VISIBLE);
                Glide.with(context).load(R.drawable.collect_icon).into(holder.collectView);
            } else if (position == getSelectedPosition()) {
                holder.collectView.setVisibility(View.VISIBLE);
                Glide.with(context).load(R.drawable.collect_heart_border).into(holder.collectView);
            } else {
                holder.collectView.setVisibility(View.GONE);
            }
        } else {
            holder.collectView.setVisibility(View.GONE);
        }

        // The bound position only reaches the debug log in onItemClick; the listener gets the
        // adapter position read at tap time.
        holder.thumbView.setOnClickListener(v -> onItemClick(position, holder, item, v));
        // Taps on the retry view go to onDeleteClick, which hides the retry view and reports
        // onItemClick. Taps on the selected view report onRetryClick, and taps on the collect view
        // report onLongClick.
        holder.retryView.setOnClickListener(v -> onDeleteClick(holder, item, v));
        holder.selectedView.setOnClickListener(v -> onRetryClick(holder, item, v));
        holder.collectView.setOnClickListener(v -> onLongClick(holder, item, v));
        // 底线
        if (getItemCount() > 8 && position == getItemCount() - 1) {
            // Reached only for the last row when there are more than 8 filters: with 9 filters the
            // row at index 8 shows the end line, and with 8 filters no row does.
            holder.endLine.setVisibility(View.VISIBLE);
        } else {
            holder.endLine.setVisibility(View.GONE);
        }
        // With null locked positions, the divider lines keep whatever visibility the inflated or
        // recycled view already had.
        if (lockedPositions == null) {
            return;
        }

        // Right line when this row is locked, left line when the previous row is locked, so row i
        // and row i+1 both mark the boundary. For position 0 the previous index checked is -1.
        // The last row never shows the right line.
        if (lockedPositions.contains(position) && position != getItemCount() - 1) {
            holder.lineRight.setVisibility(View.VISIBLE);
        } else {
            holder.lineRight.setVisibility(View.GONE);
        }

        if (lockedPositions.contains(position - 1)) {
            holder.lineLeft.setVisibility(View.VISIBLE);
        } else {
            holder.lineLeft.setVisibility(View.GONE);
        }
    }

    private void onItemClick(int position, FilterViewHolder holder, BaseFilter item, View v) {
        // Logs the bound and current positions side by side; they differ when rows moved after
        // binding.
        Logger.logDebug("getPosition" + position);
        Logger.logDebug("getAdapterPosition" + holder.getAdapterPosition());
        if (listener != null) {
            listener.onItemClick(holder.getAdapterPosition(), item);
        }
    }

    private void onDeleteClick(FilterViewHolder holder, BaseFilter item, View v) {
        if (listener != null) {
            // The retry view is hidden only when a listener exists.
            holder.retryView.setVisibility(View.GONE);
            listener.onItemClick(holder.getAdapterPosition(), item);
        }
    }

    private void onRetryClick(FilterViewHolder holder, BaseFilter item, View v) {
        if (listener != null) {
            listener.onRetryClick(holder.getAdapterPosition(), item);
        }
    }

    private void onLongClick(FilterViewHolder holder, BaseFilter item, View v) {
        if (listener != null) {
            listener.onLongClick(holder.getAdapterPosition(), item);
        }
    }

    @Override
    public int getItemCount() {
        return filters.size();
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        this.context = viewGroup.getContext();
        // Inflated with a null root, so the layout_ attributes on the XML root are not applied to
        // the item view.
        View view = LayoutInflater.from(context).inflate(R.layout.edit_filter_item, null);
        return new FilterViewHolder(view);
    }

    /**
     * Setting both lists together keeps the locked indices lined up with the new filters; null
     * locked positions turn the divider logic off. No rows are refreshed here.
     */
    public void setFilters(List<BaseFilter> filters, List<Integer> lockedPositions) {
        this.filters = filters;
        this.lockedPositions = lockedPositions;
    }

    public void setCollectedIds(List<String> collectedIds) {
        this.collectedIds = collectedIds;
    }

    public FilterListener listener;

    public void setListener(FilterListener listener) {
        this.listener = listener;
    }

    public interface FilterListener {
        void onItemSelected(int position, BaseFilter item);

        void onItemClick(int position, BaseFilter item);

        void onRetryClick(int position, BaseFilter item);

        void onLongClick(int position, BaseFilter item);
    }
}
