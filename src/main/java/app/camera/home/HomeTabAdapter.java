/*
 * Shows one round icon per index group and keeps a single selected tab. The selected tab is drawn
 * full size on a highlight background, while the others are scaled down and, from API 23, dimmed.
 * A tap or selectTab moves the selection by rebinding the old and new positions, then passes that
 * group's templates to the TabSelectedListener. selectTab can skip the listener. Icon URLs join
 * the summary's thumb base URL with each entry's icon name.
 */
package app.camera.home;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evvelix.android.ai.camera.R;
import com.evvelix.camera.bean.config.HomeIndexBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import app.filter.convert.ObjectPair;
import app.filter5.ResManager;

public class HomeTabAdapter extends RecyclerView.Adapter<HomeTabAdapter.TabViewHolder> {

    /**
     * -1 means no tab is selected, so the first tap always changes the selection.
     */
    public int selectedPosition = -1;
    public TabSelectedListener tabSelectedListener;
    public List<ObjectPair<HomeIndexBean, ArrayList<PhotoTemplate>>> groups;
    public Context context;

    /**
     * Fetched from ResManager on the first bind that finds it empty, then reused.
     */
    public String iconBaseUrl;

    public HomeTabAdapter(List<ObjectPair<HomeIndexBean, ArrayList<PhotoTemplate>>> groups) {
        this.groups = groups;
    }

    @Override
    public void onBindViewHolder(TabViewHolder holder, final int position) {
        final ObjectPair<HomeIndexBean, ArrayList<PhotoTemplate>> group = groups.get(position);
        HomeIndexBean item = group.first;
        if (TextUtils.isEmpty(iconBaseUrl)) {
           iconBaseUrl = ResManager.getInstance().getSummary().getThumbBaseURL();
        }
        String iconUrl = iconBaseUrl + item.icon;
        Glide.with(context).load(iconUrl).into(holder.getIconView());
        if (position == selectedPosition) {
            holder.getBackgroundView().setBackgroundResource(R.drawable.bg_home_tab_item);
            // The scale is set in both branches because holders are recycled between the selected
            // and unselected states.
            holder.getIconView().setScaleX(1.0f);
            holder.getIconView().setScaleY(1.0f);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                holder.getIconView().setForeground(null);
            }
        } else {
            holder.getBackgroundView().setBackgroundDrawable(null);
            holder.getIconView().setScaleX(0.73f);
            holder.getIconView().setScaleY(0.73f);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // View.setForeground exists only from API 23 (M), so older devices get the scale
                // change without the translucent dark overlay.
                holder.getIconView().setForeground(new ColorDrawable(Color.parseColor("#7F000000")));
            }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at tap time. The group passed to the listener is the one captured when this
                // holder was bound.
                int position = holder.getAdapterPosition();
                if (position == selectedPosition) return;
                // Rebinding the previous selection first clears its highlight; the new position is
                // then rebound as selected.
                notifyItemChanged(selectedPosition);
                selectedPosition = position;
                notifyItemChanged(selectedPosition);
                if (tabSelectedListener != null) {
                    tabSelectedListener.onTabSelected(position, group.second);
                }
            }
        });
    }

    @Override
    public TabViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View layout = LayoutInflater.from(context).inflate(R.layout.adapter_home_tabs, parent, false);
        return new TabViewHolder(layout);
    }

    /**
     * Returns without any change for the current selection or an out-of-range position. With
     * performClick false only the highlight moves, and the listener is not called.
     */
    public void selectTab(int position, boolean performClick) {
        if (position == selectedPosition) {
            return;
        }
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        notifyItemChanged(selectedPosition);
        selectedPosition = position;
        notifyItemChanged(selectedPosition);
        if (performClick && tabSelectedListener != null) {
            ObjectPair<HomeIndexBean, ArrayList<PhotoTemplate>> group = groups.get(position);
            tabSelectedListener.onTabSelected(position, group.second);
        }
    }

    public interface TabSelectedListener {
        void onTabSelected(int position, ArrayList<PhotoTemplate> items);
    }

    public class TabViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView iconView;
        public View backgroundView;

        public TabViewHolder(View itemView) {
            super(itemView);
            iconView = (CircleImageView) itemView.findViewById(com.github.landerix.R.id.image);
            backgroundView = itemView.findViewById(R.id.background);
        }

        public CircleImageView getIconView() {
            return iconView;
        }

        public View getBackgroundView() {
            return backgroundView;
        }
    }

    public void setOnItemSelectedListener(TabSelectedListener listener) {
        this.tabSelectedListener = listener;
    }

    @Override
    public int getItemCount() {
        return (groups == null) ? 0 : groups.size();
    }
}
