package assets;

import android.content.Context;
import android.graphics.Typeface;

import util.FontLoader;

/**
 * Gives the story maker's text stickers their typefaces: font files kept in the assets under
 * fonts/category/name.
 */
public class MediaPicker {
    private final Context context;

    public MediaPicker(Context context) {
        this.context = context;
    }

    public Typeface loadTypeface(String category, String name) {
        return FontLoader.loadTypeface(context, "fonts/" + category + "/" + name);
    }
}
