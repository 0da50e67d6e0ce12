package com.github.jalvomex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.github.jalvomex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.ArrayList;

import app.layer.ImageLayer;

/**
 * The photo-movie editor as the home screen opens it: three picked photos under "PHOTO".
 */
@RunWith(RobolectricTestRunner.class)
public class MovieActivityTest {
    private MovieActivity open() {
        // The movie clock runs on animation frames; held here so idling the looper ends.
        ShadowChoreographer.setPaused(true);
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
        activity.findViewById(R.id.rd25).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("00:16", activity.totalTimeText.getText().toString());
        assertEquals(16, activity.seekBar.getMax());
    }

    @Test
    public void nonVipPreviewCarriesTheWatermark() {
        MovieActivity activity = open();
        assertNotNull(((ImageLayer) activity.renderer.imageLayer).bitmap);
    }

    @Test
    public void saveBeforeTheIntroShowsTheIntroInstead() {
        MovieActivity activity = open();
        activity.findViewById(R.id.save).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(""));
    }
}
