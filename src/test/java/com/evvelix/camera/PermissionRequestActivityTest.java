/*
 * Tests the permission screen's two paths. Granting camera and photo access together must start
 * the home screen and finish. Denying photo access through the photo row must show a dialog whose
 * positive button opens the app's details page in settings.
 */
package com.evvelix.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.evvelix.android.ai.camera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PermissionRequestActivityTest {

    @Test
    public void allowingBothOpensTheHomeScreen() {
        PermissionRequestActivity activity = Robolectric.buildActivity(PermissionRequestActivity.class).setup().get();
        activity.findViewById(R.id.allow_both).performClick();
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        // Allow both must request exactly CAMERA then READ_MEDIA_IMAGES, in that order.
        assertEquals(Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES), Arrays.asList(asked));

        // The shadow grant comes before the callback, so any permission checks the activity makes
        // in response see both as granted.
        shadowOf(activity.getApplication()).grantPermissions(asked);
        // The result is delivered by hand with request code 1, and each 0 is
        // PackageManager.PERMISSION_GRANTED.
        activity.onRequestPermissionsResult(1, asked, new int[]{0, 0});
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.evvelix.camera.main.v3.MainActivity3", next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPhotoDenialThatTheSystemNoLongerAsksSendsToSettings() {
        PermissionRequestActivity activity = Robolectric.buildActivity(PermissionRequestActivity.class).setup().get();
        activity.findViewById(R.id.photo_layout).performClick();
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // Takes one pending start intent off the queue, so the later read sees the settings
        // intent.
        shadowOf(activity).getNextStartedActivity();
        // Delivers request code 3 with -1, which is PackageManager.PERMISSION_DENIED, and the
        // activity must then show an AlertDialog.
        activity.onRequestPermissionsResult(3, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, new int[]{-1});
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs the work the button posted, so the settings intent is recorded before it is
        // read.
        ShadowLooper.idleMainLooper();
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
