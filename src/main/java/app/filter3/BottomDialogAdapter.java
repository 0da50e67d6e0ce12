/*
 * Lists HistoryStep entries, each row showing a thumbnail, the step's progress number, its name
 * and its 1-based place in the list. The selected position from getSelectedPosition splits the
 * list: rows at or after it show a shadow view, earlier rows do not, and -1 shows none. Taps
 * report the bound position and step to OnBottomItemClickListener. The items and context come from
 * the constructor.
 */
package app.filter3;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evvelix.android.ai.camera.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.history.HistoryStep;

import app.adapter.ItemListAdapter;

import java.util.List;

public class BottomDialogAdapter extends ItemListAdapter<BottomDialogAdapter.BottomViewHolder> {
    public List<HistoryStep> items;
    public Context context;

    public BottomDialogAdapter(Context context, List<HistoryStep> items) {
        this.context = context;
        this.items = items;
    }

    public class BottomViewHolder extends RecyclerView.ViewHolder {
        public TextView numberView;
        public TextView nameView;
        public TextView percentView;
        public CircleImageView imageView;
        public View shadowView;

        /**
         * Provide a reference to the type of views that you are using
         * (custom ViewHolder)
         */
        public BottomViewHolder(View view) {
            super(view);
            numberView = view.findViewById(R.id.number);
            nameView = view.findViewById(R.id.filter_name);
            // The percent view's id comes from the Material library's R class, not the app's R.
            percentView = view.findViewById(com.google.android.material.R.id.percent);
            imageView = view.findViewById(R.id.filter_image);
            shadowView = view.findViewById(R.id.shadow);
        }
    }

    @Override
    public void onBindViewHolder(BottomViewHolder holder, final int position) {
        final HistoryStep item = items.get(position);
        Glide.with(context).load(item.getThumbUri()).into(holder.imageView);
        int percent = item.getProgress();
        // Progress is written as a bare integer; a progress of 75 shows "75".
        holder.percentView.setText(String.valueOf(percent));
        String title = item.getName();
        // An empty name clears the name view's text.
        if (!TextUtils.isEmpty(title)) {
            holder.nameView.setText(title);
        } else {
            holder.nameView.setText("");
        }
        // Numbering is 1-based: position 0 shows "1".
        holder.numberView.setText(String.valueOf(position + 1));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured when the row was bound, not the adapter position
                // at tap time. The listener has no null check, so it must be set before any tap.
                listener.onItemClick(position, item);
            }
        });

        int selected = getSelectedPosition();
        // -1 means no selection and hides every shadow. Example: with 5 steps and selection 2,
        // rows 2, 3 and 4 show the shadow, and rows 0 and 1 do not.
        if (selected != -1 && position < items.size() && position >= selected) {
            holder.shadowView.setVisibility(View.VISIBLE);
        } else {
            holder.shadowView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public BottomViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new BottomViewHolder(LayoutInflater.from(context).inflate(R.layout.edit_bottom_dialog_item, viewGroup, false));
    }

    public OnBottomItemClickListener listener;

    public void setListener(OnBottomItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnBottomItemClickListener {
        void onItemClick(int position, HistoryStep item);
    }
}
