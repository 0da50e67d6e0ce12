/*
 * Lists redeemable VIP options in a RecyclerView with single selection. Each item's redeem type
 * picks one of two row layouts, and the row at selectedPosition gets a highlight background.
 * Tapping a row moves selectedPosition to that row, rebinds all rows so only the new row is
 * highlighted, then passes the index to the listener.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.brisarex.ads.R;
import com.github.brisarex.bean.VipConfig;

import java.util.ArrayList;
import java.util.List;

public class VipAdapter extends RecyclerView.Adapter<VipAdapter.VipViewHolder> {

    public List<VipConfig.Redeem_items> items = new ArrayList<>();

    /**
     * Index of the highlighted row. It starts at 0, so the first item is highlighted before any
     * tap.
     */
    public int selectedPosition = 0;

    public Context context;
    public OnRedeemSelectedListener listener;

    public VipAdapter(Context context, OnRedeemSelectedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public VipAdapter.VipViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Replaces the constructor's context with the parent's context. onBindViewHolder uses this
        // context to load the highlight drawable.
        context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = viewType == 1 ? inflater.inflate(R.layout.vip_config_item_like, parent, false) : inflater.inflate(R.layout.vip_config_item, parent, false);
        return new VipAdapter.VipViewHolder(view);
    }

    public void setItems(List<VipConfig.Redeem_items> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the exact string "like" gives view type 1 and the alternate layout. Any other value
        // gives 0, including null, because equals is called on the literal.
        if ("like".equals(items.get(position).getRedeemType())) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(VipAdapter.VipViewHolder holder, final int position) {
        // Concatenating with an empty string turns the coins value into text before it reaches
        // setText.
        holder.coinsView.setText("" + items.get(position).getCoins());
        holder.displayView.setText(items.get(position).getDisplay());

        // Every bind either sets or clears the background, so a recycled row never keeps a
        // highlight from an earlier position.
        if (selectedPosition == position) {
            holder.typeLayout.setBackground(context.getDrawable(R.drawable.heart_select_box));
        } else {
            holder.typeLayout.setBackground(null);
        }
    }

    public class VipViewHolder extends RecyclerView.ViewHolder {

        public TextView coinsView;

        public TextView displayView;

        public ImageView iconView;

        public LinearLayout typeLayout;

        public RelativeLayout rootLayout;

        public VipViewHolder(View itemView) {
            super(itemView);

            rootLayout = itemView.findViewById(R.id.ll_root);
            typeLayout = itemView.findViewById(R.id.ll_vip_type);
            coinsView = itemView.findViewById(R.id.tv_reed);
            displayView = itemView.findViewById(R.id.tv_show);
            iconView = itemView.findViewById(R.id.img_vip_type);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stores the tapped row's current adapter position. notifyDataSetChanged then
                    // rebinds every row, which clears the old highlight and draws the new one.
                    selectedPosition = getAdapterPosition();
                    notifyDataSetChanged();
                    // Called without a null check, so the listener given to the constructor must
                    // be non-null.
                    listener.onRedeemSelected(selectedPosition);
                }
            });
        }
    }

    public interface OnRedeemSelectedListener {
        void onRedeemSelected(int selectedPosition);
    }
}
