/*
 * Binds a flat list of FilterItem2 rows into a RecyclerView with three row kinds: big section
 * titles, small set subtitles and filter tiles. getItemViewType maps each item's type code to one
 * of these kinds. onCreateViewHolder inflates the matching layout, sizing each tile to a third of
 * the screen, and onBindViewHolder fills it in. A tile loads its thumbnail through Glide from a
 * bundled asset when ResManager has one, and from a URL otherwise. It shows a pro badge for pro
 * filters, marks the row at selectedPosition, and reports taps to the FilterSelectListener.
 */
package app.filter4;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evvelix.android.ai.camera.R;
import com.evvelix.camera.filter.model.BaseFilter;

import java.util.List;

import app.filter5.ResManager;
import app.assets.DensityUtils;

public class FilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * These codes match FilterItem2.itemType, and FilterGroupFragment uses the same literals 1, 2
   * and 3 to choose span sizes.
   */
  private static final int BIG_TITLE = 1;
  private static final int SMALL_TITLE = 2;
  private static final int ITEM_VIEW = 3;

  public List<FilterItem2> items;
  /**
   * Adapter position whose tile shows the selection marker; it is set only in the constructor.
   */
  public int selectedPosition;
  public Context context;
  public FilterSelectListener listener;
  /**
   * Shows filter_placeholder while each thumbnail loads.
   */
  public RequestOptions options = new RequestOptions().placeholder(R.drawable.filter_placeholder);

  public FilterAdapter(List<FilterItem2> items, Context context, FilterSelectListener listener, int selectedPosition) {
    this.items = items;
    this.context = context;
    this.listener = listener;
    this.selectedPosition = selectedPosition;
  }

  @Override
  public int getItemViewType(int position) {
    // Any code other than 1 or 2, including the default 0 of a FilterItem2 never given a type, is
    // treated as a filter tile.
    int type = items.get(position).getItemType();
    if (type == BIG_TITLE) {
      return BIG_TITLE;
    } else if (type == SMALL_TITLE) {
      return SMALL_TITLE;
    } else {
      return ITEM_VIEW;
    }
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
    FilterItem2 filterItem = items.get(position);
    // Dispatches on the holder class instead of the view type; this works because
    // onCreateViewHolder creates exactly one holder class per type.
    if (holder instanceof BigTitleViewHolder) {
      String title = filterItem.getTitle();
      TextView titleView = BigTitleViewHolder.getTitle((BigTitleViewHolder) holder);
      titleView.setText(title);

    } else if (holder instanceof SmallTitleViewHolder) {
      String subtitle = filterItem.getSubtitle();
      TextView subtitleView = SmallTitleViewHolder.getTitle((SmallTitleViewHolder) holder);
      subtitleView.setText(subtitle);
    } else {
      ItemViewHolder viewHolder = (ItemViewHolder) holder;
      final BaseFilter filter = filterItem.getFilter();

      if (filter.getName() != null) {
        ItemViewHolder.getName(viewHolder).setText(filter.getName());
      }

      String thumbName = filter.getThumb();
      // A null or empty thumb name skips loading, so the image view keeps whatever it showed
      // before.
      if (!TextUtils.isEmpty(thumbName)) {
        // The bundled asset takes priority; only thumbs that ResManager does not find among the
        // assets are fetched by URL.
        if (ResManager.getInstance().isAssetExists(thumbName)) {
          Glide.with(context)
              .load(ResManager.getInstance().getAssetUri(thumbName)).apply(options)
              .into(ItemViewHolder.getThumbImage(viewHolder));
        } else {
          Glide.with(context)
              .load(ResManager.getInstance().getThumbUrl(thumbName)).apply(options)
              .into(ItemViewHolder.getThumbImage(viewHolder));
        }
      }

      // Both branches set the visibility because holders are reused; setting only VISIBLE would
      // leave the badge on a recycled non-pro row.
      if (filter.isPro()) {
        ItemViewHolder.getProText(viewHolder).setVisibility(View.VISIBLE);
      } else {
        ItemViewHolder.getProText(viewHolder).setVisibility(View.GONE);
      }

      // A new listener replaces the old one on every bind, so a tap always reports the filter
      // currently bound to this holder.
      viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              if (listener != null) {
                listener.onFilterSelected(filter.getId());
              }
            }
          });
      // Also set in both branches, so a recycled holder drops the marker of the row it showed
      // before.
      if (selectedPosition == position) {
        ItemViewHolder.getSelectedView(viewHolder).setVisibility(View.VISIBLE);
      } else {
        ItemViewHolder.getSelectedView(viewHolder).setVisibility(View.GONE);
      }
    }
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    if (viewType == BIG_TITLE) {
      View view = LayoutInflater.from(context)
          .inflate(R.layout.filter_dialog_big_title, parent, false);
      return new BigTitleViewHolder(view);
    } else if (viewType == SMALL_TITLE) {
      View view = LayoutInflater.from(context)
          .inflate(R.layout.filter_dialog_small_title, parent, false);
      return new SmallTitleViewHolder(view);
    } else {
      // Divides the first value of the screen size by three, one tile per grid column. If that
      // value is 1080, each tile is 360 wide and 360 plus 20 dp tall.
      int width = DensityUtils.getScreenSize(context).first / 3;
      View itemView = LayoutInflater.from(context).inflate(R.layout.filter_dialog_item, parent,
          false);
      // These are the LayoutParams built from parent during inflation; they are changed and set
      // back so the fixed size applies.
      ViewGroup.LayoutParams lp = itemView.getLayoutParams();
      lp.width = width;
      lp.height = width + DensityUtils.dpToPx(context, 20.0F);
      itemView.setLayoutParams(lp);
      return new ItemViewHolder(itemView);
    }
  }

  /**
   * Header row for a big section title.
   */
  public static class BigTitleViewHolder extends RecyclerView.ViewHolder {

    public TextView title;

    public BigTitleViewHolder(@NonNull View itemView) {
      super(itemView);
      title = itemView.findViewById(R.id.big_title);
    }

    public static TextView getTitle(BigTitleViewHolder viewHolder) {
      return viewHolder.title;
    }
  }

  public static class SmallTitleViewHolder extends RecyclerView.ViewHolder {

    public TextView title;

    public SmallTitleViewHolder(@NonNull View itemView) {
      super(itemView);
      title = itemView.findViewById(R.id.small_title);
    }

    public static TextView getTitle(SmallTitleViewHolder viewHolder) {
      return viewHolder.title;
    }
  }

  /**
   * Keeps the four child views of a filter tile so that binding does not look them up again.
   */
  public static class ItemViewHolder extends RecyclerView.ViewHolder {

    public ImageView thumbImage;
    public TextView nameView;
    public TextView proText;
    public ImageView selectedView;

    public ItemViewHolder(@NonNull View itemView) {
      super(itemView);
      thumbImage = itemView.findViewById(R.id.filter_thumb_image);
      nameView = itemView.findViewById(R.id.filter_name);
      proText = itemView.findViewById(R.id.pro_text);
      selectedView = itemView.findViewById(R.id.selected_view);
    }

    public static TextView getName(ItemViewHolder viewHolder) {
      return viewHolder.nameView;
    }

    public static ImageView getThumbImage(ItemViewHolder viewHolder) {
      return viewHolder.thumbImage;
    }

    public static TextView getProText(ItemViewHolder viewHolder) {
      return viewHolder.proText;
    }

    public static ImageView getSelectedView(ItemViewHolder viewHolder) {
      return viewHolder.selectedView;
    }
  }
}
