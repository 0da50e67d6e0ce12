/*
 * Shows a strip of filter thumbnails, one per ToggleSetting, and keeps at most one of them marked
 * as chosen. Each item's level picks its name and thumbnail through FilterResources, and its
 * enabled flag decides whether the selection marker shows. A tap goes through selectItem, which
 * moves the enabled flag from the previous item to the tapped one, refreshes both rows and reports
 * level, position and name to the listener. The context is taken in onCreateViewHolder, so a
 * holder must exist before selectItem can resolve names.
 */
package app.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvelix.android.ai.camera.R;

import camera.setting.ToggleSetting;

import java.util.List;

public class FilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<ToggleSetting> items;
    /**
     * List position, not level, of the item last enabled; 0 matches the first item FilterFragment
     * enables.
     */
    public int selectedPosition = 0;
    public OnFilterChangeListener listener;

    public class FilterViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbImage;
        public TextView nameText;
        public ImageView selectedImage;
        public View wrapView;

        public FilterViewHolder(View view) {
            super(view);
            thumbImage = (ImageView) view.findViewById(R.id.filter_thumb_image);
            nameText = (TextView) view.findViewById(R.id.filter_thumb_name);
            selectedImage = (ImageView) view.findViewById(R.id.selected_view);
            wrapView = view.findViewById(com.google.android.material.R.id.wrap);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if ((holder instanceof FilterViewHolder) == false) {
            return;
        }
        if (items.get(position).getLevel() == -1) {
            return;
        }
        String filterName = context.getString(FilterResources.getFilterNameRes(items.get(position).getLevel()));
        FilterViewHolder filterHolder = (FilterViewHolder) holder;
        filterHolder.thumbImage.setImageResource(FilterResources.getFilterDrawableRes(items.get(position).getLevel()));
        filterHolder.nameText.setText(filterName);
        if (items.get(position).getEnabled() == true) {
            filterHolder.selectedImage.setVisibility(View.VISIBLE);
        } else {
            filterHolder.selectedImage.setVisibility(View.GONE);
        }
        filterHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the position at click time because rows can shift after binding; a
                // detached holder yields NO_POSITION, which is -1 and so takes the clearing branch
                // of selectItem.
                int position = holder.getAdapterPosition();
                selectItem(position);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        context = viewGroup.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.filter_item_layout, viewGroup, false);
        return new FilterViewHolder(view);
    }

    public interface OnFilterChangeListener {
        void onFilterChanged(int filterIndex, int position, String name);
    }

    // A position of -1 clears the current selection
    public void selectItem(int position) {
        if (position == -1) {
            items.get(selectedPosition).setEnabled(false);
            notifyItemChanged(selectedPosition);
            return;
        }
        ToggleSetting item = items.get(position);
        String filterName = context.getString(FilterResources.getFilterNameRes(items.get(position).getLevel()));
        // Nothing happens without a listener, for a level -1 item, or when the tapped item is
        // already enabled, so tapping the chosen filter again keeps it. Otherwise, moving from 0
        // to 3 disables item 0, enables item 3, redraws both rows and stores 3 before notifying.
        if (listener != null && item.getLevel() != -1 && item.getEnabled() == false) {
            items.get(selectedPosition).setEnabled(false);
            item.setEnabled(true);
            notifyItemChanged(selectedPosition);
            notifyItemChanged(position);
            selectedPosition = position;
            listener.onFilterChanged(item.getLevel(), position, filterName);
        }
    }

    public void setItems(List<ToggleSetting> items_) {
        items = items_;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each distinct level is its own view type, so holders are reused only between items of
        // equal level, though onCreateViewHolder inflates the same layout for all.
        return items.get(position).getLevel();
    }

    public void setOnFilterChangeListener(OnFilterChangeListener listener_) {
        listener = listener_;
    }
}
