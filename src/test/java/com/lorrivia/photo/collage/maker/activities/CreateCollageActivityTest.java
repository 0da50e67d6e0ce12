/*
 * Drives the collage flow from the home screen. The collage tile opens a picker, the test answers
 * with up to three single-colour 40 by 30 PNGs, and the collage screen is built from the intent
 * that result started. collageFromHome returns that screen after checking its layout strip.
 * assertCells samples the centre of each cell of a layout taken from CreateCollageActivity.layouts
 * at the picture's size. COLORS ties photo i to its colour, so a sampled pixel shows which photo
 * filled a cell.
 */
package com.lorrivia.photo.collage.maker.activities;

import static com.obrovan.collagemaker.ui.PipCollageTest.assertNear;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.evvelix.camera.main.v3.MainActivity3;
import com.obrovan.collagemaker.ui.PipCollageTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import collage.layout.NineCell;

/**
 * Home's photo collage tile: picked photos, two layouts picked in turn from the strip, save.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreateCollageActivityTest {
    /**
     * Red, green and blue in pick order; with three entries, count may be at most 3.
     */
    static final int[] COLORS = {Color.RED, Color.GREEN, Color.BLUE};

    @After
    public void stopImageLoading() {
        Glide.tearDown();
    }

    /** Home -> photo collage -> the first count photos picked -> the collage screen. */
    static CreateCollageActivity collageFromHome(int count) throws Exception {
        MainActivity3 home = Robolectric.buildActivity(MainActivity3.class).setup().get();
        home.findViewById(com.evvelix.android.ai.camera.R.id.rl_photo_collage).performClick();
        // A full second of looper time passes so any delayed work from the tap runs before the
        // pick request is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ShadowActivity shadow = shadowOf(home);
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        // A ClipData is created from its first item, so the first file builds the clip and later
        // files are added to it.
        ClipData clip = null;
        for (int i = 0; i < count; i++) {
            Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(COLORS[i]);
            File file = new File(home.getCacheDir(), "collage" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            if (clip == null) {
                clip = ClipData.newRawUri("", Uri.fromFile(file));
            } else {
                clip.addItem(new ClipData.Item(Uri.fromFile(file)));
            }
        }
        Intent picked = new Intent();
        picked.setClipData(clip);
        shadow.receiveResult(picker, Activity.RESULT_OK, picked);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadow.getNextStartedActivity();
        // The collage screen is set up and made visible so its views get sizes, then idled so the
        // photos are applied.
        CreateCollageActivity collage = Robolectric.buildActivity(CreateCollageActivity.class, started).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The strip must hold 21 children. The tests use indices below 9 as layouts numbered as in
        // layouts(...), and indices from 9 onward as a second group.
        assertEquals(9 + 12, collage.layoutStrip.getChildCount());
        return collage;
    }

    /** Each quad of the layout holds its photo (the last photo past the last one). */
    static void assertCells(Bitmap picture, int layout, int count) {
        // The layout list is built for the picture's own size, so the quad corners are in its
        // pixel coordinates.
        NineCell cell = CreateCollageActivity.layouts(picture.getWidth(), picture.getHeight()).get(layout);
        for (int i = 0; i < cell.quads.size(); i++) {
            // Averaging a quad's four corners gives its centre: corners (0,0), (100,0), (100,80)
            // and (0,80) give (50, 40).
            float x = 0, y = 0;
            for (PointF point : cell.quads.get(i)) {
                x += point.x / 4;
                y += point.y / 4;
            }
            // Cells past the last photo expect the last photo's colour, so with count 2 every cell
            // from the third on must be green.
            assertNear(COLORS[Math.min(i, count - 1)], picture.getPixel((int) x, (int) y));
        }
    }

    @Test
    public void threePhotosInTwoLayoutsInTurnAreSavedAndShared() throws Exception {
        CreateCollageActivity collage = collageFromHome(3);
        collage.layoutStrip.getChildAt(9 + 6).performClick(); // diamond mask: the photo, white corners
        Bitmap shown = ((BitmapDrawable) ((ImageView) collage.collageLayout.getChildAt(0)).getDrawable()).getBitmap();
        assertNear(Color.RED, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
        assertNear(Color.WHITE, shown.getPixel(2, 2));

        // Choosing layout 5 after the mask must replace what is shown. The save must then match
        // the collage view's size, and each of layout 5's cells must hold its photo.
        collage.layoutStrip.getChildAt(5).performClick();
        Bitmap saved = PipCollageTest.saveAndShare(collage.findViewById(com.lorrivia.photo.collage.maker.R.id.save));
        assertEquals(collage.collageLayout.getWidth(), saved.getWidth());
        assertEquals(collage.collageLayout.getHeight(), saved.getHeight());
        assertCells(saved, 5, 3);
    }

    @Test
    public void savedAtOnceIsTheCollageTheScreenShows() throws Exception {
        CreateCollageActivity collage = collageFromHome(3);
        // The collage view drawn at its own size is the picture on screen; the save must match it
        // in size and at a 7 by 7 grid of points.
        Bitmap screen = Bitmap.createBitmap(collage.collageLayout.getWidth(), collage.collageLayout.getHeight(), Bitmap.Config.ARGB_8888);
        collage.collageLayout.draw(new Canvas(screen));
        Bitmap saved = PipCollageTest.saveAndShare(collage.findViewById(com.lorrivia.photo.collage.maker.R.id.save));
        assertEquals(screen.getWidth(), saved.getWidth());
        assertEquals(screen.getHeight(), saved.getHeight());
        // Odd multiples of 1/14 place samples at 1/14, 3/14 up to 13/14 of each side; for a width
        // of 300 the second column is x = 300 × 3 / 14 = 64.
        for (int i = 1; i < 14; i += 2) { // off the cells' edges
            for (int j = 1; j < 14; j += 2) {
                assertNear(screen.getPixel(screen.getWidth() * i / 14, screen.getHeight() * j / 14),
                        saved.getPixel(screen.getWidth() * i / 14, screen.getHeight() * j / 14));
            }
        }
    }

    @Test
    public void twoPhotosFillTheLayoutPickedLast() throws Exception {
        CreateCollageActivity collage = collageFromHome(2);
        // An entry from the second group and then layout 7: the layout picked last decides the
        // cells, and with two photos its third cell onward repeats the green one.
        collage.layoutStrip.getChildAt(9 + 3).performClick();
        collage.layoutStrip.getChildAt(7).performClick();
        assertCells(PipCollageTest.saveAndShare(collage.findViewById(com.lorrivia.photo.collage.maker.R.id.save)), 7, 2);
    }

    @Test
    public void saveWithNoPhotosStaysOnTheScreen() {
        // Built with no intent and no picked photos, so save must start nothing and the screen
        // must stay open.
        CreateCollageActivity collage = Robolectric.buildActivity(CreateCollageActivity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        collage.findViewById(com.lorrivia.photo.collage.maker.R.id.save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(collage).getNextStartedActivity());
    }
}
