/*
 * Runs the photo-movie editor with three content URIs under the PHOTO extra. It checks the
 * timeline length, the panels restored after recreation, the watermark layer, the intro gate on
 * save, and a full save that ends in the share screen. Frames are paused before each build because
 * the movie clock runs on them. The save test unpauses frames only after it has paused the player.
 */
package com.github.jalvomex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;

import com.github.brisarex.ShareHelperActivity;
import com.github.jalvomex.R;

import app.media2.ClickGuard;
import app.media2.IntroPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;

import androidx.fragment.app.Fragment;

import app.layer.ImageLayer;

/**
 * The photo-movie editor as the home screen opens it: three picked photos under "PHOTO".
 */
@RunWith(RobolectricTestRunner.class)
public class MovieActivityTest {
    private MovieActivity open() {
        // The movie clock runs on animation frames; held here so idling the looper ends.
        ShadowChoreographer.setPaused(true);
        // URIs 1 to 3 in order, so the editor receives exactly three photos.
        ArrayList<Uri> photos = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            photos.add(Uri.parse("content://media/external/images/media/" + i));
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieActivity.class).putExtra("PHOTO", photos);
        MovieActivity activity = Robolectric.buildActivity(MovieActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void previewTimelineFollowsThePhotoDuration() {
        MovieActivity activity = open();
        // 3 photos of 2 s and 2 transitions of 0.8 s
        assertEquals("00:07", activity.totalTimeText.getText().toString());
        assertTrue(activity.moviePlayer.isPlaying());
        // After the rd25 choice the total reads 00:16 and the seek bar's maximum is 16, so the bar
        // counts whole seconds of that same total.
        activity.findViewById(R.id.rd25).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("00:16", activity.totalTimeText.getText().toString());
        assertEquals(16, activity.seekBar.getMax());
    }

    @Test
    public void rotatedEditorKeepsOnePanelOfEachTab() {
        ShadowChoreographer.setPaused(true);
        ArrayList<Uri> photos = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            photos.add(Uri.parse("content://media/external/images/media/" + i));
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieActivity.class).putExtra("PHOTO", photos);
        // The first activity saves into this bundle and is then taken down through pause, stop and
        // destroy. The second is set up from the bundle, as after a rotation.
        Bundle state = new Bundle();
        Robolectric.buildActivity(MovieActivity.class, intent).setup().saveInstanceState(state).pause().stop().destroy();
        MovieActivity activity = Robolectric.buildActivity(MovieActivity.class, intent).setup(state).get(); // as after a rotation
        shadowOf(Looper.getMainLooper()).idle();
        // Counting every fragment in fm_container catches panels that were both restored and added
        // again: exactly five must remain, one per tab.
        int panels = 0;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.fm_container) {
                panels++;
            }
        }
        assertEquals(5, panels);
    }

    @Test
    public void nonVipPreviewCarriesTheWatermark() {
        MovieActivity activity = open();
        // A non-VIP preview must carry a bitmap on the renderer's image layer; the cast exposes
        // the layer's bitmap field.
        assertNotNull(((ImageLayer) activity.renderer.imageLayer).bitmap);
    }

    @Test
    public void saveBeforeTheIntroShowsTheIntroInstead() {
        // The intro is not marked finished here. Save must start no activity, and
        // executePendingTransactions commits the fragment that save added so the lookup by tag can
        // find it.
        MovieActivity activity = open();
        activity.findViewById(R.id.save).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(""));
    }

    @Test
    public void saveRecordsTheMovieThenOpensShareWithIt() throws Exception {
        Field lastTap = ClickGuard.class.getDeclaredField("lastClickTime"); // an earlier test's tap, at the same clock
        lastTap.setAccessible(true);
        lastTap.setLong(null, 0L);
        // Marks the intro finished so save records instead of showing the intro, as the previous
        // test requires.
        IntroPrefs.setIntroFinished(RuntimeEnvironment.getApplication(), true);
        File track = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(""), "m4r/01_love.m4r"); // the app's start unpacked it
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.fromFile(track)),
                new ShadowMediaPlayer.MediaInfo(1000, 0)); // the shadow player decodes nothing: a 1 s track
        MovieActivity activity = open();
        activity.tabLayout.getTabAt(2).select(); // music
        // The music list is laid out at 1000 by 200 so its first row exists to tap. The tap must
        // store that track as the first music path and start the music player.
        activity.musicFragment.musicList.measure(0, 0);
        activity.musicFragment.musicList.layout(0, 0, 1000, 200);
        activity.musicFragment.musicList.getChildAt(0).performClick();
        assertEquals(track.getPath(), activity.musicPaths.get(0));
        assertTrue(activity.moviePlayer.music.isPlaying());
        activity.moviePlayer.pause(); // as save does; the movie clock then stops, and frames can lay the screen out
        // Unpausing frames and advancing 100 ms lets the screen lay out before save. The second
        // 100 ms lets the save's work start the share activity.
        ShadowChoreographer.setPaused(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        activity.findViewById(R.id.save).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent share = shadowOf(activity).getNextStartedActivity();
        // The share intent must name ShareHelperActivity and carry a video MIME type and a saved
        // URI.
        assertEquals(ShareHelperActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("video/*", share.getStringExtra("mimeType"));
        assertNotNull(share.getParcelableExtra("saveUri"));
        assertEquals(activity.musicPaths.get(0), activity.musicPath); // the recorder's audio, readable (no error toast)
        assertNull(ShadowToast.getLatestToast());
    }
}
