/*
 * Shows a fixed list of eleven swatches, starting with black and ending with magenta, as 36 dp
 * square views. Each click reports the colour of its swatch to the listener given at construction.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A strip of colour swatches; a tap reports the swatch colour to the ColorChangeListener.
 */
public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ColorHolder> {

    public interface ColorChangeListener {
        void onColorChanged(int color);
    }

    public Context context;
    public ColorChangeListener listener;
    public List<Integer> colors = new ArrayList<>();

    public ColorAdapter(Context context, ColorChangeListener listener) {
        this.context = context;
        this.listener = listener;
        // Two entries are parsed from hex because Color has no constants for them.
        int[] defaults = {Color.BLACK, Color.WHITE, Color.GRAY, Color.RED, Color.parseColor("#FF9800"),
                Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.parseColor("#9C27B0"), Color.MAGENTA};
        for (int color : defaults) {
            colors.add(color);
        }
    }

    @Override
    public ColorHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View swatch = new View(context);
        // The swatch size is converted from dp to pixels, so swatches have the same physical size
        // on every screen density.
        int size = (int) (36 * context.getResources().getDisplayMetrics().density);
        swatch.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        return new ColorHolder(swatch);
    }

    @Override
    public void onBindViewHolder(ColorHolder holder, int position) {
        // The colour is captured when the cell is bound, so the click reports the colour shown
        // even if the list changes later.
        final int color = colors.get(position);
        holder.itemView.setBackgroundColor(color);
        holder.itemView.setOnClickListener(v -> {
            // A null listener makes taps do nothing.
            if (listener != null) {
                listener.onColorChanged(color);
            }
        });
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    public static class ColorHolder extends RecyclerView.ViewHolder {
        public ColorHolder(View itemView) {
            super(itemView);
        }
    }
}
