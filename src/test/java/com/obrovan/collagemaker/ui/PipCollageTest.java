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
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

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

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PipCollageTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopImageLoading() {
        Glide.tearDown();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pickedFrameAndPhotoAreSavedWithAStickerAtTheFrameSize() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RecordingTracker tracker = RecordingTracker.install();
        IntroPrefs.setIntroFinished(app, true);
        Bitmap red = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        File photo = folder.newFile("photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // The two-slot frame (the fourth of the grid) with one photo: both slots get it.
        PipFrameSelectActivity select = Robolectric.buildActivity(PipFrameSelectActivity.class).setup().visible().get();
        idle();
        RecyclerView grid = select.findViewById(R.id.recycler_view);
        grid.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.imageView).performClick();
        idle();
        ShadowActivity shadow = shadowOf(select);
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        Intent picked = new Intent();
        picked.setClipData(ClipData.newRawUri("", Uri.fromFile(photo)));
        shadow.receiveResult(picker, Activity.RESULT_OK, picked);
        idle();
        Intent edit = shadow.getNextStartedActivity();
        assertEquals(PipEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(2, edit.getIntExtra("imageInTemplateCount", 0));
        assertEquals(0, edit.getIntExtra("selectedTemplateIndex", -1));
        assertEquals(Arrays.asList(Uri.fromFile(photo), Uri.fromFile(photo)), edit.getParcelableArrayListExtra("imagePaths"));

        PipEditActivity editor = Robolectric.buildActivity(PipEditActivity.class, edit).setup().visible().get();
        idle();
        editor.findViewById(R.id.sticker).performClick();
        RecyclerView stickers = editor.findViewById(R.id.stickerRecycler);
        RecyclerView.ViewHolder holder = stickers.getAdapter().createViewHolder(stickers, 0);
        stickers.getAdapter().bindViewHolder(holder, 0);
        holder.itemView.performClick();
        assertEquals(View.GONE, stickers.getVisibility());

        Uri saved = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        shadowOf(editor.getContentResolver()).registerOutputStream(saved, bytes);
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the picker and the editor, started earlier
        }
        editor.findViewById(R.id.save).performClick();
        Intent share = null;
        for (int i = 0; i < 200 && share == null; i++) {
            Thread.sleep(25);
            idle();
            share = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(ShareHelperActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(saved, share.getParcelableExtra("saveUri"));
        assertTrue(tracker.actions.contains("pip_1/pip_save"));

        Bitmap collage = BitmapFactory.decodeByteArray(bytes.toByteArray(), 0, bytes.size());
        Bitmap frame = BitmapFactory.decodeStream(app.getAssets().open("pip/pip_4.png"));
        assertEquals(frame.getWidth(), collage.getWidth());
        assertEquals(frame.getHeight(), collage.getHeight());
        // frame around, the photo in each slot, the sticker (first asset) in the middle
        assertNear(frame.getPixel(1, 1), collage.getPixel(1, 1));
        assertNear(Color.RED, collage.getPixel(frame.getWidth() / 4, frame.getHeight() / 2));
        assertNear(Color.RED, collage.getPixel(frame.getWidth() * 3 / 4, frame.getHeight() / 2));
        Bitmap sticker = BitmapFactory.decodeStream(app.getAssets().open("sticker/collage_maker/" + app.getAssets().list("sticker/collage_maker")[0]));
        assertNear(sticker.getPixel(0, 0), collage.getPixel(frame.getWidth() / 2, frame.getHeight() / 2));
    }

    /** The saved collage is a JPEG: colours come back within a few levels. */
    static void assertNear(int expected, int actual) {
        for (int shift = 0; shift <= 16; shift += 8) {
            assertTrue(Integer.toHexString(actual), Math.abs((expected >> shift & 0xff) - (actual >> shift & 0xff)) < 12);
        }
    }
}
