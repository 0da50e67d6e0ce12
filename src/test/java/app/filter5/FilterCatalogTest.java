/*
 * Checks that the shipped catalogue assets parse into the expected filters and categories, and
 * that a chained preset turns into a GPUImage filter group. Before each test the settings are set
 * up and the summary is loaded from assets. One test inspects the parsed model; the other converts
 * preset G1C through FilterFactory.
 */
package app.filter5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.evvelix.camera.bean.config.Summary;
import com.evvelix.camera.filter.model.BaseFilter;
import com.evvelix.camera.filter.model.BlendFilter;
import com.evvelix.camera.filter.model.FloatHolder;
import com.evvelix.camera.filter.model.GroupFilter;
import com.evvelix.camera.filter.model.LutFilter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import analytics.FilterFactory;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageScreenBlendFilter;

@RunWith(RobolectricTestRunner.class)
public class FilterCatalogTest {

    @Before
    public void loadShippedCatalogue() {
        Application app = RuntimeEnvironment.getApplication();
        AppSettings.getInstance().init(app);
        ResManager.getInstance().loadSummary(app.getAssets());
    }

    @Test
    public void catalogueIsParsedFromTheShippedAssets() {
        ResManager res = ResManager.getInstance();
        Summary summary = res.getSummary();
        // Counts of plain, blend-mode and index filters in the shipped summary.
        assertEquals(11, summary.getFilters().size());
        assertEquals(22, summary.getBlendModeFilters().size());
        assertEquals(2, summary.getIndexFilters().size());
        // five categories: the dialog sees four, the camera its embedded one
        assertEquals(4, res.getVisibleCategories().size());
        assertEquals("Live", res.getEmbeddedCategory().getGroups().get(0).getName());

        // G1C is a group; its children are built in chain order, a LUT first and a Screen blend
        // second.
        List<BaseFilter> children = res.buildChildFilters((GroupFilter) res.findFilterById("G1C"));
        LutFilter lut = (LutFilter) children.get(0);
        // The LUT carries an extra value of 0.8.
        assertEquals(0.8f, ((FloatHolder) lut.getExtra()).getValue(), 1e-6f);
        assertEquals("brightness", lut.getAdjusts().get(0).first);
        // Its first adjust is the pair brightness, 20.
        assertEquals(20, (int) lut.getAdjusts().get(0).second);
        assertEquals("Screen", ((BlendFilter) children.get(1)).getBlendMode());
    }

    @Test
    public void chainedPresetBecomesTheCameraFilterGroup() {
        // Converts the same G1C preset into a GPUImage group for the camera.
        GPUImageFilterGroup group = FilterFactory.createFilterGroup(ResManager.getInstance().findFilterById("G1C"));

        GPUImageLookupFilter lut = (GPUImageLookupFilter) group.getFilters().get(0);
        // The lookup stage has its LUT bitmap loaded.
        assertNotNull(lut.getBitmap());
        // The Screen blend mode maps to GPUImage's screen blend filter.
        assertTrue(group.getFilters().get(1) instanceof GPUImageScreenBlendFilter);
    }
}
