/*
 * Shows a list of BaseFilter items in a single row type, BlendViewHolder, each with a name and a
 * round thumbnail. BlendModeFilter items load their thumbnail URI directly. Other filters load
 * their thumb asset through ResManager only when the path is non-empty and the asset exists;
 * otherwise the image is cleared. The row at the selected position gets the edit_right_selected_bg
 * background, and a tap sends the holder's current adapter position and the item to
 * OnBlendItemClickListener. The constructor context serves inflation, Glide and resource lookups.
 */
package app.filter3;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evvelix.android.ai.camera.R;
import com.evvelix.camera.bean.config.BlendModeFilter;
import com.evvelix.camera.filter.model.BaseFilter;

import de.hdodenhof.circleimageview.CircleImageView;

import app.filter5.ResManager;

import app.adapter.ItemListAdapter;

import java.util.ArrayList;
import java.util.List;

public class BlendFilterAdapter extends ItemListAdapter<RecyclerView.ViewHolder> {
    /**
     * Starts as an empty list so getItemCount works before setFilters, which swaps in the caller's
     * list reference.
     */
    public List<BaseFilter> filters = new ArrayList<>();
    public Context context;

    public BlendFilterAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // onCreateViewHolder only creates BlendViewHolder, so this check passes for every holder
        // this adapter makes.
        if (holder instanceof BlendViewHolder) {
            BlendViewHolder viewHolder = ((BlendViewHolder) holder);
            BaseFilter item = filters.get(position);
            if (item instanceof BlendModeFilter) {
                BlendModeFilter blendModeFilter = (BlendModeFilter) item;
                viewHolder.nameView.setText(blendModeFilter.getName());
                Uri thumbUri = blendModeFilter.getThumbUri();
                // With no thumb URI the image view is cleared, so it shows no thumbnail.
                if (thumbUri != null) {
                    Glide.with(context).load(thumbUri).into(viewHolder.thumbView);
                } else {
                    Glide.with(context).clear(viewHolder.thumbView);
                }
            } else {
                viewHolder.nameView.setText(item.getName());
                String thumb = item.getThumb();
                // An empty path and an asset that ResManager reports missing both go to the clear
                // branch, so a recycled row never keeps the previous item's thumbnail.
                if (!TextUtils.isEmpty(thumb) && ResManager.getInstance().isAssetExists(thumb)) {
                    Glide.with(context).load(ResManager.getInstance().getAssetUri(thumb)).into(viewHolder.thumbView);
                } else {
                    Glide.with(context).clear(viewHolder.thumbView);
                }
            }

            if (position == getSelectedPosition()) {
                viewHolder.boxLayout.setBackground(context.getResources().getDrawable(R.drawable.edit_right_selected_bg));
            } else {
                // A null background resets rows recycled from the selected one.
                viewHolder.boxLayout.setBackground(null);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at tap time, and getAdapterPosition can return
                    // RecyclerView.NO_POSITION (-1) while a row is being removed; that value is
                    // passed on unchanged. There is no null check, so the listener must be set
                    // before any tap.
                    listener.onItemClick(holder.getAdapterPosition(), item);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return filters.size();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflates against the parent with attachToRoot false, so the XML root's layout params
        // apply and RecyclerView attaches the view itself.
        return new BlendViewHolder(LayoutInflater.from(context).inflate(R.layout.edit_right_item, viewGroup, false));

    }

    public class BlendViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView thumbView;
        public TextView nameView;
        public View boxLayout;

        public BlendViewHolder(View root) {
            super(root);
            boxLayout = root.findViewById(R.id.box_layout);
            nameView = root.findViewById(R.id.filter_name);
            thumbView = root.findViewById(R.id.filter_icon);
        }
    }

    public interface OnBlendItemClickListener {
        void onItemClick(int position, BaseFilter item);

    }

    public OnBlendItemClickListener listener;

    public void setListener(OnBlendItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Only swaps the list reference and refreshes no rows, so the caller has to notify the adapter
     * afterwards.
     */
    public void setFilters(List<BaseFilter> filters) {
        this.filters = filters;
    }
}
