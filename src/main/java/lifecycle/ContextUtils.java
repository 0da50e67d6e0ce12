package lifecycle;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;

/**
 * Whether a context can still be used to start work, e.g. a Glide load, and what the device lets
 * that work hold.
 */
public final class ContextUtils {

    /**
     * False for a finishing or destroyed activity (also when wrapped); true for other contexts.
     */
    public static boolean isAlive(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            Context base = ((ContextWrapper) context).getBaseContext();
            if (base == null || base == context) {
                break;
            }
            context = base;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return context != null;
    }

    /**
     * The pixel format filtered photos are kept in: RGB_565 (half the memory) on a low-RAM device,
     * ARGB_8888 elsewhere.
     */
    public static Bitmap.Config getFilterOption(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return manager.isLowRamDevice() ? Bitmap.Config.RGB_565 : Bitmap.Config.ARGB_8888;
    }
}
