/*
 * Shows font file paths as centred text cells, each a third of the list's width. Every cell shows
 * the file's base name, drawn in the font loaded from that file. The sentinel value FILLING binds
 * as a blank cell in the default typeface. Any font that fails to load falls back to the default
 * typeface.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.List;

/**
 * Rows of the font picker: each font file path is shown by its name, drawn in that font. The
 * "filling" entries at both ends stay blank so the first and last fonts can reach the centre.
 */
public class FontListAdapter extends RecyclerView.Adapter<FontListAdapter.FontHolder> {

    public static final String FILLING = "filling";

    public Context context;
    public List<String> fonts;

    public FontListAdapter(Context context, List<String> fonts) {
        this.context = context;
        this.fonts = fonts;
    }

    @Override
    public FontHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(18);
        // Making each cell a third of the width shows three cells at once. The cell uses
        // wrap_content while the parent has not been measured.
        int width = parent.getWidth() > 0 ? parent.getWidth() / 3 : ViewGroup.LayoutParams.WRAP_CONTENT;
        textView.setLayoutParams(new RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
        return new FontHolder(textView);
    }

    @Override
    public void onBindViewHolder(FontHolder holder, int position) {
        String path = fonts.get(position);
        // The typeface is reset as well as the text, because the recycled view may still hold the
        // font of another cell.
        if (FILLING.equals(path)) {
            holder.nameView.setText("");
            holder.nameView.setTypeface(Typeface.DEFAULT);
            return;
        }
        String name = new File(path).getName();
        // dot > 0 keeps names that only start with a dot whole. For example, "Roboto.ttf" shows as
        // "Roboto", but ".ttf" shows as is.
        int dot = name.lastIndexOf('.');
        holder.nameView.setText(dot > 0 ? name.substring(0, dot) : name);
        Typeface typeface = Typeface.DEFAULT;
        try {
            // createFromFile throws a RuntimeException for a missing or unreadable file. The cell
            // then keeps the default typeface.
            typeface = Typeface.createFromFile(path);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        holder.nameView.setTypeface(typeface);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return fonts == null ? 0 : fonts.size();
    }

    public static class FontHolder extends RecyclerView.ViewHolder {
        public TextView nameView;

        public FontHolder(TextView itemView) {
            super(itemView);
            nameView = itemView;
        }
    }
}
