/*
 * Shows group names as fixed-width centred tabs. A null group binds as an empty tab without a
 * click listener. Every other tab reports its current position to the listener when tapped.
 */
package adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvelix.camera.bean.config.GroupInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The camera's filter group tabs. Null entries are blank padding that lets the first and last
 * groups reach the centre. A tap reports the position.
 */
public class GroupAdapter extends RecyclerView.Adapter<GroupAdapter.GroupHolder> {

    public interface OnSelectListener {
        void onSelect(int position);
    }

    public final Context context;
    public List<GroupInfo> groups = new ArrayList<>();
    public OnSelectListener listener;

    public GroupAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<GroupInfo> data) {
        // A null list becomes empty, and the list passed in is kept by reference.
        groups = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public GroupHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.WHITE);
        // Each tab is 88 dp wide, converted to pixels with the screen density.
        int width = (int) (88 * context.getResources().getDisplayMetrics().density);
        textView.setLayoutParams(new RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
        return new GroupHolder(textView);
    }

    @Override
    public void onBindViewHolder(GroupHolder holder, int position) {
        GroupInfo group = groups.get(position);
        holder.nameView.setText(group == null ? "" : group.getName());
        if (group == null) {
            // Holders are recycled, so a padding tab must drop any listener it was given as a real
            // group.
            holder.itemView.setOnClickListener(null);
            return;
        }
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSelect(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    public static class GroupHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;

        public GroupHolder(TextView itemView) {
            super(itemView);
            nameView = itemView;
        }
    }
}
