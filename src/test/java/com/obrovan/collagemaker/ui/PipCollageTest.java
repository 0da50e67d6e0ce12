/*
 * Drives the picture-in-picture collage flow end to end: choosing a frame and photo, swapping
 * frames and slot photos, adding stickers and text, and saving. Test photos are solid-colour 40×40
 * PNGs in a temporary folder, and the editor helper opens the edit screen with a one-photo intent.
 * saveAndShare captures the bytes the save writes to the media store and waits for the share
 * screen. assertNear compares pixels loosely because the saved file is lossy. The main looper is
 * idled after most steps because layout, image loading and results post their work there.
 */
package com.obrovan.collagemaker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.github.brisarex.ShareHelperActivity;
import com.obrovan.collagemaker.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import analytics.RecordingTracker;
import app.media2.IntroPrefs;
import app.template.HorizontalTemplateAdapter;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PipCollageTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopImageLoading() {
        // Glide loads images on its own threads; tearing it down stops pending loads from posting
        // into the next test's looper.
        Glide.tearDown();
    }

    static void idle() {
        // Runs every task queued on the paused main looper, so posted layout, image and result
        // work is done before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    File photo(String name, int color) throws Exception {
        // A 40×40 bitmap filled with one colour, written as PNG into the rule's folder, which
        // JUnit deletes after the test.
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = folder.newFile(name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The editor as the frame picker opens it for the first one-slot frame. */
    static PipEditActivity editor(Uri photo) {
        // Extras are one slot, frame index 0 and a one-element list holding the photo Uri.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PipEditActivity.class)
                .putExtra("imageInTemplateCount", 1).putExtra("selectedTemplateIndex", 0)
                .putExtra("imagePaths", new ArrayList<>(Arrays.asList(photo)));
        // visible() attaches the window so views are laid out with a real size, which the
        // photoLayout width check relies on.
        PipEditActivity editor = Robolectric.buildActivity(PipEditActivity.class, intent).setup().visible().get();
        idle();
        return editor;
    }

    @Test
    public void pickedFrameAndPhotoAreSavedWithAStickerAtTheFrameSize() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The tracker's recorded actions are checked at the end for the save event.
        RecordingTracker tracker = RecordingTracker.install();
        IntroPrefs.setIntroFinished(app, true);
        File photo = photo("photo.png", Color.RED);

        // The two-slot frame (the fourth of the grid) with one photo: both slots get it.
        PipFrameSelectActivity select = Robolectric.buildActivity(PipFrameSelectActivity.class).setup().visible().get();
        idle();
        RecyclerView grid = select.findViewById(R.id.recycler_view);
        // Adapter position 3 is the fourth grid cell; tapping its image starts a photo picker for
        // a result.
        grid.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.imageView).performClick();
        idle();
        ShadowActivity shadow = shadowOf(select);
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        Intent picked = new Intent();
        // The picked photo is returned as ClipData holding one raw Uri, not as the intent's data.
        picked.setClipData(ClipData.newRawUri("", Uri.fromFile(photo)));
        shadow.receiveResult(picker, Activity.RESULT_OK, picked);
        idle();
        Intent edit = shadow.getNextStartedActivity();
        assertEquals(PipEditActivity.class.getName(), edit.getComponent().getClassName());
        // One photo for a two-slot frame: the frame picker repeats it, so the edit intent lists
        // the same Uri twice.
        assertEquals(2, edit.getIntExtra("imageInTemplateCount", 0));
        assertEquals(0, edit.getIntExtra("selectedTemplateIndex", -1));
        assertEquals(Arrays.asList(Uri.fromFile(photo), Uri.fromFile(photo)), edit.getParcelableArrayListExtra("imagePaths"));

        PipEditActivity editor = Robolectric.buildActivity(PipEditActivity.class, edit).setup().visible().get();
        idle();
        editor.findViewById(R.id.sticker).performClick();
        RecyclerView stickers = editor.findViewById(R.id.stickerRecycler);
        // Creating and binding a holder for position 0 directly avoids depending on the sticker
        // list's layout; tapping it adds the first sticker and, as the next check shows, hides the
        // list.
        RecyclerView.ViewHolder holder = stickers.getAdapter().createViewHolder(stickers, 0);
        stickers.getAdapter().bindViewHolder(holder, 0);
        holder.itemView.performClick();
        assertEquals(View.GONE, stickers.getVisibility());

        Bitmap collage = saveAndShare(editor.findViewById(R.id.save));
        assertTrue(tracker.actions.contains("pip_1/pip_save"));

        // The frame asset decoded at its own size is the reference for the collage's size and
        // border colour.
        Bitmap frame = BitmapFactory.decodeStream(app.getAssets().open("pip/pip_4.png"));
        assertEquals(frame.getWidth(), collage.getWidth());
        // The delta is one two-hundredth of the frame height; a 1000-pixel-high frame allows 5
        // pixels of rounding.
        assertEquals(frame.getHeight(), collage.getHeight(), frame.getHeight() / 200.0); // scaled by the width ratio, height rounded
        // saved at least at the size the collage has on screen
        assertTrue(collage.getWidth() >= editor.photoLayout.getWidth() && editor.photoLayout.getWidth() > 100);
        assertTrue(collage.getHeight() >= editor.photoLayout.getHeight());
        // frame around, the photo in each slot, the sticker (first asset) in the middle
        assertNear(frame.getPixel(1, 1), collage.getPixel(1, 1));
        // A quarter and three quarters across at half height fall inside the left and right slots,
        // both filled with the red photo.
        assertNear(Color.RED, collage.getPixel(frame.getWidth() / 4, frame.getHeight() / 2));
        assertNear(Color.RED, collage.getPixel(frame.getWidth() * 3 / 4, frame.getHeight() / 2));
        // The sticker is the first file the asset manager lists in sticker/collage_maker, matching
        // the bound position 0.
        Bitmap sticker = BitmapFactory.decodeStream(app.getAssets().open("sticker/collage_maker/" + app.getAssets().list("sticker/collage_maker")[0]));
        assertNear(sticker.getPixel(0, 0), collage.getPixel(frame.getWidth() / 2, frame.getHeight() / 2));
    }

    /** Clicks save; the gallery picture it writes, once the share screen opens with it. */
    public static Bitmap saveAndShare(View save) throws Exception {
        // The first picture saved in a test gets media id 1.
        return saveAndShare(save, 1);
    }

    /** The same for the n-th picture saved in a test. */
    public static Bitmap saveAndShare(View save, int n) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The save is expected to insert the n-th external image row, so the Uri is that table's
        // content Uri with id n, for n = 2 ending in /2; registering a stream there captures the
        // bytes written to it.
        Uri saved = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, n);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        shadowOf(save.getContext().getContentResolver()).registerOutputStream(saved, bytes);
        // Drains the application's started-activity queue so the loop below sees only a screen
        // started by this save.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // screens started earlier
        }
        save.performClick();
        Intent share = null;
        // Polls at most 200 times with 25 ms sleeps, about 5 seconds, idling the looper each
        // round, because the share screen starts some time after the click.
        for (int i = 0; i < 200 && share == null; i++) {
            Thread.sleep(25);
            idle();
            share = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(ShareHelperActivity.class.getName(), share.getComponent().getClassName());
        // The share screen must receive exactly the Uri whose bytes were captured, so the decoded
        // bitmap is the picture it shows.
        assertEquals(saved, share.getParcelableExtra("saveUri"));
        return BitmapFactory.decodeByteArray(bytes.toByteArray(), 0, bytes.size());
    }

    /** The saved collage is a JPEG: colours come back within a few levels. */
    public static void assertNear(int expected, int actual) {
        // Shifts 0, 8 and 16 pick the blue, green and red channels, and alpha is ignored; each
        // must differ by less than 12. For red 0xFFFF0000 against 0xFFF50308 the differences are
        // 10, 3 and 8, so it passes; the failure message is the actual colour in hex.
        for (int shift = 0; shift <= 16; shift += 8) {
            assertTrue(Integer.toHexString(actual), Math.abs((expected >> shift & 0xff) - (actual >> shift & 0xff)) < 12);
        }
    }

    @Test
    public void anotherFrameKeepsThePhotoAndATappedSlotTakesTheNextPick() throws Exception {
        Uri red = Uri.fromFile(photo("red.png", Color.RED));
        Uri blue = Uri.fromFile(photo("blue.png", Color.BLUE));
        PipEditActivity editor = editor(red);
        // The frame button shows templateLayout, whose first child is the horizontal frame list.
        editor.findViewById(R.id.pipBtn).performClick();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.templateLayout).getVisibility());
        RecyclerView frames = (RecyclerView) ((ViewGroup) editor.findViewById(R.id.templateLayout)).getChildAt(0);
        // Creating a holder and binding it to position 1, the second frame, avoids needing the
        // list laid out.
        HorizontalTemplateAdapter.PreviewViewHolder second = (HorizontalTemplateAdapter.PreviewViewHolder) frames.getAdapter().createViewHolder(frames, 0);
        frames.getAdapter().bindViewHolder(second, 1);
        second.imageView.performClick();
        // The new frame's single slot has these bounds, all between 0 and 1, while the slot keeps
        // the red photo.
        assertEquals(new RectF(0.15f, 0.25f, 0.85f, 0.75f), editor.photoLayout.photoItems.get(0).bounds);
        assertEquals(red, editor.photoLayout.itemViews.get(0).imagePath);

        // Tapping a slot starts ACTION_PICK for a result; the returned data Uri replaces that
        // slot's photo.
        editor.photoLayout.itemViews.get(0).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(blue));
        assertEquals(blue, editor.photoLayout.itemViews.get(0).imagePath);
    }

    @Test
    public void textFromTheTextScreenBecomesASticker() throws Exception {
        PipEditActivity editor = editor(Uri.fromFile(photo("red.png", Color.RED)));
        editor.findViewById(R.id.textBtn).performClick();
        ShadowActivity.IntentForResult text = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(AddTextItemActivity.class.getName(), text.intent.getComponent().getClassName());
        // The result carries only content and colour, with no font, and must produce one text
        // sticker with a measured width.
        shadowOf(editor).receiveResult(text.intent, Activity.RESULT_OK,
                new Intent().putExtra("content", "Hello").putExtra("color", Color.WHITE));
        assertEquals(1, editor.stickerView.entities.size());
        assertTrue(editor.stickerView.entities.get(0).getWidth() > 0);
    }
}
