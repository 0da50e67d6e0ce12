package com.github.dorvazo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import app.assets.CloudAssets;
import app.textcolor.FiltersFragment;
import jp.co.cyberagent.android.gpuimage.PixelBuffer;
import project.android.imageprocessing.FastImageProcessingView;
import project.android.imageprocessing.input.GLTextureOutputRenderer;

/** The story maker's photo editor, started with a photo as its caller would, once the asset pack is in place. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = EditorActivityTest.ShadowPixelBuffer.class, instrumentedPackages = "jp.co.cyberagent.android.gpuimage")
public class EditorActivityTest {

    /** GPUImage's off-screen EGL surface has no native library under Robolectric: it draws nothing. */
    @Implements(PixelBuffer.class)
    public static class ShadowPixelBuffer {
        private int width;
        private int height;

        @Implementation
        protected void __constructor__(int width, int height) {
            this.width = width;
            this.height = height;
        }

        @Implementation
        protected void setRenderer(android.opengl.GLSurfaceView.Renderer renderer) {
        }

        @Implementation
        protected Bitmap getBitmap() {
            return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }

        @Implementation
        protected void destroy() {
        }
    }

    private EditorActivity start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ConfigurationInfo gles2 = new ConfigurationInfo();
        gles2.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gles2);
        File cartoons = new File(CloudAssets.getFilesRoot(app), "MyAssets/CartoonFilters");
        cartoons.mkdirs();
        new FileOutputStream(new File(cartoons, "Comic.png")).close();
        new FileOutputStream(new File(cartoons, "Original.png")).close();
        File photo = new File(app.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        EditorActivity activity = Robolectric.buildActivity(EditorActivity.class,
                new Intent(app, EditorActivity.class).setData(Uri.fromFile(photo))).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static View item(Activity activity, int list, int position) {
        RecyclerView strip = activity.findViewById(list);
        strip.measure(0, 0);
        strip.layout(0, 0, 1000, 100);
        return strip.findViewHolderForAdapterPosition(position).itemView;
    }

    private static Bitmap returnedPhoto(Activity activity) {
        activity.findViewById(R.id.tb_done).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertTrue(activity.isFinishing());
        return BitmapFactory.decodeFile(shadow.getResultIntent().getData().getPath());
    }

    @Test
    public void catalogueLookPreviewsScaledAndReturnsTheFullPhoto() throws Exception {
        EditorActivity activity = start();
        ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(1).select();
        item(activity, R.id.rv_menu_filters, 1).performClick();

        assertEquals("Sepia", ((TextView) activity.findViewById(R.id.tb_filter)).getText().toString());
        ImageView preview = activity.findViewById(R.id.iv_photo);
        assertEquals(1920, ((BitmapDrawable) preview.getDrawable()).getBitmap().getWidth());
        assertEquals(60, returnedPhoto(activity).getWidth());
    }

    @Test
    public void cartoonEffectIsWiredBehindThePhotoAndTheViewIsReturned() throws Exception {
        EditorActivity activity = start();
        item(activity, R.id.rv_Cartoon_filters, 1).performClick();

        FiltersFragment fragment = (FiltersFragment) activity.getSupportFragmentManager().getFragments().get(0);
        FastImageProcessingView preview = activity.findViewById(R.id.preview);
        assertEquals(fragment.mEffects.get(0).getFilter(),
                ((GLTextureOutputRenderer) preview.getPipeline().getRootRenderers().get(0)).getTargets().get(0));
        assertEquals(activity.findViewById(R.id.rl_cartoon).getWidth(), returnedPhoto(activity).getWidth());
    }
}
