/*
 * Follows the launch path from the splash screen. A user without permissions is sent to the
 * permission screen and, once both answers come back granted, on to the home screen. A user who
 * already holds the permissions goes straight home and the splash finishes. Screen starts are read
 * through nextStarted, which pumps the main looper because the splash reaches its next screen
 * asynchronously.
 */
package com.evvelix.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.evvelix.android.ai.camera.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private static final String HOME = "com.evvelix.camera.main.v3.MainActivity3";

    @Test
    public void newUserGrantsPermissionsThenReachesHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = nextStarted(app);
        assertEquals(PermissionRequestActivity.class.getName(), next.getComponent().getClassName());

        PermissionRequestActivity request = Robolectric.buildActivity(PermissionRequestActivity.class, next).setup().get();
        request.findViewById(R.id.allow_both).performClick();
        // Clicking allow_both issues the request; the shadow records it instead of showing a
        // system dialog, and the camera must be the first permission asked.
        ShadowActivity.PermissionsRequest asked = shadowOf(request).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);

        // The grant is stored in the application before the callback, so any recheck of permission
        // state inside the callback sees it; the callback is then delivered by hand with two
        // granted results.
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        request.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(HOME, nextStarted(app).getComponent().getClassName());
    }

    @Test
    public void unsubscribedUserWithPermissionsReachesHomeAfterTheAdFails() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Camera and all three storage permissions are granted up front, so the splash has no
        // reason to open the permission screen.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(HOME, nextStarted(app).getComponent().getClassName());
        assertEquals(true, splash.isFinishing());
    }

    /** Runs the main looper while the splash loads its summary in the background. */
    private static Intent nextStarted(Application app) throws InterruptedException {
        // Polls up to 100 rounds: each round advances the main looper clock by 100 ms and sleeps
        // 20 ms of real time so background work can post back, giving at most about 10 s of looper
        // time.
        for (int i = 0; i < 100; i++) {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) return next;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // Reached only when no screen started: asserting non-null on null always fails with this
        // message, and the return only satisfies the method's return type.
        assertNotNull("no screen started", null);
        return null;
    }
}
