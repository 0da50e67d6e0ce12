/*
 * Keeps the selected row index itself, starting at 0, so "Original" is marked before any tap. A
 * tap updates that index, rebinds the old and new rows so the overlay moves, then tells the
 * fragment. Thumbnails are looked up on disk at every bind, under the directory worked out once in
 * the constructor.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.github.dorvazo.R;

import java.io.File;
import java.util.List;

import app.assets.CloudAssets;
import app.textcolor.FiltersFragment;

/**
 * The strip of catalogue looks. Item 0 is "Original"; a tap on item p selects it and hands catalogue
 * index p - 1 to the fragment (-1 for "Original"). A thumbnail is the asset pack's image of the same
 * name in MyAssets/folder, when there is one.
 */
public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterHolder> {
    private final Context context;
    private final List<String> names;
    private final File thumbnailDir;
    private final FiltersFragment fragment;
    private int selected = 0;

    public FilterAdapter(Context context, List<String> names, String folder, FiltersFragment fragment) {
        this.context = context;
        this.names = names;
        this.thumbnailDir = new File(CloudAssets.getFilesRoot(context), "MyAssets" + File.separator + folder);
        this.fragment = fragment;
    }

    @Override
    public FilterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FilterHolder(LayoutInflater.from(context).inflate(R.layout.item_story_filter, parent, false));
    }

    @Override
    public void onBindViewHolder(final FilterHolder holder, int position) {
        String name = names.get(position);
        holder.name.setText(name);
        holder.overlay.setVisibility(position == selected ? View.VISIBLE : View.GONE);
        // Matches by the prefix name plus a dot, so any extension works: for "Sepia", Sepia.png
        // matches but Sepia2.png does not. listFiles gives null when the directory is missing or
        // can't be read, hence the check below.
        File[] thumbnails = thumbnailDir.listFiles((dir, file) -> file.startsWith(name + "."));
        if (thumbnails != null && thumbnails.length > 0) {
            Glide.with(context).load(thumbnails[0]).into(holder.thumbnail);
        }
        holder.itemView.setOnClickListener(v -> {
            int clicked = holder.getAdapterPosition();
            int previous = selected;
            selected = clicked;
            // Both rows are rebound: the old one to hide its overlay, the new one to show it.
            // Tapping the row that is already selected just rebinds it twice.
            notifyItemChanged(previous);
            notifyItemChanged(clicked);
            // Row 0 is "Original", so a tap on row 3 passes catalogue index 2 and a tap on row 0
            // passes -1.
            fragment.onFilterSelected(clicked - 1);
        });
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    public static class FilterHolder extends RecyclerView.ViewHolder {
        final ImageView thumbnail;
        final TextView name;
        final View overlay;

        FilterHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.iv_thumbnail);
            name = view.findViewById(R.id.tv_name);
            overlay = view.findViewById(R.id.rl_filter_overlay);
        }
    }
}
