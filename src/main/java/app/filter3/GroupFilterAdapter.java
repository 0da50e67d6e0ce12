/*
 * Binds a list of filter groups to rows that show a group name, an optional set name and a dot,
 * and highlights the row at the inherited selected position. Row taps report their position to a
 * click listener only when it differs from the current selection; this class does not change the
 * selection itself. setGroups replaces the group list as a whole.
 */
package app.filter3;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvelix.android.ai.camera.R;
import com.evvelix.camera.bean.config.GroupInfo;

import app.adapter.ItemListAdapter;

import java.util.ArrayList;
import java.util.List;

public class GroupFilterAdapter extends ItemListAdapter<GroupFilterAdapter.GroupViewHolder> {
    public Context context;
    /**
     * Starts empty, so getItemCount returns zero before setGroups is called.
     */
    public List<GroupInfo> groups = new ArrayList<>();
    public ItemClickListener itemClickListener;

    public GroupFilterAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public GroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.edit_filter_group_item, parent, false);
        return new GroupViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final GroupViewHolder holder, int position) {
        GroupInfo group = groups.get(position);
        String groupName = group.getName();
        String setName = group.getSet().getName();
        if (!TextUtils.isEmpty(groupName)) {
            // A group whose name equals the localized collection string is shown as favorites with
            // a blank set name. Other groups show their own name, plus the set name only when it
            // is non-empty.
            if (groupName.equals(context.getString(R.string.collection))) {
                holder.setNameView.setText("");
                holder.groupNameView.setText(context.getString(R.string.favorites));
            } else {
                if (!TextUtils.isEmpty(setName)) {
                    holder.setNameView.setText(setName);
                }
                holder.groupNameView.setText(groupName);
            }
        }
        // The dot appears only when both names are non-empty, so the favorites row keeps it
        // whenever its group carries a set name.
        if (!TextUtils.isEmpty(groupName) && !TextUtils.isEmpty(setName)) {
            holder.circlePointView.setVisibility(View.VISIBLE);
        } else {
            holder.circlePointView.setVisibility(View.GONE);
        }
        int selectPos = getSelectedPosition();
        // The selected row gets white text and a selected dot. Every other row gets the unselected
        // text colour and an unselected dot, so recycled rows are reset either way.
        if (position == selectPos) {
            holder.groupNameView.setTextColor(context.getResources().getColor(R.color.white));
            holder.setNameView.setTextColor(context.getResources().getColor(R.color.white));
            holder.circlePointView.setSelected(true);
        } else {
            holder.groupNameView.setTextColor(context.getResources().getColor(R.color.group_unSelect_text));
            holder.setNameView.setTextColor(context.getResources().getColor(R.color.group_unSelect_text));
            holder.circlePointView.setSelected(false);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time rather than captured at bind, because rows
                // can shift. A value of -1 means the holder no longer has a position, and that tap
                // is dropped, as is a tap on the row that is already selected. The listener must
                // be set before any such tap.
                int position = holder.getAdapterPosition();
                int selected = getSelectedPosition();
                if (position != -1 && position != selected) {
                    itemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    public void setGroups(List<GroupInfo> groups) {
        // Keeps the given list by reference and triggers no refresh, so the caller decides when
        // the rows are redrawn.
        this.groups = groups;
    }

    public class GroupViewHolder extends RecyclerView.ViewHolder {
        public TextView setNameView;
        public TextView groupNameView;
        public ImageView circlePointView;

        public GroupViewHolder(@NonNull View itemView) {
            super(itemView);
            groupNameView = itemView.findViewById(R.id.group_name);
            setNameView = itemView.findViewById(R.id.setName);
            circlePointView = itemView.findViewById(R.id.circle_point);
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public void setItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }
}
