/*
 * Lists music types and highlights one row, the first by default. A click passes the clicked row's
 * position, not the item, to the listener, makes that row the highlighted one, rebinds all rows
 * and then ignores clicks on every row for 350 ms. setSelectedPosition lets the caller move the
 * highlight from outside.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.jalvomex.R;
import com.github.jalvomex.model.MusicType;

import java.util.ArrayList;

public class MusicAdapter extends RecyclerView.Adapter<MusicAdapter.MusicViewHolder> {

    public MusicListener listener;
    public ArrayList<MusicType> items;
    public Context context;
    public int selectedPosition = 0;
    public boolean clickLocked = false;

    @Override
    public void onBindViewHolder(MusicViewHolder holder, int position) {

        // Both branches set text, color, image and background, because a recycled holder would
        // otherwise keep the previous row's border or color.
        if (selectedPosition == position) {
            holder.title.setText(items.get(position).getNameMusic());
            holder.title.setTextColor(context.getResources().getColor(R.color.text_select));
            // centerCrop scales the image to fill the view and trims the overflow.
            Glide.with(context).load(items.get(position).getImgMusic())
                    .apply(new RequestOptions()
                            .centerCrop()).into(holder.image);
            holder.container.setBackground(context.getDrawable(R.drawable.vm_select_border));
        } else {
            holder.title.setText(items.get(position).getNameMusic());
            holder.title.setTextColor(context.getResources().getColor(R.color.text_main));
            Glide.with(context).load(items.get(position).getImgMusic()).apply(new RequestOptions()
                    .centerCrop()).into(holder.image);
            holder.container.setBackground(null);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public MusicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.vm_item_music, parent, false);
        return new MusicViewHolder(v);
    }

    public interface MusicListener {
        /**
         * Receives the adapter position of the clicked row, an index into items.
         */
        void onMusicSelected(int musicType);
    }

    public MusicAdapter(ArrayList<MusicType> items, Context context, MusicListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
        selectedPosition = 0;
    }


    public class MusicViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public RelativeLayout container;
        public TextView title;

        public MusicViewHolder(View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.img_music);
            container = itemView.findViewById(R.id.music_container);
            title = itemView.findViewById(R.id.tv_music_name);

            itemView.setOnClickListener(view -> onItemClick(view));
        }

        private void onItemClick(View view) {

            if (clickLocked) {
                return;
            }

            // The listener is called directly, so it must be set; it runs before selectedPosition
            // changes and sees the old selection.
            listener.onMusicSelected(getAdapterPosition());
            selectedPosition = getAdapterPosition();
            // Rebinding every row clears the old highlight and draws the new one.
            notifyDataSetChanged();
            // Ignore further clicks for a short moment
            clickLocked = true;

            // Posting through the title queues the unlock on the main thread about 350 ms later.
            title.postDelayed(new Runnable() {
                public void run() {
                    clickLocked = false;
                }
            }, 350L);
        }
    }

    /**
     * Only stores the index; the highlight moves once the caller notifies the adapter or rows are
     * rebound.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
