/*
 * Lists transfer items and highlights one row, the second by default. A click on a valid row hands
 * that item to the listener, moves the highlight there and rebinds all rows, after which all rows
 * ignore clicks for 350 ms. Images are set straight from resource ids, and the highlight uses a
 * half border drawable.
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

import com.github.jalvomex.R;
import com.github.jalvomex.model.TransferItem;

import java.util.ArrayList;

public class TransferAdapter extends RecyclerView.Adapter<TransferAdapter.TransferViewHolder> {

    public TransferListener listener;
    public ArrayList<TransferItem> items;
    public Context context;
    /**
     * Starts at 1, so the second item is highlighted first; with fewer than two items no row
     * starts highlighted.
     */
    public int selectedPosition = 1;
    /**
     * Adapter-wide, so one click locks every row, not only the clicked one.
     */
    public boolean clickLocked = false;

    public interface TransferListener {
        void onTransferSelected(TransferItem transferItem);
    }

    public TransferAdapter(ArrayList<TransferItem> items, Context context, TransferListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(final TransferViewHolder holder, int position) {

        // Both branches set all four view properties so a recycled holder never keeps a stale
        // border or color.
        if (selectedPosition == position) {

            // getImgRes is used as a drawable resource id, and setImageResource decodes it on the
            // main thread.
            holder.image.setImageResource(items.get(position).getImgRes());
            holder.container.setBackground(context.getDrawable(R.drawable.vm_select_border_half));
            holder.label.setText(items.get(position).getName());
            holder.label.setTextColor(context.getResources().getColor(R.color.text_select));
        } else {
            holder.image.setImageResource(items.get(position).getImgRes());
            holder.container.setBackground(null);
            holder.label.setText(items.get(position).getName());
            holder.label.setTextColor(context.getResources().getColor(R.color.text_main));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public TransferViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.vm_item_transfer, parent, false);

        return new TransferViewHolder(view);
    }

    public class TransferViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout container;
        public ImageView image;
        public TextView label;

        public TransferViewHolder(View itemView) {
            super(itemView);
            this.container = (RelativeLayout) itemView.findViewById(R.id.transfer_container);
            this.image = (ImageView) itemView.findViewById(R.id.transfer_img);
            this.label = (TextView) itemView.findViewById(R.id.transfer_txt);

            itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    if (!clickLocked) {
                        // Skips clicks while the holder has no position (RecyclerView.NO_POSITION,
                        // -1) or one past the list end, such as after items shrank without a
                        // refresh.
                        if (TransferViewHolder.this.getAdapterPosition() != RecyclerView.NO_POSITION
                                && TransferViewHolder.this.getAdapterPosition() < items.size()) {
                            listener.onTransferSelected(items.get(TransferViewHolder.this.getAdapterPosition()));
                            // Updated after the listener runs, so the listener still sees the
                            // previous selection.
                            selectedPosition = TransferViewHolder.this.getAdapterPosition();
                            // A full rebind clears the old row's border and draws the new one.
                            notifyDataSetChanged();
                            // Ignore further clicks for a short moment
                            clickLocked = true;

                            // Posting through the label queues the unlock on the main thread about
                            // 350 ms later.
                            TransferViewHolder.this.label.postDelayed(new Runnable() {
                                public void run() {
                                    clickLocked = false;
                                }
                            }, 350L);
                        }
                    }
                }
            });
        }
    }
}
