/*
 * Tests of the photo editor, drawn with native graphics so saved bitmaps hold real pixels. setUp
 * installs a recording tracker and writes a 300 by 300 all-blue PNG to the cache, passed to
 * EditPhotoActivity as intent data. Tests check that text layers are added and a saved photo goes
 * to share, that the rotation slider turns the text, and that a colour swatch fills the photo. A
 * final test checks that saving before the intro is finished shows the intro instead of sharing.
 */
package com.github.dorreto.activities;

import static com.obrovan.collagemaker.ui.PipCollageTest.assertNear;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;

import com.github.dorreto.R;
import com.obrovan.collagemaker.ui.PipCollageTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import analytics.RecordingTracker;
import app.media2.IntroPrefs;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditPhotoActivityTest {
    Application app;
    Uri photo;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // As the app's start does (AppSettings.init).
        RecordingTracker.install();
        File file = new File(app.getCacheDir(), "photo.png");
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        photo = Uri.fromFile(file);
    }

    @Test
    public void textLayerIsAddedAndSavedPhotoGoesToShare() throws Exception {
        IntroPrefs.setIntroFinished(app, true);
        EditPhotoActivity activity = Robolectric.buildActivity(EditPhotoActivity.class,
                new Intent(app, EditPhotoActivity.class).setData(photo)).setup().visible().get();
        // The editor starts with one added view, and selecting the first tab adds a second.
        assertEquals(1, activity.photoEditor.getAddedViewsCount());
        // the fonts the app's start unpacked from assets/fonts.zip, fonts/<folder>/<file>
        assertEquals(2, activity.fontFragment.fontNames.size());
        assertTrue(activity.fontFragment.fontNames.get(0).endsWith("fonts/mono/DejaVuSansMono.ttf"));
        assertEquals(activity.getString(R.string.double_tap), activity.textView.getText().toString());

        activity.tabLayout.getTabAt(0).select();
        assertEquals(2, activity.photoEditor.getAddedViewsCount());

        // Up to 100 rounds of 25 ms, about 2.5 seconds, waiting for the source image to get a
        // drawable.
        for (int i = 0; i < 100 && activity.photoEditorView.getSource().getDrawable() == null; i++) {
            Thread.sleep(25); // the photo loads off the main thread
            shadowOf(Looper.getMainLooper()).idle();
        }
        Bitmap saved = PipCollageTest.saveAndShare(activity.findViewById(R.id.save));
        // the photo's shape, fitted to the editor's area, blue to its edges: no bands around it
        assertEquals(activity.photoEditorView.getWidth(), saved.getWidth());
        // The source is square (300 by 300), so fitting it to the editor's width gives a square
        // save.
        assertEquals(saved.getWidth(), saved.getHeight());
        // Pixels one in from the top, bottom and left edges must be near blue; assertNear allows
        // small colour differences.
        assertNear(Color.BLUE, saved.getPixel(saved.getWidth() / 2, 1));
        assertNear(Color.BLUE, saved.getPixel(saved.getWidth() / 2, saved.getHeight() - 2));
        assertNear(Color.BLUE, saved.getPixel(1, saved.getHeight() / 2));
        boolean text = false; // white letters across the middle
        for (int x = 0; x < saved.getWidth(); x++) {
            // Blue has a red channel of 0 and white one of 255, so any pixel with red above 200 in
            // the middle row must belong to the text.
            text |= Color.red(saved.getPixel(x, saved.getHeight() / 2)) > 200;
        }
        assertTrue(text);
    }

    @Test
    public void rotationSliderTurnsTheSelectedText() {
        EditPhotoActivity activity = Robolectric.buildActivity(EditPhotoActivity.class,
                new Intent(app, EditPhotoActivity.class).setData(photo)).setup().visible().get();
        activity.rotateSeekBar.setProgress(30);
        // A slider progress of 30 turns the text frame by exactly 30 degrees.
        assertEquals(30f, activity.textFrame.getRotation(), 0f);
    }

    @Test
    public void colourSwatchFillsThePhotoWithItsColour() {
        EditPhotoActivity activity = Robolectric.buildActivity(EditPhotoActivity.class,
                new Intent(app, EditPhotoActivity.class).setData(photo)).setup().visible().get();
        // Measuring with 0 specs is unspecified in both directions; the 1000 by 100 layout then
        // binds the view holders so position 3 can be clicked.
        activity.colorRecycler.measure(0, 0);
        activity.colorRecycler.layout(0, 0, 1000, 100);
        activity.colorRecycler.findViewHolderForAdapterPosition(3).itemView.performClick(); // red
        // Pixel (150, 150) is the centre of the 300 by 300 photo.
        assertNear(Color.RED, ((BitmapDrawable) activity.photoEditorView.getSource().getDrawable()).getBitmap().getPixel(150, 150));
    }

    @Test
    public void firstSaveWithAdsShowsTheIntroInstead() {
        EditPhotoActivity activity = Robolectric.buildActivity(EditPhotoActivity.class,
                new Intent(app, EditPhotoActivity.class).setData(photo)).setup().visible().get();
        activity.findViewById(R.id.save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof ui.IntroDialogFragment));
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }
}
