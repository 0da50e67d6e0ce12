package com.github.dorreto.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;

import com.github.brisarex.ShareHelperActivity;
import com.github.dorreto.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import analytics.RecordingTracker;
import app.media2.IntroPrefs;

@RunWith(RobolectricTestRunner.class)
public class EditPhotoActivityTest {
    Application app;
    Uri photo;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // As the app's start does (AppSettings.init).
        RecordingTracker.install();
        File file = new File(app.getCacheDir(), "photo.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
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
        assertEquals(1, activity.photoEditor.getAddedViewsCount());
        // the fonts the app's start unpacked from assets/fonts.zip, fonts/<folder>/<file>
        assertEquals(2, activity.fontFragment.fontNames.size());
        assertTrue(activity.fontFragment.fontNames.get(0).endsWith("fonts/mono/DejaVuSansMono.ttf"));
        assertEquals(activity.getString(R.string.double_tap), activity.textView.getText().toString());

        activity.tabLayout.getTabAt(0).select();
        assertEquals(2, activity.photoEditor.getAddedViewsCount());

        activity.findViewById(R.id.save).performClick();
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(app).getNextStartedActivity();
            if (next == null) {
                Thread.sleep(50);
            }
        }
        assertNotNull(next);
        assertEquals(ShareHelperActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("image/*", next.getStringExtra("mimeType"));
        assertNotNull(next.getParcelableExtra("saveUri"));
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
