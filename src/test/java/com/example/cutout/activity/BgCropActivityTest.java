/*
 * Runs the manual cutout screen on a gallery photo served through the shadow content resolver. It
 * waits for the work area to hold its two child views, then saves through the confirm dialog. It
 * checks that the returned Uri decodes to an ARGB_8888 bitmap with the photo's aspect ratio.
 */
package com.example.cutout.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.example.cutout.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class BgCropActivityTest {

    @Test
    public void manualCutoutIsSavedAndReturnedAsPng() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A solid red 60x80 PNG in the cache dir provides the pixels behind the content Uri.
        File file = new File(app.getCacheDir(), "body.png");
        Bitmap bitmap = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A gallery photo, as the picker hands it over.
        Uri photo = Uri.parse("content://com.example.gallery/photos/7");
        // The supplier opens a fresh stream on each call, so the screen can read the Uri more than
        // once; the IOException is rethrown unchecked because the supplier cannot throw a checked
        // exception.
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(photo, () -> {
            try {
                return new FileInputStream(file);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        });
        Intent intent = new Intent(app, BgCropActivity.class).putExtra("SELECTED_PHOTOS", photo);
        BgCropActivity activity = Robolectric.buildActivity(BgCropActivity.class, intent).setup().visible().get();
        // The image loads asynchronously. Up to 100 rounds of a 50 ms sleep and 100 ms of looper
        // time wait until main_rel gets a child, after which it must hold exactly two.
        for (int i = 0; i < 100 && ((android.view.ViewGroup) activity.findViewById(R.id.main_rel)).getChildCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(2, ((android.view.ViewGroup) activity.findViewById(R.id.main_rel)).getChildCount());

        activity.findViewById(R.id.save_image_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button confirms the save; idling lets the save complete and the result be
        // set before it is read.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Uri saved = shadowOf(activity).getResultIntent().getData();
        assertNotNull(saved);
        try (InputStream in = app.getContentResolver().openInputStream(saved)) {
            Bitmap cut = BitmapFactory.decodeStream(in);
            // The photo as fitted to the work area (its aspect kept), now a PNG with transparency.
            assertEquals(60f / 80f, (float) cut.getWidth() / cut.getHeight(), 0.02f);
            assertEquals(Bitmap.Config.ARGB_8888, cut.getConfig());
        }
    }
}
