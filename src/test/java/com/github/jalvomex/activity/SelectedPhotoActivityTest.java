/*
 * Drives the photo selection screen through two rounds of the system picker and then the movie
 * button. Photos must accumulate across rounds and reach MovieActivity in pick order. pick answers
 * the latest pick request with every given URI in one ClipData, then idles the looper so the
 * result is applied.
 */
package com.github.jalvomex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.github.jalvomex.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SelectedPhotoActivityTest {
    @After
    public void stopImageLoading() {
        // Glide runs loads on its own threads; tearing it down after each test keeps one test's
        // work out of the next.
        Glide.tearDown();
    }

    private void pick(SelectedPhotoActivity activity, String... uris) {
        ShadowActivity shadow = shadowOf(activity);
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        // A ClipData is created from its first item, so uris must hold at least one entry; the
        // rest are appended in order.
        ClipData clip = ClipData.newRawUri("", Uri.parse(uris[0]));
        for (int i = 1; i < uris.length; i++) {
            clip.addItem(new ClipData.Item(Uri.parse(uris[i])));
        }
        Intent data = new Intent();
        data.setClipData(clip);
        shadow.receiveResult(picker, Activity.RESULT_OK, data);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void picksInTwoRoundsThenMakesTheMovie() {
        SelectedPhotoActivity activity = Robolectric.buildActivity(SelectedPhotoActivity.class).setup().get();
        pick(activity, "content://p/1", "content://p/2", "content://p/3");
        activity.findViewById(R.id.photo_add_float).performClick();
        pick(activity, "content://p/4");
        // The fourth photo's id must differ from the first's, so the second round does not restart
        // ids.
        assertNotEquals(activity.photos.get(0).id, activity.photos.get(3).id);

        activity.findViewById(R.id.movie_add_float).performClick();
        Intent movie = shadowOf(activity).getNextStartedActivity();
        assertEquals(MovieActivity.class.getName(), movie.getComponent().getClassName());
        ArrayList<?> photos = (ArrayList<?>) movie.getSerializableExtra("PHOTO");
        assertEquals(4, photos.size());
        assertEquals(Uri.parse("content://p/4"), photos.get(3));
    }
}
