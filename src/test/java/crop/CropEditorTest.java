/*
 * Checks CropEditor set up into a bare FrameLayout on a plain Activity with file Uris for input
 * and output, rotated by 90 degrees and then saved through a ucrop BitmapCropCallback. The input
 * is 40 wide by 20 high, so the saved JPEG must be 20 by 40, and the callback must report the
 * output Uri.
 */
package crop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.widget.FrameLayout;

import com.yalantis.ucrop.callback.BitmapCropCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropEditorTest {

    @Test
    public void rotatedCropIsSavedToTheOutputUri() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File in = new File(activity.getCacheDir(), "in.png");
        File out = new File(activity.getCacheDir(), "out.jpg");
        try (FileOutputStream os = new FileOutputStream(in)) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        FrameLayout frame = new FrameLayout(activity);
        CropEditor editor = new CropEditor();
        editor.setup(frame, Uri.fromFile(in), Uri.fromFile(out));
        editor.rotateBy90Degrees();
        // Idling runs the posted rotation update so the angle label shows "90.0°", one decimal and
        // a degree sign.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("90.0\u00b0", editor.rotateText.getText().toString());

        // A one-element array lets the anonymous callback store the Uri, since captured locals
        // must be effectively final.
        Uri[] saved = new Uri[1];
        editor.saveBitmap(new BitmapCropCallback() {
            @Override
            public void onBitmapCropped(Uri resultUri, int offsetX, int offsetY, int imageWidth, int imageHeight) {
                saved[0] = resultUri;
            }

            @Override
            public void onCropFailure(Throwable t) {
                // A crop failure becomes an AssertionError with the cause, so the test fails with
                // the reason instead of a null Uri.
                throw new AssertionError(t);
            }
        });
        // Checked right after saveBitmap returns without idling, so the callback must already have
        // run by then.
        assertEquals(Uri.fromFile(out), saved[0]);
        Bitmap result = BitmapFactory.decodeFile(out.getPath());
        assertNotNull(result);
        assertEquals(20, result.getWidth());
        assertEquals(40, result.getHeight());
    }
}
