/*
 * Binds PhotoTemplate items to cells whose width derives from half the screen width and whose
 * thumbnail heights vary in a five-step pattern. Thumb-only items are the exception and are
 * square. onCreateViewHolder computes the cell sizes, Glide options and context that
 * onBindViewHolder and getItemHeight then read, so these fields are unset until the first holder
 * is created. Each cell shows a name, a pro badge and a favourite icon, and taps are forwarded to
 * the FilterClickListener. In allFavorited mode every item shows as favourited, and tapping the
 * icon removes that item from the list itself.
 */
package app.camera.home;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evvelix.android.ai.camera.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import app.filter5.ResManager;
import app.assets.DensityUtils;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterViewHolder> {

    public FilterClickListener listener;
    public List<PhotoTemplate> items;
    /**
     * Ids shown with the filled favourite icon; isFavorite treats null as empty. The list is read
     * on every bind, so a tapped icon only changes if this list reflects the listener's update.
     */
    public ArrayList<String> favoriteIds;
    /**
     * When true, every item binds with the filled icon whatever favoriteIds holds, and a favourite
     * tap removes the item.
     */
    public boolean allFavorited = false;

    public RequestOptions glideOptions;
    public Context context;


    public float cellWidth, tallCellHeight;
    public int gapSize;

    public FilterAdapter(FilterClickListener listener) {
        this.listener = listener;
    }

    /**
     * Heights cycle by position modulo 5. For example, a 1080 px screen at density 3 gives
     * cellWidth (1080 - 105) / 2 = 487.5, tallCellHeight 682.5 and gapSize 48. Position 7 (7 % 5 =
     * 2) then gets 682.5 + 96 = 778.5 px.
     */
    public final float getItemHeight(int position) {
        if (items.get(position).isThumbOnly()) {
            return cellWidth;
        }
        switch (position % 5) {
            case 0:
                return tallCellHeight;
            case 1:
                return tallCellHeight - 2 * gapSize;
            case 2:
                return tallCellHeight + 2 * gapSize;
            case 3:
                return tallCellHeight - 3 * gapSize;
            case 4:
                return tallCellHeight + gapSize;
            default:
                return tallCellHeight;
        }
    }


    @Override
    public void onBindViewHolder(FilterViewHolder holder, int position) {
        final PhotoTemplate template = items.get(position);
        ViewGroup.LayoutParams layoutParams = holder.getThumbView().getLayoutParams();
        int cellWidth = layoutParams.width;
        // Truncates the float height; the width is left as the layout gives it.
        int cellHeight = (int) (getItemHeight(position));
        layoutParams.height = cellHeight;
        holder.getThumbView().setLayoutParams(layoutParams);

        // Thumb-only items load a bundled asset when ResManager has it, and otherwise the remote
        // thumb for the same name. An empty name starts no load.
        if (template.isThumbOnly()) {
            String assetName = template.thumbName;
            if (!TextUtils.isEmpty(assetName)) {
                if (ResManager.getInstance().isAssetExists(assetName)) {
                    Glide.with(context).load(ResManager.getInstance().getAssetUri(assetName)).apply(glideOptions).into(holder.getThumbView());
                } else {
                    Glide.with(context).load(ResManager.getInstance().getThumbUrl(assetName)).apply(glideOptions).into(holder.getThumbView());
                }
            }
        } else {
            Glide.with(context).load(template.thumbUrl).apply(glideOptions).into(holder.getThumbView());
        }
        holder.getNameView().setText(template.name);
        if (allFavorited) {
            holder.getFavoriteView().setImageResource(R.drawable.collect_btn);
        } else {
            if (isFavorite(template.filterId)) {
                holder.getFavoriteView().setImageResource(R.drawable.collect_btn);
            } else {
                holder.getFavoriteView().setImageResource(R.drawable.collect_normal_btn);
            }
        }
        holder.getProBadge().setVisibility(template.pro ? View.VISIBLE : View.GONE);

        // Listeners are replaced on every bind and capture the template bound at this position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onFilterClick(template);
                }
            }
        });
        holder.getFavoriteView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    String filterId = template.filterId;
                    boolean isFavorite = isFavorite(filterId);
                    // Read at tap time, because the item may have moved since it was bound.
                    int position = holder.getAdapterPosition();
                    if (isAllFavorited()) {
                        // Removal needs a valid position; a holder that is no longer bound
                        // (NO_POSITION) does nothing.
                        if (position == RecyclerView.NO_POSITION) {
                            return;
                        }
                        listener.onFavoriteRemoved(filterId);
                        // Removes from the same list object passed to setItems, which keeps a
                        // reference rather than its own copy.
                        getItems().remove(position);
                        notifyItemRemoved(position);
                    } else {
                        // isFavorite was read before the listener ran. The rebind triggered by
                        // notifyItemChanged shows whatever favoriteIds holds at that point.
                        if (isFavorite) {
                            listener.onFavoriteRemoved(filterId);
                            notifyItemChanged(position);
                        } else {
                            listener.onFavoriteAdded(filterId);
                            notifyItemChanged(position);
                        }
                    }
                }
            }
        });
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        // Recomputed for every new holder, and all holders share the latest values.
        glideOptions = FilterHelper.createRequestOptions(context);
        View layout = LayoutInflater.from(context).inflate(R.layout.adapter_home_content, parent, false);

        // Subtracts 35 dp from the screen width before halving it into cellWidth.
        int topOffset = DensityUtils.dpToPx(context, 16 + 19);
        Pair<Integer, Integer> screenSize = DensityUtils.getScreenSize(context);
        cellWidth = (float) (screenSize.first - topOffset) / 2;
        tallCellHeight = 1.4f * cellWidth;
        gapSize = DensityUtils.dpToPx(context, 16);

        return new FilterViewHolder(layout);
    }

    public void setItems(List<PhotoTemplate> items) {
        this.items = items;
    }

    public void setFavoriteIds(ArrayList<String> favoriteIds) {
        this.favoriteIds = favoriteIds;
    }

    public void setAllFavorited(boolean allFavorited) {
        this.allFavorited = allFavorited;
    }

    @Override
    public int getItemCount() {
        return (items == null) ? 0 : items.size();
    }

    public interface FilterClickListener {
        void onFilterClick(PhotoTemplate template);
        void onFavoriteRemoved(String filterId);
        void onFavoriteAdded(String filterId);
    }

    public class FilterViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView thumbView;
        public TextView nameView;
        public ImageView favoriteView;
        public View proBadge;

        public FilterViewHolder(View itemView) {
            super(itemView);
            thumbView = (RoundedImageView) itemView.findViewById(com.github.landerix.R.id.image);
            nameView = (TextView) itemView.findViewById(R.id.filter_name);
            favoriteView = (ImageView) itemView.findViewById(R.id.favorites);
            proBadge = itemView.findViewById(R.id.pro);
        }

        public RoundedImageView getThumbView() {
            return thumbView;
        }

        public TextView getNameView() {
            return nameView;
        }

        public ImageView getFavoriteView() {
            return favoriteView;
        }

        public View getProBadge() {
            return proBadge;
        }
    }

    public final boolean isFavorite(String filterId) {
        return favoriteIds != null && favoriteIds.contains(filterId);
    }

    private boolean isAllFavorited() {
        return allFavorited;
    }

    private List<PhotoTemplate> getItems() {
        return items;
    }
}
