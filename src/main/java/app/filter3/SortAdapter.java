/*
 * Lays out CategoryInfo tabs side by side. Each tab gets an equal share of the screen width and an
 * icon from tabIcons by index. The row at the selected position gets a selected icon and the
 * text_select color, and the other rows get text_main. A tap on a row whose icon is not selected
 * sends the adapter position and category name to SortListener. The context comes from the
 * constructor, and categories must be set before views are created.
 */
package app.filter3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvelix.android.ai.camera.R;
import com.evvelix.camera.bean.config.CategoryInfo;

import app.adapter.ItemListAdapter;

import java.util.ArrayList;
import java.util.List;

import app.assets.DensityUtils;

public class SortAdapter extends ItemListAdapter<SortAdapter.SortViewHolder> {
    public List<CategoryInfo> categories = new ArrayList<>();
    /**
     * Icons are picked by list index, so there can be at most five categories, matching this
     * order; a sixth would throw ArrayIndexOutOfBoundsException.
     */
    public int[] tabIcons = new int[]{R.drawable.tab_cartoon_selector, R.drawable.tab_art_selector, R.drawable.tab_blend_selector,
            R.drawable.tab_sketch_selector, R.drawable.tab_color_selector};
    public Context context;

    public SortAdapter(Context context) {
        this.context = context;
    }

    public class SortViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView iconView;

        /**
         * Provide a reference to the type of views that you are using
         * (custom ViewHolder)
         */
        public SortViewHolder(View view) {
            super(view);

            nameView = view.findViewById(R.id.sort_name);
            iconView = view.findViewById(R.id.tabImage);
        }
    }

    @Override
    public void onBindViewHolder(SortViewHolder holder, final int position) {
        final CategoryInfo category = categories.get(position);
        holder.nameView.setText(category.getName());
        holder.iconView.setImageResource(tabIcons[position]);
        if (position == getSelectedPosition()) {
            holder.iconView.setSelected(true);
            holder.nameView.setTextColor(context.getResources().getColor(R.color.text_select));
        } else {
            holder.nameView.setTextColor(context.getResources().getColor(R.color.text_main));
            holder.iconView.setSelected(false);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int pos = holder.getAdapterPosition();
                // Ignores taps on a row that has no adapter position, such as one being removed.
                if (pos == RecyclerView.NO_POSITION) return;
                // The icon's selected flag, set during bind, stands for the current selection, so
                // tapping the selected tab sends nothing.
                if (!holder.iconView.isSelected()) {
                    // The listener is called without a null check, so it must be set first.
                    listener.onItemClick(pos, category.getName());
                }
            }
        });
    }

    @Override
    public SortViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The first value from DensityUtils.getScreenSize is divided evenly: 1080 across 5
        // categories gives 216 each. An empty category list divides by zero here.
        int width = DensityUtils.getScreenSize(context).first;
        View view = LayoutInflater.from(context).inflate(R.layout.edit_filter_sort_item, viewGroup, false);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Width is fixed when the view is created, so views made before the category count changes
        // keep their old width.
        params.width = width / categories.size();
        view.setLayoutParams(params);
        return new SortViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only defers to the base class, so all rows share one view type.
        return super.getItemViewType(position);
    }

    /**
     * Swaps the list without refreshing rows, so the caller must notify the adapter.
     */
    public void setCategories(List<CategoryInfo> categories) {
        this.categories = categories;
    }

    public SortListener listener;

    public void setListener(SortListener listener) {
        this.listener = listener;
    }

    public interface SortListener {
        void onItemClick(int position, String category);
    }
}
