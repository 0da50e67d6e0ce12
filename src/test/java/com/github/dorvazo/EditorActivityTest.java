/*
 * Drives the story editor end to end under Robolectric with native graphics. Before each test the
 * device reports OpenGL ES 2.0, and the cartoon filter folder under the asset root gets two empty
 * PNG files. Each test then opens the main screen, selects a theme tab, taps that tab's first
 * template and builds the editor from the intent the tap started. pickPhoto answers the editor's
 * pick request with a single-colour PNG, and the tests check pixels of the saved bitmaps.
 * ShadowPixelBuffer replaces GPUImage's off-screen buffer, so filtering yields an empty bitmap of
 * the requested size.
 */
package com.github.dorvazo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.obrovan.collagemaker.ui.PipCollageTest.assertNear;
import static com.obrovan.collagemaker.ui.PipCollageTest.saveAndShare;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import app.assets.CloudAssets;
import jp.co.cyberagent.android.gpuimage.PixelBuffer;
import textcolor.StickerPageFragment;

/** The story editor as the story maker opens it from a template, once the asset pack is in place. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = EditorActivityTest.ShadowPixelBuffer.class, instrumentedPackages = "jp.co.cyberagent.android.gpuimage")
public class EditorActivityTest {

    /** GPUImage's off-screen EGL surface has no native library under Robolectric: it draws nothing. */
    @Implements(PixelBuffer.class)
    public static class ShadowPixelBuffer {
        /**
         * Size given to the constructor, kept so getBitmap can return a bitmap of matching
         * dimensions.
         */
        private int width;
        private int height;

        /**
         * Replaces the real constructor so no EGL surface is created; only the size is recorded.
         */
        @Implementation
        protected void __constructor__(int width, int height) {
            this.width = width;
            this.height = height;
        }

        /**
         * The renderer is dropped, so no GL drawing ever runs.
         */
        @Implementation
        protected void setRenderer(android.opengl.GLSurfaceView.Renderer renderer) {
        }

        /**
         * Returns a fresh bitmap of the recorded size with every pixel zero: a buffer built as 40
         * by 60 yields a transparent 40 by 60 bitmap, not a rendered image.
         */
        @Implementation
        protected Bitmap getBitmap() {
            return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }

        /**
         * Nothing to release, since nothing was allocated.
         */
        @Implementation
        protected void destroy() {
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs before each test. reqGlEsVersion holds the major version in its upper 16 bits, so
     * 0x20000 reads as OpenGL ES 2.0 to anything querying the device configuration.
     */
    @Before
    public void assetPack() throws Exception {
        ConfigurationInfo gles2 = new ConfigurationInfo();
        gles2.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gles2);
        // mkdirs must run first, or the FileOutputStream calls below fail for a missing parent
        // directory.
        File cartoons = new File(CloudAssets.getFilesRoot(app), "MyAssets/CartoonFilters");
        cartoons.mkdirs();
        new FileOutputStream(new File(cartoons, "Comic.png")).close();
        new FileOutputStream(new File(cartoons, "Original.png")).close();
    }

    /**
     * Advances the main looper's clock by 100 ms, running every task due within that window rather
     * than only those due now; longer delays stay queued.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * A RecyclerView creates view holders only during layout, so the list is measured with
     * unspecified specs and laid out in a 1000 by 1000 box first; otherwise
     * findViewHolderForAdapterPosition returns null.
     */
    private static View item(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The story maker's first template of a theme tab, tapped: the editor it opens. */
    private ActivityController<EditorActivity> template(int tab) {
        // The looper is idled after selecting the tab so that page's fragment view exists before
        // its template list is searched. The editor is then built from the intent the tap started
        // and set up through resume.
        MainActivity maker = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) maker.findViewById(R.id.tab_home)).getTabAt(tab).select();
        idle();
        item(maker.fragments.get(tab).getView().findViewById(R.id.recycler_templates), 0).performClick();
        return Robolectric.buildActivity(EditorActivity.class, shadowOf(maker).getNextStartedActivity()).setup();
    }

    /** A tap on the photo place; the picker answers with a photo of one colour. */
    private EditorActivity pickPhoto(ActivityController<EditorActivity> controller, int color, int width, int height)
            throws Exception {
        // The photo is written as a lossless PNG in the cache directory, named by its colour, so
        // calling this twice with the same colour overwrites one file.
        EditorActivity editor = controller.get();
        File photo = new File(app.getCacheDir(), "photo" + color + ".png");
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The tap must issue an ACTION_PICK request, which is answered with the file's URI as an
        // OK result, the way a gallery would.
        editor.photoPlace.performClick();
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        return editor;
    }

    /**
     * One story through every tool: a blue 40 by 60 photo, the second cartoon filter, two stickers
     * and a text. The saved bitmap is probed at set points, and a second template with a red photo
     * checks that its own art and photo reach its own save.
     */
    @Test
    public void templatePhotoFilterStickersAndTextAreSavedAsOneStoryAndShared() throws Exception {
        ActivityController<EditorActivity> controller = template(4); // Simple: template_artboard_1
        EditorActivity editor = pickPhoto(controller, Color.BLUE, 40, 60);

        // Opens the filter screen. After tb_done, the fragment frame must be hidden and the photo
        // view must take the full screen width.
        editor.findViewById(R.id.ly_enter_editor).performClick();
        idle();
        item(editor.findViewById(R.id.rv_Cartoon_filters), 1).performClick();
        editor.findViewById(R.id.tb_done).performClick();
        idle();
        assertEquals(View.GONE, editor.fragmentFrame.getVisibility());
        assertEquals(editor.photo.getWidth(), editor.getResources().getDisplayMetrics().widthPixels); // the filtered view

        // Each round opens the sticker picker from the editor's started intent and taps sticker i
        // on its first page, which must finish the picker. The editor is then paused and resumed,
        // as on returning from the picker.
        for (int i = 0; i < 2; i++) {
            editor.findViewById(R.id.menu_sticker).performClick();
            StickerActivity stickers = Robolectric.buildActivity(StickerActivity.class,
                    shadowOf(editor).getNextStartedActivity()).setup().get();
            StickerPageFragment page = (StickerPageFragment) stickers.getSupportFragmentManager().getFragments().get(0);
            item(page.stickerRecycler, i).performClick();
            assertTrue(stickers.isFinishing());
            controller.pause().resume();
        }
        // Two rounds must leave two sticker views, so the second sticker is added beside the
        // first, not put in its place.
        assertEquals(2, editor.imageStickers.getChildCount());

        // Enters text mode, types Story and confirms; idle lets work posted by the confirm run
        // before the save.
        editor.findViewById(R.id.menu_text).performClick();
        editor.textInput.setText("Story");
        editor.findViewById(R.id.iv_text_done).performClick();
        idle();

        Bitmap story = saveAndShare(editor.findViewById(R.id.menu_save), 1);
        // Probe points scale with the saved size, so the checks hold for any screen the editor is
        // laid out on.
        int w = story.getWidth();
        int h = story.getHeight();
        // The save has the template frame's width, so it is the framed story rather than the bare
        // photo.
        assertEquals(editor.templateFrame.getWidth(), w);
        assertNear(0xff75cec1, story.getPixel(2, 2)); // the template's art
        assertNear(Color.BLUE, story.getPixel(w / 2, h / 2));
        assertNear(0xff9e9e9e, story.getPixel(w / 4, h * 2 / 3)); // the stickers, side by side
        assertNear(0xff9e9e9e, story.getPixel(w / 2, h * 2 / 3));
        // Counts pixels on the row one third down, between a quarter and three quarters of the
        // width, whose red and green channels both exceed 200. For w = 100 that scans x = 25 to
        // 74, and a single such pixel passes.
        int white = 0;
        for (int x = w / 4; x < w * 3 / 4; x++) {
            white += Color.red(story.getPixel(x, h / 3)) > 200 && Color.green(story.getPixel(x, h / 3)) > 200 ? 1 : 0; // the text
        }
        assertTrue(white > 0);

        // A fresh main screen and editor from another tab. Its own corner colour and the red
        // centre show this save comes from the second editor, not the first.
        EditorActivity second = pickPhoto(template(1), Color.RED, 40, 60); // Floral: template_plant_3
        Bitmap other = saveAndShare(second.findViewById(R.id.menu_save), 2);
        assertNear(0xffa0ec00, other.getPixel(2, 2));
        assertNear(Color.RED, other.getPixel(other.getWidth() / 2, other.getHeight() / 2));
    }

    /**
     * A wide 60 by 40 photo through the catalogue tab's second look, which the toolbar names
     * Sepia. After done, the photo keeps its own width of 60, unlike the screen width the cartoon
     * path gives.
     */
    @Test
    public void catalogueLookComesBackAsTheFullSizePhoto() throws Exception {
        EditorActivity editor = pickPhoto(template(4), Color.BLUE, 60, 40);
        editor.findViewById(R.id.ly_enter_editor).performClick();
        idle();
        ((TabLayout) editor.findViewById(R.id.tabs)).getTabAt(1).select();
        item(editor.findViewById(R.id.rv_menu_filters), 1).performClick();
        assertEquals("Sepia", ((TextView) editor.findViewById(R.id.tb_filter)).getText().toString());
        editor.findViewById(R.id.tb_done).performClick();
        idle();
        assertEquals(60, editor.photo.getWidth());
        assertEquals(View.GONE, editor.fragmentFrame.getVisibility());
    }
}
