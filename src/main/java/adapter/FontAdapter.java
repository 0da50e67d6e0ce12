/*
 * Shows a list of fonts in a RecyclerView, with each row drawing the font's name in that font, and
 * reports a tapped name to a listener. Rows are read from the list given to setFonts. Binding
 * loads each typeface from its file path and falls back to the system default font when loading
 * fails.
 */
package adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.AiLog;

import com.github.brisarex.ads.R;

import java.util.ArrayList;
import java.util.List;

public class FontAdapter extends RecyclerView.Adapter<FontAdapter.FontViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 until setFonts replaces this reference with the
     * caller's list.
     */
    public List<FontItem> fonts = new ArrayList<>();

    public Context context;
    public OnFontSelectedListener listener;

    @Override
    public FontViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.base_font_item, parent, false);
        return new FontViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return fonts.size();
    }

    /**
     * Returns null when the path is null or empty, or when Typeface.createFromFile throws (for
     * example, on a missing or unreadable file), so callers must handle null.
     */
    public static Typeface createTypeface(String path) {
        Typeface tf = null;
        if (TextUtils.isEmpty(path)) {
            return tf;
        }
        try {
            tf = Typeface.createFromFile(path);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tf;
    }

    @Override
    public void onBindViewHolder(FontViewHolder holder, final int position) {

        final FontItem item = fonts.get(position);

        // The listener field is checked at click time, so a listener set after binding still
        // receives clicks. The item passed is the one captured for this bind.
        holder.nameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onFontSelected(item);
                }
            }
        });
        // The typeface is loaded from its file again on every bind, including each rebind of a
        // recycled row.
        Typeface tf = FontAdapter.createTypeface(item.getPath());
        // A null typeface means the file gave no usable font, so the name is drawn in
        // Typeface.DEFAULT and the row's position is logged.
        if (tf == null) {
            tf = Typeface.DEFAULT;
            AiLog.logError("使用默认字体: " + holder.getAdapterPosition());
        }
        holder.nameView.setTypeface(tf);
        holder.nameView.setText(item.getName());
    }

    public class FontViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;

        public FontViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_font_name);
        }
    }

    public void setFonts(List<FontItem> fonts) {
        this.fonts = fonts;
    }

    public void setOnFontSelectedListener(OnFontSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnFontSelectedListener {
        void onFontSelected(FontItem item);
    }

    public static class FontItem {
        public String name;
        public String path;

        public FontItem(String name, String path) {
            this.name = name;
            this.path = path;
        }

        public String getName() {
            return name;
        }

        public String getPath() {
            return path;
        }
    }
}
