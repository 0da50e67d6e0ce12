/*
 * Robolectric tests of the background-replacement screen, run against a local ReplacementServer
 * and a RecordingTracker. setUp builds a small PNG of a red square on white, serves it under a
 * content Uri, starts the server and points ServerUrls at it. Each test then launches
 * SetNewBgActivity with that Uri in the "SELECTED_PHOTOS" extra. The cutout finishes off the main
 * thread, so tests poll with waitFor, which sleeps and drains the main looper between checks.
 * tearDown stops the server after every test, including tests that already stopped it to force a
 * failed cutout.
 */
package com.example.cutout.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.example.cutout.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.function.BooleanSupplier;

import analytics.RecordingTracker;
import app.media2.IntroPrefs;
import com.github.brisarex.ShareHelperActivity;
import loopback.ReplacementServer;
import network.ServerUrls;

@RunWith(RobolectricTestRunner.class)
public class SetNewBgActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    Application app;
    ReplacementServer server;
    RecordingTracker tracker;
    Uri photo;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        tracker = RecordingTracker.install();
        // The catalogue and data folders come from the TemporaryFolder rule, so each test gets
        // empty directories that are deleted afterwards.
        server = new ReplacementServer(folder.newFolder("catalogue"), folder.newFolder("data"), "k", "placeholder-net-key-000000000000");
        // The address returned by start is stored as the app's base URL, so the activity's
        // requests reach this server rather than a real one.
        ServerUrls.setBaseUrl(app, server.start(0));
        // A red subject on a white background, handed over by the gallery as a content Uri.
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        // Rows and columns 10 to 29 are painted, giving a 20 by 20 red square in the middle of the
        // 40 by 40 white bitmap.
        for (int y = 10; y < 30; y++) {
            for (int x = 10; x < 30; x++) {
                bitmap.setPixel(x, y, Color.RED);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // PNG is lossless, so the exact red and white reach the activity; the quality argument is
        // ignored for PNG.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        photo = Uri.parse("content://com.example.gallery/photos/1");
        // The supplier makes a new stream on each call from the same captured bytes, so the
        // activity may open the Uri more than once and always read the full image.
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(photo, () -> new ByteArrayInputStream(png.toByteArray()));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Polls at most 200 times with 25 ms sleeps, about 5 seconds, and idles the main looper after
     * each sleep so results posted back from worker threads get handled. On timeout it returns
     * quietly, and the caller's next assertion reports the failure.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aiCutoutPutsTheSubjectOverThePhoto() throws Exception {
        SetNewBgActivity activity = Robolectric.buildActivity(SetNewBgActivity.class,
                new Intent(app, SetNewBgActivity.class).putExtra("SELECTED_PHOTOS", photo)).setup().get();
        ImageView body = activity.findViewById(R.id.img_body);
        waitFor(() -> body.getDrawable() != null);
        assertNotNull(body.getDrawable());
        // The server logs each request as method plus path, so this proves the body-mask endpoint
        // was called.
        assertTrue(server.requests.contains("POST /uniform/api/bodysegment/mask"));
        assertTrue(tracker.actions.contains("cutout_share_1/cutout_success"));
        assertNotNull(((ImageView) activity.findViewById(R.id.img_bg)).getDrawable());
    }

    @Test
    public void failedCutoutOffersAgainManualQuit() throws Exception {
        // With the server stopped before launch, the mask request cannot connect and the activity
        // takes its failure path.
        server.stop();
        SetNewBgActivity activity = Robolectric.buildActivity(SetNewBgActivity.class,
                new Intent(app, SetNewBgActivity.class).putExtra("SELECTED_PHOTOS", photo)).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(tracker.actions.contains("cutout_share_1/cutout_failed"));
        // The negative button is the manual choice: it must start BgCropActivity for a result,
        // carrying the same photo Uri.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent manual = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(BgCropActivity.class.getName(), manual.getComponent().getClassName());
        assertEquals(photo, manual.getParcelableExtra("SELECTED_PHOTOS"));
    }

    @Test
    public void cutoutFailingAgainOffersTheChoicesAgain() throws Exception {
        server.stop();
        Robolectric.buildActivity(SetNewBgActivity.class,
                new Intent(app, SetNewBgActivity.class).putExtra("SELECTED_PHOTOS", photo)).setup();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog first = (AlertDialog) ShadowDialog.getLatestDialog();
        first.getButton(AlertDialog.BUTTON_POSITIVE).performClick(); // Again
        // The server is still stopped, so "Again" fails once more; the wait needs a dialog that is
        // a different object from the first one.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog() != first);
        AlertDialog second = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(second != first && second.isShowing());
    }

    @Test
    public void savedCompositeGoesToShareAsPngWhileNoBackgroundIsSet() throws Exception {
        // The intro is marked finished so that pressing save goes straight to saving.
        IntroPrefs.setIntroFinished(app, true);
        SetNewBgActivity activity = Robolectric.buildActivity(SetNewBgActivity.class,
                new Intent(app, SetNewBgActivity.class).putExtra("SELECTED_PHOTOS", photo)).setup().visible().get();
        ImageView body = activity.findViewById(R.id.img_body);
        waitFor(() -> body.getDrawable() != null);
        activity.findViewById(R.id.save).performClick();
        Intent[] next = new Intent[1];
        // A lambda cannot assign a local variable, so the started intent is captured through a
        // one-element array.
        waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(ShareHelperActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("image/*", next[0].getStringExtra("mimeType"));
        // The first insert into the content resolver is the saved picture; its display name must
        // end in .png while no background is set.
        ContentValues saved = shadowOf(app.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertTrue(saved.getAsString(MediaStore.Images.Media.DISPLAY_NAME).endsWith(".png"));
        assertTrue(tracker.actions.contains("cutout_share_1/common_save_share"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h740dp")
    public void effectsFromTwoTabsKeepThePictureSizeAndGoIntoTheSavedFile() throws Exception {
        IntroPrefs.setIntroFinished(app, true);
        ActivityController<SetNewBgActivity> controller = Robolectric.buildActivity(SetNewBgActivity.class,
                new Intent(app, SetNewBgActivity.class).putExtra("SELECTED_PHOTOS", photo)).setup().visible().windowFocusChanged(true);
        SetNewBgActivity activity = controller.get();
        ImageView body = activity.findViewById(R.id.img_body);
        waitFor(() -> body.getDrawable() != null);
        View picture = activity.findViewById(R.id.sticker_view);
        // This is the size before any effect is applied; it is the baseline that the effect tabs
        // and the saved file must keep.
        int width = picture.getWidth(), height = picture.getHeight(); // on the background tab

        activity.findViewById(R.id.ll_effect).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView effects = activity.findViewById(R.id.recycler_effect);
        effects.findViewHolderForAdapterPosition(3).itemView.performClick(); // neon b_3
        // Switching to the wing list reuses the same RecyclerView, so the effects reference stays
        // valid for the second pick.
        activity.findViewById(R.id.tvWingList).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        effects.findViewHolderForAdapterPosition(5).itemView.performClick(); // wing w_5
        shadowOf(Looper.getMainLooper()).idle();
        // The frame-opacity slider is expected to show once a wing effect is picked.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_sbFrameOpacity).getVisibility());
        assertEquals(360, width);
        assertEquals(width, picture.getWidth());
        assertEquals(height, picture.getHeight());

        ShadowChoreographer.setPaused(true); // the save dialog's looping animation would draw frames for ever
        activity.findViewById(R.id.save).performClick();
        // saveUri is set by the activity only when the save has written its file, so it marks the
        // end of the save.
        waitFor(() -> activity.saveUri != null);
        Bitmap saved = BitmapFactory.decodeStream(app.getContentResolver().openInputStream(activity.saveUri));
        // The saved bitmap must match the on-screen picture size exactly, not a scaled copy.
        assertEquals(width, saved.getWidth());
        assertEquals(height, saved.getHeight());
        assertEquals(0xFFF2D424, saved.getPixel(60, height / 2)); // the wing's back image
        assertEquals(0xFFFFF2A5, saved.getPixel(20, height / 2)); // its front outline
    }
}
