/*
 * Checks the blend screen without a real GPU. The device is made to report OpenGL ES 2.0, and the
 * GPUImage offscreen render is shadowed to capture the filter and return the picture unfiltered.
 * The test then picks the first blend mode and compares single pixels of the inputs with the test
 * images.
 */
package com.evvelix.camera.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.evvelix.android.ai.camera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import blend.LinearLightBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PSBlendActivityTest.OffscreenGPUImage.class, instrumentedPackages = "jp.co.cyberagent.android.gpuimage")
public class PSBlendActivityTest {

    /** The host has no EGL: the offscreen render hands back the picture undrawn and keeps the filter it was given. */
    @Implements(GPUImage.class)
    public static class OffscreenGPUImage {
        static GPUImageFilter applied;
        /**
         * RealObject injects the GPUImage instance whose method this shadow replaces.
         */
        @RealObject GPUImage real;

        @Implementation
        protected Bitmap getBitmapWithFilterApplied() {
            // Reads the private filter and currentBitmap fields by reflection; applied is static
            // so the test can read it without reaching the GPUImage instance.
            applied = ReflectionHelpers.getField(real, "filter");
            return ReflectionHelpers.getField(real, "currentBitmap");
        }
    }

    @Test
    public void pickedBlendModeMixesTheSecondTestImageOverTheFirst() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ConfigurationInfo gles2 = new ConfigurationInfo();
        // 0x20000 puts major version 2 in the upper 16 bits and minor 0 in the lower, so the
        // device reports OpenGL ES 2.0 and a GL ES 2.0 check on the configuration passes.
        gles2.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gles2);
        PSBlendActivity activity = Robolectric.buildActivity(PSBlendActivity.class).setup().get();

        activity.findViewById(R.id.bt1).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // Rendering finishes off the main thread, so up to 100 rounds of a 20 ms sleep plus a
        // looper idle wait for the result to reach imageView.
        for (int i = 0; i < 100 && activity.imageView.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(OffscreenGPUImage.applied instanceof LinearLightBlendFilter);
        Bitmap[] test = activity.loadTestBitmaps();
        // The filter's second input must be the second test image, and the shown image the first
        // one unchanged, because the shadow returns currentBitmap without drawing; only pixel
        // (0,0) is compared.
        Bitmap blend = ((LinearLightBlendFilter) OffscreenGPUImage.applied).getBitmap();
        assertEquals(test[1].getPixel(0, 0), blend.getPixel(0, 0));
        Bitmap shown = ((BitmapDrawable) activity.imageView.getDrawable()).getBitmap();
        assertEquals(test[0].getPixel(0, 0), shown.getPixel(0, 0));
    }
}
