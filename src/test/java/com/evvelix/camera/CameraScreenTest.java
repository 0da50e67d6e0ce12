package com.evvelix.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import com.evvelix.android.ai.camera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CameraScreenTest {

    @Test
    public void withoutACameraDeviceTheShutterEndsAtOnceAndFlashStays() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                "android.permission.READ_MEDIA_IMAGES");
        CameraXActivity activity = Robolectric.buildActivity(CameraXActivity.class).setup().get();
        assertNull(activity.cameraController.getFlashMode());
        activity.findViewById(R.id.camera_capture).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.mask_view).getVisibility());
    }
}
