package app.assets;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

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

}
