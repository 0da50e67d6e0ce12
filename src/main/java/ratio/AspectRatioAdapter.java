/*
 * Each row is a full-width TextView built in code and labelled from its {width, height} pair. A
 * tap passes that same array to the listener. The adapter keeps the list it is given and never
 * modifies it.
 */
package ratio;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Grid of crop ratios, each given as {width, height}; {0, 0} stands for the original size. A tap
 * hands the chosen pair to the listener.
 */
public class AspectRatioAdapter extends RecyclerView.Adapter<AspectRatioAdapter.RatioHolder> {

    public interface OnRatioSelectedListener {
        void onRatioSelected(int[] ratio);
    }

    public List<int[]> ratios;
    public OnRatioSelectedListener listener;

    public AspectRatioAdapter(List<int[]> ratios, OnRatioSelectedListener listener) {
        this.ratios = ratios;
        this.listener = listener;
    }

    @Override
    public RatioHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.WHITE);
        // 56 dp in pixels, truncated to an int; on a screen of density 2.75 this is 154 px.
        int height = (int) (56 * parent.getResources().getDisplayMetrics().density);
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return new RatioHolder(textView);
    }

    @Override
    public void onBindViewHolder(RatioHolder holder, int position) {
        final int[] ratio = ratios.get(position);
        // Either side being 0 gives "Original"; {16, 9} shows "16:9".
        holder.labelView.setText(ratio[0] == 0 || ratio[1] == 0 ? "Original" : ratio[0] + ":" + ratio[1]);
        // The listener receives the list's own array for this row.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onRatioSelected(ratio);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows an empty grid instead of throwing.
        return ratios == null ? 0 : ratios.size();
    }

    public static class RatioHolder extends RecyclerView.ViewHolder {
        public TextView labelView;

        public RatioHolder(TextView itemView) {
            super(itemView);
            labelView = itemView;
        }
    }
}
