/*
 * Checks the save screen: its share button sends the picture with ACTION_SEND to one fixed app
 * package, leaving with back returns RESULT_OK, and opening it without a "path" extra finishes the
 * screen at once. The picture is an 8×8 PNG in the cache directory, passed as a file Uri.
 */
package com.valsaria.cartooneffecteditor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.evvelix.android.ai.camera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

@RunWith(RobolectricTestRunner.class)
public class CartoonSaveActivityTest {

    @Test
    public void savedCartoonIsSharedToTheChosenApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File file = new File(app.getCacheDir(), "cartoon.png");
        try (OutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Uri uri = Uri.fromFile(file);
        CartoonSaveActivity activity = Robolectric.buildActivity(CartoonSaveActivity.class,
                new Intent(app, CartoonSaveActivity.class).putExtra("path", uri)).setup().get();

        activity.findViewById(R.id.whatsup).performClick();
        // The share intent is started for a result; the package on it limits delivery to that one
        // app, and EXTRA_STREAM carries the same Uri the screen received.
        Intent share = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.whatsapp", share.getPackage());
        assertEquals(uri, share.getParcelableExtra(Intent.EXTRA_STREAM));

        activity.onBackPressed();
        // Back must set RESULT_OK, so the screen that started this one learns it ended normally.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void noImageClosesTheScreen() {
        Application app = RuntimeEnvironment.getApplication();
        CartoonSaveActivity activity = Robolectric.buildActivity(CartoonSaveActivity.class,
                new Intent(app, CartoonSaveActivity.class)).setup().get();
        // With no "path" extra the screen finishes during setup, so it is already finishing here.
        assertEquals(true, activity.isFinishing());
    }
}
