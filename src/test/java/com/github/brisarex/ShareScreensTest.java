/*
 * Tests of the share screens. ShareHelperActivity lists the apps that accept ACTION_SEND for the
 * saved file's mime type and sends the file to the chosen app with request code 3456. On a
 * RESULT_OK answer it opens the image preview or the video share screen and finishes; on a cancel
 * it shows its sheet again. Further tests cover the video screen's rating prompt and Instagram
 * share, the video screen closing when its Uri has no file, and the image preview's rating prompt
 * leading to the store page.
 */
package com.github.brisarex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.GridView;

import com.github.brisarex.ads.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import analytics.AnalyticsTracker;
import app.media2.IntroPrefs;
import analytics.RecordingTracker;
import dialog.RestoreHelper;

@RunWith(RobolectricTestRunner.class)
public class ShareScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Starts the helper with the saved Uri under "saveUri" and the type under "mimeType", the
     * extras the helper reads.
     */
    private ShareHelperActivity shareHelper(Uri saved, String mime) {
        Intent start = new Intent(app, ShareHelperActivity.class).putExtra("saveUri", saved).putExtra("mimeType", mime);
        return Robolectric.buildActivity(ShareHelperActivity.class, start).setup().get();
    }

    /**
     * Writes a three-byte file into the app's files directory and returns its file Uri; the bytes
     * are not a real picture or movie.
     */
    private Uri savedFile(String name) throws IOException {
        File file = new File(app.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        return Uri.fromFile(file);
    }

    @Test
    public void pickedAppsAnswerOpensThePreviewOfThePictureOrTheMovie() throws IOException {
        // A fake app registered for ACTION_SEND with the file's type gives the share grid a single
        // entry at position 0.
        ResolveInfo chat = new ResolveInfo();
        chat.activityInfo = new ActivityInfo();
        chat.activityInfo.packageName = "com.example.chat";
        chat.activityInfo.name = "com.example.chat.ShareActivity";
        chat.activityInfo.applicationInfo = new ApplicationInfo();
        chat.activityInfo.applicationInfo.packageName = "com.example.chat";
        chat.nonLocalizedLabel = "Chat";
        // Each row holds the file name, the mime type, the screen expected after a successful
        // share, and the extra key that screen receives the Uri under; the video row uses
        // MediaStore's DATA column name.
        String[][] saves = {{"saved.jpg", "image/*", CMShareImagePreviewActivity.class.getName(), "imageUri"},
                {"movie.mp4", "video/*", CMShareVideoActivity.class.getName(), MediaStore.MediaColumns.DATA}};
        for (String[] save : saves) {
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType(save[1]), chat);
            Uri saved = savedFile(save[0]);
            ShareHelperActivity activity = shareHelper(saved, save[1]);
            GridView grid = activity.shareDialog.findViewById(R.id.share_grid_view);
            // Tapping position 0 with a null view picks the fake chat app.
            grid.performItemClick(null, 0, 0);

            ShadowActivity.IntentForResult sent = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(3456, sent.requestCode);
            assertEquals("com.example.chat.ShareActivity", sent.intent.getComponent().getClassName());
            assertEquals(saved, sent.intent.getParcelableExtra(Intent.EXTRA_STREAM));
            // The helper stays open while the chosen app works and finishes only after opening the
            // preview.
            assertFalse(activity.isFinishing());
            shadowOf(activity).receiveResult(sent.intent, Activity.RESULT_OK, null);
            Intent open = shadowOf(activity).getNextStartedActivity();
            assertEquals(save[2], open.getComponent().getClassName());
            assertEquals(saved, open.getParcelableExtra(save[3]));
            assertTrue(activity.isFinishing());
        }
        // the target answers "cancelled": back on the helper a new sheet shows, and cancelling it closes the helper
        ActivityController<ShareHelperActivity> helper = Robolectric.buildActivity(ShareHelperActivity.class,
                new Intent(app, ShareHelperActivity.class).putExtra("saveUri", savedFile("saved.jpg")).putExtra("mimeType", "image/*")).setup();
        ShareHelperActivity cancelled = helper.get();
        ((GridView) cancelled.shareDialog.findViewById(R.id.share_grid_view)).performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult sent = shadowOf(cancelled).getNextStartedActivityForResult();
        // Pausing and stopping before the result, then restarting and resuming, copies leaving for
        // the target app and coming back.
        helper.pause().stop();
        shadowOf(cancelled).receiveResult(sent.intent, Activity.RESULT_CANCELED, null);
        helper.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cancelled.shareDialog.isShowing());
        assertFalse(cancelled.isFinishing());
        helper.pause().resume(); // the screen off and on: still the one sheet
        cancelled.shareDialog.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cancelled.isFinishing());
        // No dialog may still be showing, so the pause and resume did not stack a second sheet.
        assertEquals(0, ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).count());
    }

    @Test
    public void videoShareAsksForARatingOnceThenSharesToInstagram() throws IOException {
        ShareHelperActivity helper = shareHelper(savedFile("movie.mp4"), "video/*");
        // Calling onActivityResult directly with code 3456 and RESULT_OK skips the grid.
        helper.onActivityResult(3456, Activity.RESULT_OK, null);
        Intent open = shadowOf(helper).getNextStartedActivity();
        assertEquals(CMShareVideoActivity.class.getName(), open.getComponent().getClassName());

        RecordingTracker tracker = new RecordingTracker();
        // The tracker is installed before the video screen is created so that its opening event is
        // recorded.
        AnalyticsTracker.getInstance().setTracker(tracker);
        CMShareVideoActivity video = Robolectric.buildActivity(CMShareVideoActivity.class, open).create().get();
        // Creating the video screen shows the RestoreHelper rating dialog and already marks the
        // user as rated.
        assertTrue(ShadowDialog.getLatestDialog() instanceof RestoreHelper);
        assertTrue(IntroPrefs.hasRated(app));

        video.findViewById(R.id.insta).performClick();
        ShadowActivity.IntentForResult share = shadowOf(video).getNextStartedActivityForResult();
        assertEquals(7777, share.requestCode);
        assertEquals("com.instagram.android", share.intent.getPackage());
        assertEquals("video/*", share.intent.getType());
        // Exactly two actions in this order: the screen opening, then the Instagram share.
        assertEquals(Arrays.asList("video_share_1/video_share_open", "video_share_1/video_share"), tracker.actions);
    }

    @Test
    public void videoShareClosesWhenTheUriHasNoFile() {
        // Nothing serves this content Uri, so the screen finds no file and must finish during
        // setup.
        Intent open = new Intent(app, CMShareVideoActivity.class)
                .putExtra(MediaStore.MediaColumns.DATA, Uri.parse("content://com.example.none/video/1"));
        CMShareVideoActivity video = Robolectric.buildActivity(CMShareVideoActivity.class, open).setup().get();
        assertTrue(video.isFinishing());
    }

    @Test
    public void imagePreviewRatePromptSendsFiveStarsToTheStorePage() throws IOException {
        ShareHelperActivity helper = shareHelper(savedFile("saved.png"), "image/*");
        helper.onActivityResult(3456, Activity.RESULT_OK, null);
        ShadowActivity.IntentForResult open = shadowOf(helper).getNextStartedActivityForResult();
        // The image preview is opened for a result with code 3001, unlike the video screen.
        assertEquals(3001, open.requestCode);

        CMShareImagePreviewActivity preview = Robolectric.buildActivity(CMShareImagePreviewActivity.class, open.intent).create().get();
        // Unlike the video screen, the image preview does not record a rating just by opening.
        assertFalse(IntroPrefs.hasRated(app));
        preview.findViewById(R.id.lottie).performClick();
        RestoreHelper rate = (RestoreHelper) ShadowDialog.getLatestDialog();
        rate.findViewById(R.id.star_5).performClick();
        rate.findViewById(R.id.tv_submit).performClick();

        Intent market = shadowOf(preview).getNextStartedActivity();
        // Five stars sends the user to the store page for this app's package, then the dialog
        // closes and the rating is recorded.
        assertEquals("market://details?id=" + app.getPackageName(), market.getDataString());
        assertFalse(rate.isShowing());
        assertTrue(IntroPrefs.hasRated(app));
    }
}
