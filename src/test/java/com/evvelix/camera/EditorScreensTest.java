package com.evvelix.camera;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.evvelix.android.ai.camera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EditorScreensTest {

    @Test
    public void fullEditorStartedWithoutASourceCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditActivity.class);
        EditActivity activity = Robolectric.buildActivity(EditActivity.class, intent).setup().get();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void saveScreenPreviewsTheEditWithTheWatermark() {
        Bitmap edit = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        SaveActivity.originalBitmap = edit;
        try {
            SaveActivity activity = Robolectric.buildActivity(SaveActivity.class).setup().get();
            ImageView preview = activity.findViewById(R.id.imageProxy);
            Bitmap shown = ((BitmapDrawable) preview.getDrawable()).getBitmap();
            assertNotNull(shown);
            assertTrue(shown != edit && shown.getWidth() == 400);
        } finally {
            SaveActivity.originalBitmap = null;
        }
    }
}
