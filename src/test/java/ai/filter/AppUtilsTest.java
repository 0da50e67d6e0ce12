/*
 * Robolectric tests of AppUtils. One checks that the camera permission check follows the
 * permissions granted to the app. The other checks that opening the main activity starts one named
 * activity class.
 */
package ai.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    @Test
    public void cameraPermissionFollowsTheGrant() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertFalse(AppUtils.hasCameraPermission(activity));
        // The same activity answers false before this grant and true after it.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        assertTrue(AppUtils.hasCameraPermission(activity));
    }

    @Test
    public void openMainActivityStartsTheHomeScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppUtils.openMainActivity(activity);
        Intent next = shadowOf(activity).getNextStartedActivity();
        // getNextStartedActivity returns the intent AppUtils passed to startActivity, so its
        // component names the screen that was opened.
        assertEquals("com.evvelix.camera.main.v3.MainActivity3", next.getComponent().getClassName());
    }
}
