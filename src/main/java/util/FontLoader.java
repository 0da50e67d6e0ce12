package util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import adapter.FontAdapter;
import app.media2.MediaFileUtil;

/**
 * The downloaded fonts, and measuring and drawing multi-line text with them.
 */
public final class FontLoader {

    /**
     * One item per font file under the app's fonts folder, named by its file name.
     */
    public static List<FontAdapter.FontItem> loadFonts(Context context) {
        List<FontAdapter.FontItem> fonts = new ArrayList<>();
        for (String path : MediaFileUtil.getFontPaths(context)) {
            String name = new File(path).getName();
            int dot = name.lastIndexOf('.');
            fonts.add(new FontAdapter.FontItem(dot > 0 ? name.substring(0, dot) : name, path));
        }
        return fonts;
    }

    /**
     * The typeface of a font file, or of an asset when no such file exists; null for an empty
     * path or an unreadable font, which leaves the default typeface in use.
     */
    public static Typeface loadTypeface(Context context, String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        try {
            if (new File(path).exists()) {
                return Typeface.createFromFile(path);
            }
            return Typeface.createFromAsset(context.getAssets(), path);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * Width of the widest line and height of all lines, in px.
     */
    public static int[] measureText(Paint paint, String text, String[] lines) {
        float width = 0;
        for (String line : lines) {
            width = Math.max(width, paint.measureText(line));
        }
        Paint.FontMetrics fm = paint.getFontMetrics();
        float lineHeight = fm.descent - fm.ascent;
        return new int[]{(int) Math.ceil(width), (int) Math.ceil(lineHeight * lines.length)};
    }

    /**
     * Draws the lines as one block centred on (cx, cy); the paint aligns each line on cx.
     */
    public static void drawText(Canvas canvas, Paint paint, float cx, float cy, String text, String[] lines) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        float lineHeight = fm.descent - fm.ascent;
        float top = cy - lineHeight * lines.length / 2f;
        for (int i = 0; i < lines.length; i++) {
            canvas.drawText(lines[i], cx, top + i * lineHeight - fm.ascent, paint);
        }
    }
}
