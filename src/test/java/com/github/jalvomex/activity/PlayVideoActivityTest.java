/*
 * Opens the video player with a content URI under VIDEO and checks that the URI reaches the video
 * view. The rate button must start a market details link built from the app's own package name,
 * and the final back button must finish the activity.
 */
package com.github.jalvomex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.github.jalvomex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlayVideoActivityTest {
    @Test
    public void playsTheGivenVideoRateOpensTheStoreAndBackCloses() {
        Uri video = Uri.parse("content://media/external/video/media/7");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayVideoActivity.class).putExtra("VIDEO", video);
        PlayVideoActivity activity = Robolectric.buildActivity(PlayVideoActivity.class, intent).setup().get();
        // The shadow video view records the URI it was given, so no playback is needed to compare
        // it.
        assertEquals(video.toString(), shadowOf(activity.videoView).getVideoURIString());
        activity.findViewById(R.id.btnRate).performClick();
        assertEquals("market://details?id=" + activity.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());
        activity.findViewById(R.id.btnBackFinal).performClick();
        assertTrue(activity.isFinishing());
    }
}
