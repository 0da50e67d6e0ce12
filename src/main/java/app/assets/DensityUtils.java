package app.assets;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.util.TypedValue;
import android.view.View;

public class DensityUtils {

    /**
     * convert dp to px
     */
    public static int dpToPx(Context context, float dp) {
        // Without a context, dp is returned as if density were 1.
        if (context == null) {
            return (int) dp;
        }
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // The cast truncates, e.g. 3 dp at density 1.5 gives 4 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
    }

    public static int dpToPx(View view, int dp) {
        return dpToPx(view.getContext(), dp);
    }

    /**
     * Screen width (first) and height (second) in px.
     */
    public static Pair<Integer, Integer> getScreenSize(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return new Pair<>(displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    /**
     * Horizontal offset of a view slid by AnimationHelper.slideToggle, in px.
     */
    public static int getOffset(View view) {
        return (int) view.getTranslationX();
    }

}
