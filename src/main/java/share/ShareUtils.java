package share;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Builds and starts the ACTION_SEND intent that shares a saved file.
 */
public final class ShareUtils {
    /** The request code of a share started from an activity; the activity rates on its return. */
    public static final int REQUEST_SHARE = 7777;
    /** The request code of a pick on the share sheet; ShareHelperActivity waits for its answer. */
    public static final int REQUEST_SHARE_TARGET = 3456;

    /**
     * Shares uri with the app pkg, or through the system chooser when pkg is empty or that app is
     * not installed.
     */
    public static void shareToPackage(Activity activity, Uri uri, String mimeType, String pkg, String text) {
        Intent intent = buildIntent(uri, mimeType, text);
        if (!TextUtils.isEmpty(pkg)) {
            intent.setPackage(pkg);
            try {
                activity.startActivityForResult(intent, REQUEST_SHARE);
                return;
            } catch (ActivityNotFoundException e) {
                intent.setPackage(null);
            }
        }
        activity.startActivityForResult(Intent.createChooser(intent, null), REQUEST_SHARE);
    }

    /**
     * Shares uri with one activity (pkg/activityName) that the share sheet listed; from an activity,
     * for its result.
     */
    public static void shareToComponent(Context context, Uri uri, String mimeType, String pkg, String activityName, String text) {
        Intent intent = buildIntent(uri, mimeType, text);
        intent.setComponent(new ComponentName(pkg, activityName));
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, REQUEST_SHARE_TARGET);
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static Intent buildIntent(Uri uri, String mimeType, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(mimeType);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        if (!TextUtils.isEmpty(text)) {
            intent.putExtra(Intent.EXTRA_TEXT, text);
        }
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }
}
