/*
 * Saves a 4x4 bitmap with FileUtils.saveBitmap into the directory DcimFolderPaths reports. It then
 * reads back the MediaStore insert recorded by Robolectric's shadow resolver to check its relative
 * path and MIME type, and checks that both directory getters agree.
 */
package ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.assets.FileUtils;

@RunWith(RobolectricTestRunner.class)
public class DcimFolderPathsTest {

    @Test
    public void savedPhotoGoesToTheAifxFolderUnderDcim() {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // A null return fails the test before the insert list is read.
        assertNotNull(FileUtils.saveBitmap(resolver, bitmap, DcimFolderPaths.getAifxDirectory(), "Photo_1.png"));
        // get(0) assumes the save made the first insert recorded on this resolver.
        ContentValues values = shadowOf(resolver).getInsertStatements().get(0).getContentValues();
        assertEquals("DCIM/AIFX", values.getAsString(MediaStore.Images.Media.RELATIVE_PATH));
        assertEquals("image/png", values.getAsString(MediaStore.Images.Media.MIME_TYPE));
        assertEquals(DcimFolderPaths.getAifxDirectory(), DcimFolderPaths.getAifxExternalDirectory());
    }
}
