/*
 * Collects static helpers for Android permissions, activity and intent launching, package version
 * lookup, window setup and restoring purchases. Permission requests use the request-code constants
 * declared here, which the calling activity receives back. restorePurchases needs a BillingHelper
 * that reports itself ready. It passes the helper's product ids to a query and saves the boolean
 * result through VipPrefs.
 */
package ai.filter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.evvelix.android.ai.camera.R;

import java.util.ArrayList;
import java.util.Calendar;

import app.media2.PhotoPickerIntents;
import app.media2.VipPrefs;
import billing.BillingHelper;

/**
 * App-wide actions: permissions, the home screen, settings, store, mail and web links, version.
 */
public final class AppUtils {
    public static final String MAIN_ACTIVITY = "com.evvelix.camera.main.v3.MainActivity3";
    /**
     * The request code that the activity receives back in onRequestPermissionsResult for the
     * combined request.
     */
    public static final int REQUEST_CAMERA_AND_STORAGE = 1;
    public static final int REQUEST_CAMERA = 2;
    public static final int REQUEST_PICK_PHOTO = 2;

    public static String getStoragePermission() {
        // From API 33, photo access uses READ_MEDIA_IMAGES. Older versions ask for
        // WRITE_EXTERNAL_STORAGE.
        return Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES
                : Manifest.permission.WRITE_EXTERNAL_STORAGE;
    }

    public static boolean hasCameraPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasStoragePermission(Context context) {
        return ContextCompat.checkSelfPermission(context, getStoragePermission())
                == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestCameraAndStorage(Activity activity) {
        ActivityCompat.requestPermissions(activity,
                new String[]{Manifest.permission.CAMERA, getStoragePermission()}, REQUEST_CAMERA_AND_STORAGE);
    }

    public static void requestCamera(Activity activity) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
    }

    /**
     * Tells the user a permission was refused and offers the app's system settings.
     */
    public static void showPermissionDialog(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.permission_dialog_title)
                .setMessage(R.string.permission_dialog_message)
                .setPositiveButton(R.string.permission_dialog_settings, (dialog, which) -> openAppSettings(activity))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public static void openAppSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    public static void openMainActivity(Activity activity) {
        Intent intent = new Intent();
        // The target is named by a string, so nothing is checked at compile time. If no activity
        // with that class name is declared, startActivity throws ActivityNotFoundException.
        intent.setClassName(activity, MAIN_ACTIVITY);
        activity.startActivity(intent);
    }

    public static void pickPhoto(Activity activity) {
        activity.startActivityForResult(PhotoPickerIntents.createPickIntent(), REQUEST_PICK_PHOTO);
    }

    /**
     * Opens this app's page in the store app.
     */
    public static void openAppStore(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName())));
    }

    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK is needed because the context may not be an activity, and starting an activity
        // from a non-activity context needs this flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Starts a mail to the support address, with the app version in the subject.
     */
    public static void sendFeedbackEmail(Activity activity, String email) {
        // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle mail addresses.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name) + " " + getVersionName(activity));
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.feedback_chooser_title)));
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        // Returns an empty string when the package lookup fails.
        return info == null ? "" : info.versionName;
    }

    public static long getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        // Uses the int versionCode field, widened to long, and returns 0 when the lookup fails.
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The failure is swallowed, and callers get null.
            return null;
        }
    }

    /**
     * Both times are read in the default time zone. Two instants count as one day only when the
     * year and the day of the year both match.
     */
    public static boolean isSameDay(long time1, long time2) {
        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(time1);
        Calendar c2 = Calendar.getInstance();
        c2.setTimeInMillis(time2);
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Lets the content draw under a transparent status bar.
     */
    public static void setImmersiveStatusBar(Activity activity) {
        Window window = activity.getWindow();
        // The translucent flag is cleared so the window draws its own bar background, which
        // setStatusBarColor needs in order to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // LAYOUT_FULLSCREEN with LAYOUT_STABLE lays the content out under the status bar without
        // it moving when bars show or hide.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Asks the store which subscriptions are owned and stores the VIP state found, as the home
     * screen's check does.
     */
    public static void restorePurchases(final Activity activity, BillingHelper billingHelper) {
        // A missing helper or one that is not ready only shows a toast. No query is made and the
        // stored VIP state is not changed.
        if (billingHelper == null || !billingHelper.isReady()) {
            Toast.makeText(activity, R.string.billing_unavailable, Toast.LENGTH_SHORT).show();
            return;
        }
        // The product ids are copied into a new list before they are passed. The callback stores
        // the boolean result as the VIP flag and picks the matching toast.
        billingHelper.queryPurchases(new ArrayList<>(billingHelper.getProductIds()), restored -> {
            VipPrefs.setVip(activity, restored);
            Toast.makeText(activity, restored ? R.string.restore_success : R.string.restore_none, Toast.LENGTH_SHORT).show();
        });
    }
}
