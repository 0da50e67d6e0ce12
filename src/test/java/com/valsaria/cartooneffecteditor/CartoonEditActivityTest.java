/*
 * Checks the cartoon edit screen: loading a photo from a content Uri with an orientation,
 * switching the effect so the filter chain is rewired, and saving to the gallery before opening
 * the save screen. The photo is a 40×30 PNG served by Robolectric's content resolver, and
 * orientation 90 turns it upright as 30 wide by 40 high.
 */
package com.valsaria.cartooneffecteditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import com.evvelix.android.ai.camera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

import project.android.imageprocessing.filter.BasicFilter;

@RunWith(RobolectricTestRunner.class)
public class CartoonEditActivityTest {

    @Test
    public void pickedEffectIsWiredToTheFileAndTheViewAndSavedToTheGallery() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri photo = Uri.parse("content://com.example.gallery/photos/1");
        // The supplier returns a fresh stream on every call, so the screen can open the Uri more
        // than once.
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(photo, () -> new ByteArrayInputStream(png.toByteArray()));
        CartoonEditActivity activity = Robolectric.buildActivity(CartoonEditActivity.class,
                new Intent(app, CartoonEditActivity.class).putExtra("path", photo).putExtra("orientation", 90))
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The preview width of 30 is the picture's original height: with orientation 90, width and
        // height swap.
        assertEquals(30, activity.previewView.getLayoutParams().width);
        BasicFilter first = activity.currentFilter;
        // The screen starts on the first effect item's filter.
        assertSame(activity.effectItems.get(0).getFilter(), first);

        // List position 4 is level 9 of the effect list.
        RecyclerView list = activity.findViewById(R.id.filter_listView);
        // Measuring and laying out in a 2000×200 box makes the RecyclerView create holders, so
        // position 4 can be found and tapped.
        list.measure(0, 0);
        list.layout(0, 0, 2000, 200);
        list.findViewHolderForAdapterPosition(4).itemView.performClick();
        BasicFilter picked = activity.effectItems.get(9).getFilter();
        assertSame(picked, activity.currentFilter);
        // After the switch the renderer feeds only the picked filter, which feeds both the file
        // endpoint and the touch handler, while the old filter has no targets left, so outputs are
        // moved rather than a second chain added.
        assertEquals(1, activity.renderer.getTargets().size());
        assertSame(picked, activity.renderer.getTargets().get(0));
        assertTrue(picked.getTargets().contains(activity.imageFile) && picked.getTargets().contains(activity.touchHandler));
        assertTrue(first.getTargets().isEmpty());

        // The file endpoint holds the picture handed down the effect (the stand-in draws nothing): the upright photo.
        File frame = activity.imageFile.getOutputFile();
        activity.findViewById(R.id.image_edit_save).performClick();
        ContentValues saved = shadowOf(app.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals(frame.getName(), saved.getAsString(MediaStore.Images.Media.DISPLAY_NAME));
        // Height 40 is the upright height of the 40×30 photo after the 90-degree orientation.
        assertEquals(40, (int) saved.getAsInteger(MediaStore.Images.Media.HEIGHT));
        // The save screen is started for a result and receives the saved picture as a Uri.
        Intent next = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(CartoonSaveActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getParcelableExtra("path") instanceof Uri);
    }
}
