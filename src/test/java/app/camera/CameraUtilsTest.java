/*
 * Checks that CameraUtils reads the maximum zoom of the back and front cameras, and the back
 * camera's flash, from the camera characteristics that Robolectric's CameraManager shadow reports.
 */
package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import androidx.camera.core.CameraX;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

@RunWith(RobolectricTestRunner.class)
public class CameraUtilsTest {

    /**
     * Builds characteristics that carry only a maximum digital zoom and a flash flag.
     */
    private static CameraCharacteristics camera(float maxZoom, boolean flash) {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, maxZoom);
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, flash);
        return characteristics;
    }

    @Test
    public void zoomAndFlashAreReadFromTheCameraOfEachLens() {
        Context context = RuntimeEnvironment.getApplication();
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        // The assertions below expect camera "0" to be the back lens and camera "1" the front
        // lens.
        shadowOf(manager).addCamera("0", camera(8f, true));
        shadowOf(manager).addCamera("1", camera(2f, false));
        // The expected values are ten times the maximum digital zoom: 8 gives 80 and 2 gives 20.
        assertEquals(80f, CameraUtils.getMaxZoom(context, CameraX.LensFacing.BACK), 0.001f);
        assertEquals(20f, CameraUtils.getMaxZoom(context, CameraX.LensFacing.FRONT), 0.001f);
        assertTrue(CameraUtils.hasBackFlash(context));
    }
}
