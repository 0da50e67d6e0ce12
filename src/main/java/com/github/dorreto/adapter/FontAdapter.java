/*
 * Shows each font file path as a row whose label is the file name without its extension, drawn in
 * the typeface loaded from that file. Rows come from the base_font_item layout. Every bind reloads
 * the typeface from disk and rewires the click, which hands the row's current adapter position to
 * the listener.
 */
package com.github.dorreto.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.dorreto.R;

import java.io.File;
import java.util.List;

/**
 * The font wheel of the text-on-photo editor: each font's name written in that font. A tap
 * asks the host to scroll the tapped font to the middle (where the picker selects it).
 */
public class FontAdapter extends RecyclerView.Adapter<FontAdapter.FontHolder> {

    public interface FontAdapterListener {
        void scrollToPosition(int position);
    }

    public final Activity activity;
    public final FontAdapterListener listener;
    public final List<String> fontPaths;

    public FontAdapter(Activity activity, FontAdapterListener listener, List<String> fontPaths) {
        this.activity = activity;
        this.listener = listener;
        this.fontPaths = fontPaths;
    }

    @Override
    public FontHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FontHolder(LayoutInflater.from(activity).inflate(R.layout.base_font_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final FontHolder holder, int position) {
        String path = fontPaths.get(position);
        File file = new File(path);
        String name = file.getName();
        // Only a dot after the first character counts as an extension: "Roboto.ttf" shows
        // "Roboto", while ".ttf" or a name with no dot shows unchanged.
        int dot = name.lastIndexOf('.');
        holder.nameText.setText(dot > 0 ? name.substring(0, dot) : name);
        Typeface typeface = Typeface.DEFAULT;
        // A missing path or a directory keeps the default typeface. A file Typeface.createFromFile
        // cannot read throws a RuntimeException, which also falls back to the default.
        if (file.isFile()) {
            try {
                typeface = Typeface.createFromFile(file);
            } catch (RuntimeException e) {
                typeface = Typeface.DEFAULT;
            }
        }
        holder.nameText.setTypeface(typeface);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time, not captured at bind, so it stays right after
            // items shift. A row being removed reports NO_POSITION and is ignored.
            if (listener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                listener.scrollToPosition(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return fontPaths == null ? 0 : fontPaths.size();
    }

    public static class FontHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;

        public FontHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_font_name);
        }
    }
}
