/*
 * Exercises the home screen activity as the launcher reaches it: each tile or button is clicked,
 * the Intent it starts is checked for the extras the target reads, and opens then builds the
 * target from that exact Intent to show it starts without finishing. Photo tiles go through pick,
 * which answers the picker with a small JPEG made by photo, so each flow reaches its editor. Some
 * flows cross the main looper and background work, so tests advance the looper clock or poll with
 * AuthApiTest.until before reading started activities.
 */
package com.evvelix.camera.main.v3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.assets.CloudAssets;

import com.evvelix.android.ai.camera.R;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import loopback.ReplacementServer;
import network.AuthApiTest;
import network.ServerUrls;
import util.AuthStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The home screen as the launcher reaches it: each tile starts its screen with the extras that
 * screen reads, and the screen opens from that Intent.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Test
    public void tilesOpenTheirScreens() throws Exception {
        MainActivity3 home = Robolectric.buildActivity(MainActivity3.class).setup().get();
        // Each getNextStartedActivity call takes the oldest recorded start, so reading once after
        // each click keeps every check matched to its own click.
        ShadowActivity shadow = shadowOf(home);

        home.findViewById(R.id.setting).performClick();
        opens(shadow.getNextStartedActivity(), "com.evvelix.camera.SetActivity");

        home.findViewById(R.id.rl_check_link).performClick();
        Intent link = shadow.getNextStartedActivity();
        assertEquals("type_check_link", link.getStringExtra("TYPE"));
        opens(link, "com.github.brisarex.VerifyLinkActivity");

        home.findViewById(R.id.rl_exchange).performClick();
        opens(shadow.getNextStartedActivity(), "com.github.brisarex.HeartExchangeActivity");

        home.findViewById(R.id.rl_pip_collage).performClick();
        // The looper clock is advanced one second before reading, so a start posted with a delay
        // of up to a second has already run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        opens(shadow.getNextStartedActivity(), "com.obrovan.collagemaker.ui.PipFrameSelectActivity");
    }

    @Test
    public void photoTilesPickThenOpenTheirEditor() throws Exception {
        MainActivity3 home = Robolectric.buildActivity(MainActivity3.class).setup().get();
        Uri photo = photo(home);

        // The cartoon editor receives the picked Uri as the "data" extra, while the text editor
        // below gets it as the Intent's data.
        Intent editor = pickThrough(home, R.id.rl_cartoon, photo);
        assertEquals(photo, editor.getParcelableExtra("data"));
        opens(editor, "com.evvelix.camera.EditSimplifyActivity");

        Intent text = pickThrough(home, R.id.rl_text_photo, photo);
        assertEquals(photo, text.getData());
        opens(text, "com.github.dorreto.activities.EditPhotoActivity"); // with the fonts the app's start unpacked

        opens(pickThrough(home, R.id.rl_photo_collage, photo),
                "com.lorrivia.photo.collage.maker.activities.CreateCollageActivity");

        Intent movie = pickThrough(home, R.id.rl_video_maker, photo);
        // The video tile wraps the photo in a serializable list under PHOTO; only its first
        // element is checked.
        assertEquals(photo, ((java.util.List<?>) movie.getSerializableExtra("PHOTO")).get(0)); // opens: MovieActivityTest
        assertEquals("com.github.jalvomex.activity.MovieActivity", movie.getComponent().getClassName());
    }

    @Test
    public void filtersTabShowsGalleryAndItsFavouritesOpen() throws Exception {
        MainActivity3 home = Robolectric.buildActivity(MainActivity3.class).setup().get();
        // A favourite is stored through the activity so the filters tab's favourite entry passes
        // it on in the "data" list.
        home.addFavorite("L2C");
        // Tab 1 switches to the user fragment; idling commits the fragment transaction so isAdded
        // and isHidden reflect the switch.
        home.tabLayout.select(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.userFragment.isAdded() && !home.userFragment.isHidden());

        home.userFragment.getView().findViewById(R.id.favorite).performClick();
        // The favourites screen is started for a result, so it is read from the for-result record
        // rather than getNextStartedActivity.
        Intent favourites = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(Arrays.asList("L2C"), favourites.getStringArrayListExtra("data"));
        Activity screen = opens(favourites, "com.evvelix.camera.main.v3.FravoritesActivity");

        // a favourite -> the picker -> a photo -> the editor with that filter
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) screen.findViewById(R.id.recycleView)).getChildAt(0).performClick();
        // Tapping the favourite row starts a picker for a result; answering it with RESULT_OK and
        // the photo makes the favourites screen start the editor with the filter id and the photo.
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        Uri photo = photo(home);
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(photo));
        Intent editor = shadowOf(screen).getNextStartedActivity();
        assertEquals("L2C", editor.getStringExtra("groupFilterId"));
        assertEquals(photo, editor.getParcelableExtra("data"));
        opens(editor, "com.evvelix.camera.EditSimplifyActivity");
    }

    @Test
    public void favouriteTappedTwiceQuicklyIsDroppedOnce() throws Exception {
        MainActivity3 home = Robolectric.buildActivity(MainActivity3.class).setup().get();
        // The screen is built directly with two entries, so the count after removal shows whether
        // one or two rows went: 2 - 1 = 1.
        Intent favourites = new Intent(home, FravoritesActivity.class)
                .putStringArrayListExtra("data", new ArrayList<>(Arrays.asList("L1C", "L2C")));
        FravoritesActivity screen = (FravoritesActivity) opens(favourites, "com.evvelix.camera.main.v3.FravoritesActivity");
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = screen.findViewById(R.id.recycleView);
        assertEquals(2, list.getAdapter().getItemCount());

        // the second tap lands while the row's removal is still pending
        View heart = list.getChildAt(0).findViewById(R.id.favorites);
        // If the second tap also removed a row, the count would fall to 0; selectedItems must also
        // be left with exactly one entry.
        heart.performClick();
        heart.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(1, screen.selectedItems.size());
    }

    @Test
    public void returningToHomeTabShowsHomeAgain() {
        MainActivity3 home = Robolectric.buildActivity(MainActivity3.class).setup().get();
        home.tabLayout.select(1);
        shadowOf(Looper.getMainLooper()).idle();
        // Switching back after the looper has settled on tab 1 checks that the home fragment is
        // shown again and its view is still attached to a parent, not merely added.
        home.tabLayout.select(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.homeFragment.isAdded() && !home.homeFragment.isHidden());
        assertNotNull(home.homeFragment.getView().getParent());
        assertTrue(home.userFragment.isHidden());
    }

    @Test
    public void floatingButtonPopupOpensCameraOrAlbum() throws Exception {
        MainActivity3 home = Robolectric.buildActivity(MainActivity3.class).setup().get();
        ShadowActivity shadow = shadowOf(home);
        home.findViewById(R.id.floatingActionButton).performClick();
        assertTrue(home.coolPopup.isShowing());
        home.coolPopup.findViewById(R.id.camera).performClick();
        opens(shadow.getNextStartedActivity(), "com.evvelix.camera.CameraXActivity");

        home.findViewById(R.id.floatingActionButton).performClick();
        home.coolPopup.findViewById(R.id.album).performClick();
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        // The album choice picks with ACTION_PICK, unlike the tiles, which pick with
        // ACTION_GET_CONTENT in pick.
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        Uri photo = photo(home);
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(photo));
        Intent editor = shadow.getNextStartedActivity();
        assertEquals("fromAlbum", editor.getStringExtra("from"));
        assertEquals(photo, editor.getParcelableExtra("data"));
        assertEquals("com.evvelix.camera.EditSimplifyActivity", editor.getComponent().getClassName());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cutoutWithoutFaceAsksThenCropsAndOpensNewBackground() throws Exception {
        MainActivity3 home = Robolectric.buildActivity(MainActivity3.class).setup().get();
        ShadowActivity shadow = shadowOf(home);
        Uri photo = photo(home);
        pick(home, R.id.rl_cutout, photo);
        // The no-face dialog appears after background work, so the test polls until it is the
        // latest dialog before pressing its negative button.
        AuthApiTest.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog noFace = (AlertDialog) ShadowDialog.getLatestDialog();
        noFace.getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); // Continue
        shadowOf(Looper.getMainLooper()).idle();

        // Continuing starts the uCrop screen for a result with the photo as input; UCrop.getOutput
        // reads, from the same Intent, the output Uri the home screen chose.
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        assertEquals(photo, crop.getParcelableExtra(UCrop.EXTRA_INPUT_URI));
        Uri cropped = UCrop.getOutput(crop);
        // A file must exist at the output path before the result is delivered, so the background
        // screen built from the Intent below has an image to load.
        Files.copy(new File(photo.getPath()).toPath(), new File(cropped.getPath()).toPath(),
                StandardCopyOption.REPLACE_EXISTING); // what the crop screen writes
        shadow.receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped));
        Intent background = shadow.getNextStartedActivity();
        assertEquals(cropped, background.getParcelableExtra("SELECTED_PHOTOS"));
        opens(background, "com.example.cutout.activity.SetNewBgActivity");
    }

    @Test
    public void storyMakerWaitsForTheAssetPackThenOpens() throws Exception {
        MainActivity3 home = Robolectric.buildActivity(MainActivity3.class).setup().get();
        ShadowActivity shadow = shadowOf(home);
        home.findViewById(R.id.rl_story_maker).performClick();
        // Before the asset pack is present, the tile only shows this toast.
        assertEquals("Connecting to server, please wait.", ShadowToast.getTextOfLatestToast());

        // A local server on a free port serves the project's filter assets; start(0) returns its
        // base URL, and the app's server and asset-pack URLs are pointed at it.
        ReplacementServer server = new ReplacementServer(new File("src/main/assets/filters"), ReplacementServer.DATA,
                AuthStorage.getKey(), "placeholder-net-key-000000000000");
        ServerUrls.setBaseUrl(home, server.start(0));
        try {
            CloudAssets.assetsUrl = ServerUrls.getAssetPackUrl(home);
            // ensureAssets fetches from that URL, and the test waits until the home fragment sets
            // assetsReady before clicking the tile again.
            CloudAssets.ensureAssets(home);
            AuthApiTest.until(() -> home.homeFragment.assetsReady);
        } finally {
            server.stop();
        }
        home.findViewById(R.id.rl_story_maker).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        opens(shadow.getNextStartedActivity(), "com.github.dorvazo.MainActivity");
    }

    /**
     * Picks the photo through a tile and returns the screen that tile then starts, failing if none
     * was started.
     */
    private static Intent pickThrough(Activity home, int tile, Uri photo) {
        pick(home, tile, photo);
        Intent started = shadowOf(home).getNextStartedActivity();
        assertNotNull(started);
        return started;
    }

    /**
     * Clicks the tile, advances the clock one second, expects a GET_CONTENT picker started for a
     * result, and answers it with RESULT_OK and the photo. It then idles so the result handler
     * finishes before the caller reads the next start.
     */
    private static void pick(Activity home, int tile, Uri photo) {
        home.findViewById(tile).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ShadowActivity shadow = shadowOf(home);
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(photo));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Writes a 40x30 JPEG at quality 90 to the cache dir and returns its file Uri; every call
     * overwrites the same home.jpg, so repeated picks share one file.
     */
    private static Uri photo(Activity activity) throws Exception {
        File file = new File(activity.getCacheDir(), "home.jpg");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(file);
    }

    /** The started Intent names the screen, and the screen opens from it without finishing. */
    private static Activity opens(Intent intent, String screen) throws Exception {
        // Class.forName loads the named class, and asSubclass throws ClassCastException if it is
        // not an Activity; setup then takes the activity through its lifecycle to resumed with the
        // started Intent.
        assertEquals(screen, intent.getComponent().getClassName());
        Activity opened = Robolectric.buildActivity(Class.forName(screen).asSubclass(Activity.class), intent)
                .setup().get();
        assertFalse(screen, opened.isFinishing());
        return opened;
    }
}
