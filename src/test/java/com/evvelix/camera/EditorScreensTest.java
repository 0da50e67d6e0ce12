/*
 * Robolectric tests that drive the app's editing screens end to end: the full editor, the
 * simplified editor, the save screen, the camera and the editor's adjust page. They share a few
 * helpers. photo writes a picked picture to the cache, and gallery registers capture streams for
 * the first image ids so that saved bytes can be read back. saveOpens taps save and returns the
 * decoded file, and item lays out a RecyclerView so one of its rows can be tapped. Tests also
 * share static state, SaveActivity.originalBitmap and the HistoryManager singleton, which some
 * reset in finally blocks or at their end.
 */
package com.evvelix.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.evvelix.android.ai.camera.R;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evvelix.camera.filter.model.BaseFilter;
import com.evvelix.camera.filter.model.BlendFilter;
import com.evvelix.camera.filter.model.GroupFilter;
import com.github.brisarex.ShareHelperActivity;
import com.github.dorvazo.EditorActivityTest;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import ai.filter.AppUtils;
import app.dialog.SimpleDialog;
import app.dialog2.HistoryDialog;
import app.filter.convert.FilterQueueExecutor;
import app.filter5.ResManager;
import app.media2.IntroPrefs;
import app.media2.VipPrefs;
import history.HistoryManager;
import network.AuthApiTest;
import ui.DcimFolderPaths;
import ui.IntroDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EditorScreensTest {

    @Test
    public void fullEditorStartedWithoutASourceCloses() {
        // The intent carries no extras, so the editor has no picture to open, and it must already
        // be finishing once setup returns.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditActivity.class);
        EditActivity activity = Robolectric.buildActivity(EditActivity.class, intent).setup().get();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void saveScreenPreviewsTheEditWithTheWatermark() {
        // SaveActivity takes its picture from the static originalBitmap, so the field is set
        // before the activity is built and cleared in finally so later tests do not inherit it.
        Bitmap edit = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        SaveActivity.originalBitmap = edit;
        try {
            SaveActivity activity = Robolectric.buildActivity(SaveActivity.class).setup().get();
            ImageView preview = activity.findViewById(R.id.imageProxy);
            Bitmap shown = ((BitmapDrawable) preview.getDrawable()).getBitmap();
            assertNotNull(shown);
            // The preview must be a separate bitmap from the edit and still 400 pixels wide.
            assertTrue(shown != edit && shown.getWidth() == 400);

            activity.findViewById(R.id.switch_watermark).performClick(); // an unpaid user: the subscription screen
            // For an unpaid user the switch starts the subscription screen and leaves the preview
            // untouched, which the next line checks by identity.
            assertEquals(SubActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertEquals(shown, ((BitmapDrawable) preview.getDrawable()).getBitmap());
        } finally {
            SaveActivity.originalBitmap = null;
        }
    }

    @Test
    public void subscribersSaveScreenWithoutTheWatermarkTurnsAndKeepsTheEdit() {
        // Marks the user as a subscriber, so the watermark switch acts on the preview instead of
        // opening the subscription screen.
        VipPrefs.setVip(RuntimeEnvironment.getApplication(), true);
        Bitmap edit = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        SaveActivity.originalBitmap = edit;
        try {
            ActivityController<SaveActivity> screen = Robolectric.buildActivity(SaveActivity.class).setup();
            screen.get().findViewById(R.id.switch_watermark).performClick(); // a subscriber: the edit without the watermark
            // recreate tears the activity down and builds a new instance. The edit bitmap must
            // come through unrecycled, and the new preview must still be 400 wide.
            screen.recreate(); // the screen turned
            assertFalse(edit.isRecycled());
            ImageView preview = screen.get().findViewById(R.id.imageProxy);
            assertEquals(400, ((BitmapDrawable) preview.getDrawable()).getBitmap().getWidth());
        } finally {
            SaveActivity.originalBitmap = null;
        }
    }

    @Test
    public void overwriteWhoseWriteFailsKeepsTheSourcePhoto() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Storage permission is granted first so the save path can reach MediaStore.
        shadowOf(app).grantPermissions(AppUtils.getStoragePermission());
        // Inserts an image row in the app's own DCIM folder. Passed as picturePath, this row makes
        // the save screen ask whether to overwrite it.
        ContentValues photo = new ContentValues(); // a photo the app saved before
        photo.put(MediaStore.MediaColumns.DISPLAY_NAME, "shot.png");
        photo.put(MediaStore.MediaColumns.RELATIVE_PATH, DcimFolderPaths.getAifxDirectory());
        Uri source = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photo);
        SaveActivity.originalBitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        try {
            SaveActivity saver = Robolectric.buildActivity(SaveActivity.class,
                    new Intent(app, SaveActivity.class).putExtra("picturePath", source)).setup().get();
            // Re-registers each of the gallery's uris with a stream whose every write throws, so
            // whichever id the save is given fails on its first byte.
            for (Uri uri : gallery(saver).keySet()) { // the storage is full
                shadowOf(app.getContentResolver()).registerOutputStream(uri, new OutputStream() {
                    @Override
                    public void write(int b) throws IOException {
                        throw new IOException("No space left on device");
                    }
                });
            }
            saver.findViewById(R.id.save).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // overwrite
            AuthApiTest.until(() -> ShadowToast.getTextOfLatestToast() != null);
            // The failed write must end in the generic error toast, and the source row must not
            // appear among the resolver's deleted uris.
            assertEquals(app.getString(R.string.unknown_error), ShadowToast.getTextOfLatestToast());
            assertFalse(shadowOf(app.getContentResolver()).getDeletedUris().contains(source));
        } finally {
            SaveActivity.originalBitmap = null;
        }
    }

    /** The photo a user picks: a plain picture of the given size in a file. */
    static Uri photo(int width, int height) throws Exception {
        // The file name carries the size, so equal sizes reuse one file and different sizes write
        // different files.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo" + width + "x" + height + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(file);
    }

    /**
     * Selects the tab, taps the look at the given position, then polls until currentBitmap is
     * replaced, advancing the main looper one second per poll so a delayed look is reached.
     * Finally it checks that the current round's group filter has the expected id.
     */
    private static void pickLook(EditActivity editor, int tab, int position, String id) throws Exception {
        item(editor.tabLayout, tab).performClick();
        RecyclerView looks = editor.fragments.get(tab).getView().findViewById(R.id.recycler_Image_layout);
        // The old bitmap is kept to detect the change by identity, because a new result is a new
        // object.
        Bitmap before = editor.currentBitmap;
        item(looks, position).findViewById(R.id.filter_thumb_image).performClick();
        AuthApiTest.until(() -> { // an unpaid user's look is held up to 10 s
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return editor.currentBitmap != before;
        });
        assertEquals(id, HistoryManager.getInstance().getCurrentRound().getMutexesFilter().getId());
    }

    /** The gallery's next files, as the content resolver hands them out. */
    private static Map<Uri, ByteArrayOutputStream> gallery(Activity activity) {
        // Keys are content uris for image ids 1 through 8. Each gets an empty
        // ByteArrayOutputStream registered with the shadow resolver, so bytes written to any of
        // these uris can be read back from the returned map.
        Map<Uri, ByteArrayOutputStream> written = new HashMap<>();
        for (int id = 1; id < 9; id++) {
            written.put(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id), new ByteArrayOutputStream());
        }
        written.forEach(shadowOf(activity.getContentResolver())::registerOutputStream);
        return written;
    }

    /** Saves through the gallery as the editors do; returns the saved picture and checks the screen opened next. */
    static Bitmap saveOpens(Activity editor, int save, String next) throws Exception {
        // The streams are registered before the tap, so they already exist when the save opens its
        // uri.
        Map<Uri, ByteArrayOutputStream> written = gallery(editor);
        ShadowActivity shadow = shadowOf(editor);
        // Drains every start intent recorded so far, so the one read after the tap is the one the
        // save itself starts.
        while (shadow.getNextStartedActivity() != null) {
        }
        Thread.sleep(600); // the save button ignores a tap within 500 ms of the last
        editor.findViewById(save).performClick();
        // Idling the looper runs the work posted by the tap, which may attach the intro fragment
        // checked next.
        shadowOf(Looper.getMainLooper()).idle();
        IntroDialogFragment intro = IntroDialogFragment.instance;
        if (intro != null && intro.isAdded()) { // the first save shows the intro: paged to its end and closed
            ((ViewPager) intro.getView().findViewById(R.id.view_pager_intro)).setCurrentItem(2);
            intro.closeButton.performClick();
            // The close consumed the first tap, so the test waits out the 500 ms guard again and
            // taps save once more.
            Thread.sleep(600);
            editor.findViewById(save).performClick();
        }
        Intent[] started = new Intent[1];
        // The one-element array lets the lambda store the intent it found, since a lambda can only
        // capture effectively final locals.
        AuthApiTest.until(() -> (started[0] = shadow.getNextStartedActivity()) != null);
        assertEquals(next, started[0].getComponent().getClassName());
        // The saveUri extra names the registered stream that got the file. It must be one of the
        // eight ids, or get returns null and toByteArray throws.
        byte[] bytes = written.get((Uri) started[0].getParcelableExtra("saveUri")).toByteArray();
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    static View item(RecyclerView list, int position) {
        // Measuring and laying out at an exact 2000 by 300 makes the list bind its visible rows. A
        // position that was not laid out has no view holder, so findViewHolderForAdapterPosition
        // returns null and itemView throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 2000, 300);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    @Config(shadows = EditorActivityTest.ShadowPixelBuffer.class, instrumentedPackages = "jp.co.cyberagent.android.gpuimage")
    public void simplifiedEditorTabsFiltersSliderAndSave() throws Exception {
        Intent album = new Intent(RuntimeEnvironment.getApplication(), EditSimplifyActivity.class)
                .putExtra("from", "fromAlbum").putExtra("data", photo(600, 800)); // as home's album sends it
        EditSimplifyActivity editor = Robolectric.buildActivity(EditSimplifyActivity.class, album).setup().visible().get();
        // The picture loads off the click path, so the test waits for originalBitmap before
        // saving.
        AuthApiTest.until(() -> editor.originalBitmap != null);
        // the cartoon effect the editor opens with: its preview file is the saved picture
        assertEquals(600, saveOpens(editor, R.id.save, ShareHelperActivity.class.getName()).getWidth());

        // Walks tabs 4 down to 1, and each tap must leave that tab's fragment shown. The loop ends
        // on tab 1.
        for (int tab = 4; tab > 0; tab--) {
            item(editor.tabLayout, tab).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(editor.fragments.get(tab).isHidden());
        }
        for (String pick : new String[]{"L1C", "B1C"}) { // first of the Filters tab, then of the Effects tab
            // L1C is taken from tab 1, where the loop left the editor. The Effects look B1C needs
            // tab 2 selected first.
            if (pick.equals("B1C")) {
                item(editor.tabLayout, 2).performClick();
            }
            RecyclerView filters = editor.fragments.get(editor.currentTab).getView().findViewById(R.id.recycler_Image_layout);
            Bitmap before = editor.editedBitmap;
            item(filters, 0).findViewById(R.id.filter_thumb_image).performClick();
            // Applying a look replaces editedBitmap, so the wait compares by identity with the
            // bitmap taken before the tap.
            AuthApiTest.until(() -> editor.editedBitmap != before);
            assertEquals(pick, HistoryManager.getInstance().getCurrentRound().getMutexesFilter().getId());
        }
        // Expands the chosen group through ResManager. The first child built must be a BlendFilter
        // in Screen mode.
        List<BaseFilter> built = ResManager.getInstance().buildChildFilters((GroupFilter) HistoryManager.getInstance().getCurrentRound().getMutexesFilter());
        assertEquals("Screen", ((BlendFilter) built.get(0)).getBlendMode());

        editor.progressSeekBar.setProgress(60);
        // The test calls onStopTrackingTouch itself after setProgress, as lifting a finger would,
        // and then waits for a new edited bitmap.
        editor.progressListener.onStopTrackingTouch(editor.progressSeekBar);
        Bitmap before = editor.editedBitmap;
        AuthApiTest.until(() -> editor.editedBitmap != before);
        // Index 1 of the current round's filters must carry the slider's value of 60.
        assertEquals(60, HistoryManager.getInstance().getCurrentRound().getFilters().get(1).filter.getProgress());
        Bitmap saved = saveOpens(editor, R.id.save, ShareHelperActivity.class.getName());
        // The save must keep the full 600 by 800 size of the picked photo.
        assertEquals(600, saved.getWidth());
        assertEquals(800, saved.getHeight());
    }

    @Test
    @Config(shadows = EditorActivityTest.ShadowPixelBuffer.class, instrumentedPackages = "jp.co.cyberagent.android.gpuimage")
    public void simplifiedEditorOpenedOnTheEffectsTabSavesNothingBeforeAnEdit() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // With the intro marked finished, the first save goes straight to the save path without
        // the intro dialog.
        IntroPrefs.setIntroFinished(app, true);
        Intent album = new Intent(app, EditSimplifyActivity.class)
                .putExtra("from", "fromAlbum").putExtra("data", photo(600, 800)).putExtra("action", 3);
        EditSimplifyActivity editor = Robolectric.buildActivity(EditSimplifyActivity.class, album).setup().visible().get();
        AuthApiTest.until(() -> editor.originalBitmap != null);
        Thread.sleep(600); // the save button ignores a tap within 500 ms of the last
        editor.findViewById(R.id.save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With no edit made yet, save must show the generic error, the loading dialog must be
        // dismissed again, and no screen may start.
        assertEquals(app.getString(R.string.unknown_error), ShadowToast.getTextOfLatestToast());
        assertFalse(editor.loadingDialog.isShowing());
        assertNull(shadowOf(editor).getNextStartedActivity());
    }

    @Test
    @Config(shadows = EditorActivityTest.ShadowPixelBuffer.class, instrumentedPackages = "jp.co.cyberagent.android.gpuimage")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the shot is turned and cut, which the legacy bitmaps keep no pixels of
    public void cameraShutterOpensFullEditorWhoseEditIsSavedAndOfferedAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Camera and storage permissions are granted before the activity is built, so the preview
        // and the gallery copy can start.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, AppUtils.getStoragePermission());
        CameraXActivity camera = Robolectric.buildActivity(CameraXActivity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        item(camera.groupTabLayout, 2).performClick(); // the Live group: its first look
        camera.findViewById(R.id.camera_capture).performClick();
        Intent[] started = new Intent[1];
        AuthApiTest.until(() -> (started[0] = shadowOf(camera).getNextStartedActivity()) != null);
        assertEquals("fromCamera", started[0].getStringExtra("from"));
        assertEquals("L1C", started[0].getStringExtra("groupFilterId"));
        Bitmap shot = EditActivity.cameraBitmap; // a frame at the chosen ratio, portrait 3:4
        // A 3:4 portrait satisfies 3 times the height equals 4 times the width. For example, 1200
        // by 1600 gives 4800 on both sides.
        assertEquals(3 * shot.getHeight(), 4 * shot.getWidth());

        EditActivity editor = Robolectric.buildActivity(EditActivity.class, started[0]).setup().visible().get();
        AuthApiTest.until(() -> HistoryManager.getInstance().getCurrentRound() != null
                && HistoryManager.getInstance().getCurrentRound().getMutexesFilter() != null);
        assertEquals("L1C", HistoryManager.getInstance().getCurrentRound().getMutexesFilter().getId());
        AuthApiTest.until(() -> editor.outputUri != null); // the shot's gallery copy

        // Effects is tab 1 in this editor, and B1C is its first look.
        pickLook(editor, 1, 0, "B1C"); // a look of the Effects tab, then flatten
        editor.findViewById(R.id.faltten).performClick();
        // Flattening must add a second round on top of the first.
        assertEquals(2, HistoryManager.getInstance().getRounds().size());
        editor.findViewById(R.id.history_flow_layout).performClick();
        pickLook(editor, 0, 1, "L2C"); // Filters tab, second look, on the flattened picture
        editor.findViewById(R.id.history_flow_layout).performClick();
        HistoryDialog history = (HistoryDialog) ShadowDialog.getLatestDialog();
        // Tab 0 of the history dialog selects the state before the flatten. ok applies it, so the
        // round count falls back to 1 and B1C is current again.
        item(history.tabLayout, 0).performClick(); // back one step: the look before the flatten
        Bitmap last = editor.currentBitmap;
        history.findViewById(R.id.ok).performClick();
        AuthApiTest.until(() -> editor.currentBitmap != last);
        assertEquals(1, HistoryManager.getInstance().getRounds().size());
        assertEquals("B1C", HistoryManager.getInstance().getCurrentRound().getMutexesFilter().getId());

        Thread.sleep(600);
        editor.findViewById(R.id.save).performClick();
        // The editor starts SaveActivity for a result, and the test builds that screen from the
        // recorded intent itself.
        SaveActivity saver = Robolectric.buildActivity(SaveActivity.class, shadowOf(editor).getNextStartedActivityForResult().intent).setup().get();
        Map<Uri, ByteArrayOutputStream> written = gallery(saver);
        saver.findViewById(R.id.save).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // overwrite
        AuthApiTest.until(() -> saver.savedUri != null);
        byte[] file = written.get(saver.savedUri).toByteArray();
        // The saved file must keep the width of the camera frame.
        assertEquals(shot.getWidth(), BitmapFactory.decodeByteArray(file, 0, file.length).getWidth());

        HistoryManager.getInstance().clear(); // the app starts again: the edit is in its backup only
        CameraXActivity reopened = Robolectric.buildActivity(CameraXActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the camera reads the backup a second after it opens
        AuthApiTest.until(() -> ShadowDialog.getLatestDialog() instanceof SimpleDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_positive).performClick(); // restore
        Intent restore = shadowOf(reopened).getNextStartedActivity();
        // Confirming the restore dialog must start the editor with from set to fromCrash.
        assertEquals("fromCrash", restore.getStringExtra("from"));
        EditActivity restored = Robolectric.buildActivity(EditActivity.class, restore).setup().get();
        // The restored editor must stay open with the one round, B1C as its look and the shot's
        // width.
        assertFalse(restored.isFinishing());
        assertEquals(1, HistoryManager.getInstance().getRounds().size());
        assertEquals("B1C", HistoryManager.getInstance().getCurrentRound().getMutexesFilter().getId());
        assertEquals(shot.getWidth(), restored.currentBitmap.getWidth());
    }

    /** Camera, shutter, then the full editor that it starts, with the shot loaded. */
    private static EditActivity shutterToEditor() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, AppUtils.getStoragePermission());
        CameraXActivity camera = Robolectric.buildActivity(CameraXActivity.class).setup().visible().get();
        camera.findViewById(R.id.camera_capture).performClick();
        Intent[] started = new Intent[1];
        AuthApiTest.until(() -> (started[0] = shadowOf(camera).getNextStartedActivity()) != null);
        EditActivity editor = Robolectric.buildActivity(EditActivity.class, started[0]).setup().visible().get();
        // currentBitmap is set once the editor has loaded the shot from the camera's intent.
        AuthApiTest.until(() -> editor.currentBitmap != null);
        return editor;
    }

    /** Taps the Adjust page's crop row: the ratio (by its place in the sheet), a turn if asked, then done; returns the picture. */
    private static Bitmap crop(EditActivity editor, View adjust, int ratio, boolean rotate) throws Exception {
        adjust.findViewById(R.id.aspect).performClick();
        // The aspect button opens a bottom sheet whose first child must be the RecyclerView of
        // ratios. The ratio argument is a row position in that list.
        android.view.ViewGroup sheet = ShadowDialog.getLatestDialog().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        item((RecyclerView) sheet.getChildAt(0), ratio).performClick();
        if (rotate) {
            adjust.findViewById(R.id.rotate).performClick();
        }
        // The old bitmap is kept so the wait can detect, by identity, the new picture that done
        // produces.
        Bitmap before = editor.currentBitmap;
        adjust.findViewById(R.id.done).performClick();
        AuthApiTest.until(() -> editor.currentBitmap != before);
        return editor.currentBitmap;
    }

    @Test
    @Config(shadows = EditorActivityTest.ShadowPixelBuffer.class, instrumentedPackages = "jp.co.cyberagent.android.gpuimage")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void adjustPageCropsOnTheFirstTapOfCrop() throws Exception {
        EditActivity editor = shutterToEditor();
        Bitmap shot = editor.currentBitmap; // portrait 3:4

        // Adjust is the last fragment, so its tab index is the fragment count minus one.
        int page = editor.fragments.size() - 1;
        item(editor.tabLayout, page).performClick();
        View adjust = editor.fragments.get(page).getView();
        // Before a tool is picked, both the crop row and the editor's crop container must be
        // hidden.
        assertEquals(View.GONE, adjust.findViewById(R.id.crop_layout).getVisibility()); // no tool yet: no crop
        assertEquals(View.GONE, editor.getCropContainer().getVisibility());
        item(adjust.findViewById(R.id.recycler_adjust_layout), 0).performClick(); // Crop
        assertEquals(View.VISIBLE, adjust.findViewById(R.id.crop_layout).getVisibility());
        assertEquals(View.VISIBLE, editor.getCropContainer().getVisibility());

        // Turning a 3:4 portrait of width w and height h yields a landscape h wide, and 16:9 of
        // that keeps width h and height h*9/16. For example, 1200 by 1600 turns to 1600 by 1200
        // and crops to 1600 by 900.
        Bitmap wide = crop(editor, adjust, 3, true); // 16:9 of the picture turned on its side
        assertEquals(shot.getHeight(), wide.getWidth());
        assertEquals(shot.getHeight() * 9 / 16, wide.getHeight());
        item(adjust.findViewById(R.id.recycler_adjust_layout), 0).performClick();
        // A 1:1 crop of 1600 by 900 keeps the shorter side and gives 900 by 900.
        Bitmap square = crop(editor, adjust, 1, false); // 1:1
        assertEquals(wide.getHeight(), square.getWidth());
        assertEquals(wide.getHeight(), square.getHeight());
        HistoryManager.getInstance().clear(); // the next editor starts with no rounds of this one
    }

    @Test
    public void adjustPreviewQueuedAfterAReleaseDuringARunningPreviewStillRuns() throws Exception {
        // No activity is involved: the queue is driven directly in the order a slider drag and
        // release would produce.
        FilterQueueExecutor queue = new FilterQueueExecutor();
        CountDownLatch nextRan = new CountDownLatch(1);
        queue.execute(() -> { }); // a preview job runs
        queue.clear(); // the slider is released meanwhile
        queue.execute(nextRan::countDown); // the next drag queues a preview
        queue.setRunning(false); // the running job finishes
        // await returns false if the latch is still at 1 after 5 seconds, which fails the test.
        assertTrue(nextRan.await(5, TimeUnit.SECONDS));
        // Shutting the worker down ends its executor so it does not outlive the test.
        queue.worker.shutdown();
    }

    /** The spread of the picture's lightness (luma, 0-255). */
    private static int lightnessRange(Bitmap picture) {
        // min starts at the top of the 0-255 range and max at the bottom, so the first pixel sets
        // both.
        int min = 255, max = 0;
        for (int y = 0; y < picture.getHeight(); y++) {
            for (int x = 0; x < picture.getWidth(); x++) {
                int c = picture.getPixel(x, y);
                // Integer luma with ITU-R BT.601 weights scaled by 1000. For example,
                // rgb(100,100,125) gives (29900+58700+14250)/1000 = 102.
                int luma = (299 * Color.red(c) + 587 * Color.green(c) + 114 * Color.blue(c)) / 1000;
                min = Math.min(min, luma);
                max = Math.max(max, luma);
            }
        }
        return max - min;
    }

    @Test
    @Config(shadows = EditorActivityTest.ShadowPixelBuffer.class, instrumentedPackages = "jp.co.cyberagent.android.gpuimage")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the wand's native library works on real pixels (same sandbox as the test above)
    public void magicWandWidensALowContrastPhotosLightness() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        EditActivity editor = shutterToEditor();

        Bitmap dull = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888); // every value between 100 and 150
        for (int y = 0; y < 400; y++) {
            for (int x = 0; x < 300; x++) {
                // x/6 runs 0 to 49 over the 300 columns and y/8 runs 0 to 49 over the 400 rows, so
                // red and green stay within 100-149 while blue is fixed at 125.
                dull.setPixel(x, y, Color.rgb(100 + x / 6, 100 + y / 8, 125));
            }
        }
        File file = new File(app.getCacheDir(), "dull.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG at quality 100 is lossless, so the loaded picture keeps these exact pixels.
            dull.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        editor.findViewById(R.id.reset).performClick(); // the editor's own picker
        // The reset button starts a picker for a result, and the test answers that request with
        // the dull file's uri.
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The editor is ready once the 300-wide picture is loaded and no filter is still running.
        AuthApiTest.until(() -> editor.originalBitmap.getWidth() == 300 && !editor.filterRunning);
        Bitmap before = editor.currentBitmap;

        editor.findViewById(R.id.magicFilter).performClick();
        AuthApiTest.until(() -> editor.currentBitmap != before);
        assertTrue(lightnessRange(editor.currentBitmap) > lightnessRange(before)); // 44 before, 52 after (clip limit 1, 4x4 tiles)
        // Afterwards the wand button must be selected, no filter may be running and no progress
        // dialog may exist.
        assertTrue(editor.magicFilterButton.isSelected());
        assertFalse(editor.filterRunning);
        assertTrue(editor.progressDialog == null);

        Thread.sleep(600);
        editor.findViewById(R.id.save).performClick(); // next step: the save screen with the wand's picture
        assertEquals(SaveActivity.class.getName(), shadowOf(editor).getNextStartedActivityForResult().intent.getComponent().getClassName());
        // The save screen receives the wand's picture through the static originalBitmap, so both
        // lightness ranges must match.
        assertEquals(lightnessRange(editor.currentBitmap), lightnessRange(SaveActivity.originalBitmap));
    }
}
