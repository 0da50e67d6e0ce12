/*
 * Hands each drawable lookup to AppCompatResources, which can inflate vector drawables as well as
 * bitmap ones.
 */
package content;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/** Loads drawables, vector ones included. */
public class DrawableLoader {

    public static Drawable getDrawable(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
