/*
 * Every failure, whether a null part or a missing or unreadable font file, ends in
 * Typeface.DEFAULT, so callers never receive null.
 */
package assets;

import android.content.Context;
import android.graphics.Typeface;

/** Gives the text stickers their typefaces: assets fonts/<category>/<name>, else the default. */
public class MediaPicker {
    public final Context context;

    public MediaPicker(Context context) {
        this.context = context;
    }

    public Typeface loadTypeface(String category, String name) {
        if (category == null || name == null) {
            return Typeface.DEFAULT;
        }
        try {
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + category + "/" + name);
        } catch (RuntimeException e) {
            return Typeface.DEFAULT;
        }
    }
}
