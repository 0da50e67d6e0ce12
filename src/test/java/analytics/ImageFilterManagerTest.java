/*
 * Applies one filter from the shipped catalogue through ImageFilterManager to an 8 by 8 photo, and
 * checks that a bitmap of the same width comes back. Settings, the resource summary and
 * FilterManager's source bitmap are set up first. The filter is then applied asynchronously, and
 * the test polls until the callback arrives.
 */
package analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.graphics.Bitmap;

import com.evvelix.camera.filter.model.BaseFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

import app.filter5.AppSettings;
import app.filter5.FilterManager;
import app.filter5.ResManager;

@RunWith(RobolectricTestRunner.class)
public class ImageFilterManagerTest {

    @Test
    public void configFilterFromTheCatalogueIsAppliedToThePhoto() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppSettings.getInstance().init(app);
        // Loads the filter catalogue from the app's assets so that the id P1 can be looked up.
        ResManager.getInstance().loadSummary(app.getAssets());
        Bitmap photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        FilterManager.getInstance().setSourceBitmap(photo);
        BaseFilter bright = ResManager.getInstance().getFiltersByIds(Collections.singletonList("P1")).get(0);

        final Bitmap[] result = new Bitmap[1];
        final boolean[] failed = new boolean[1];
        // The callback records either the resulting bitmap or a failure flag, and the polling loop
        // below watches both.
        ImageFilterManager.getInstance().applyFilterAsync(photo, bright, ImageFilterManager.FilterMode.MUTEXES,
                new ImageFilterManager.ResultCallback() {
                    @Override
                    public void onResult(Bitmap bitmap) {
                        result[0] = bitmap;
                    }

                    @Override
                    public void onFailure() {
                        failed[0] = true;
                    }
                });
        // Polls up to 100 times, 20 ms each (about 2 s), idling the main looper each time so that
        // a result posted there is delivered. The loop stops early on either callback.
        for (int i = 0; i < 100 && result[0] == null && !failed[0]; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }

        // A failure or a timeout leaves result[0] null, so the test fails here.
        assertNotNull(result[0]);
        assertEquals(8, result[0].getWidth());
    }
}
