/*
 * Checks that several filter presets build their filter graphs with the right shape and parameter
 * values. Each test takes a preset's getFilter result, casts it to the concrete group it expects,
 * and reads its stages directly. Private fields are read by reflection through stage.
 */
package app.filter2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

import project.android.imageprocessing.filter.blend.ColourBlendFilter;

@RunWith(RobolectricTestRunner.class)
public class FilterPresetTest {

    @Test
    public void darkLinesPresetBuildsHalftoneGraphWithItsParameters() {
        Context context = RuntimeEnvironment.getApplication();
        TextureOverlayItem overlay = (TextureOverlayItem) new DarkLinesItem(context).getFilter();

        // CONTRAST 7 reaches the colour chain, SATURATION 0 turns the colour input grey.
        assertEquals(0.5f + 7 * 0.15f, overlay.chain.contrast, 1e-6f);
        // Intensity 0 comes from SATURATION 0.
        assertEquals(0f, overlay.intensity, 0f);
        // The chain feeds first and gamma second; the list is compared in that order.
        assertEquals(Arrays.asList(overlay.chain, overlay.gamma), overlay.getInitialFilters());

        // The halftone shader is the blend's first input and gamma its second, and the blend
        // outputs back into the overlay group.
        ColourBlendFilter blend = (ColourBlendFilter) overlay.getTerminalFilters().get(0);
        HalftoneShader halftone = (HalftoneShader) blend.getFilterLocations().get(0);
        assertSame(overlay.gamma, blend.getFilterLocations().get(1));
        assertTrue(blend.getTargets().contains(overlay));
        assertNotNull(halftone.bitmap);
        // The halftone shader source is expected to hold a scaling constant of 1.0.
        assertTrue(halftone.getFragmentShader().contains("const float scaling =1.0;"));
    }

    @Test
    public void drawingToolSketchLevelsReachThePosterizer() {
        Context context = RuntimeEnvironment.getApplication();
        ColorLevelsFilter filter = (ColorLevelsFilter) new DrawingToolSketchItem(context).getFilter();

        // LEVELS 6 gives 6 + 3 quantization levels on the edge stage.
        assertEquals(9f, filter.posterizer.getQuantizationLevels(), 0f);
    }

    @Test
    public void builtStagesTakeTheDefaultsAndSliderValues() {
        Context context = RuntimeEnvironment.getApplication();
        GrainFilterGroup grain = (GrainFilterGroup) new VintagePreset(context).getFilter();
        GrayscaleGroup grey = (GrayscaleGroup) new CartoonItem(context).getFilter();
        SketchFilter sketch = (SketchFilter) new BrushesTextureItem(context).getFilter();
        // Slider values are set after building to check that setParameter reaches the stages.
        grain.setParameter(FilterItem2.CONTRAST, 10);
        sketch.setParameter(FilterItem2.AMOUNT, 5);

        // 0.003 is the curve stage's amount when no slider touches it.
        assertEquals(0.003f, stage(grain.curveFilter, "amount"), 0f);
        // Contrast follows 0.5 + level × 0.15, the same rule as the DarkLines case: 0.5 + 10 ×
        // 0.15 = 2.0.
        assertEquals(2f, grain.shader.contrast, 1e-6f);
        assertEquals(1f, grain.shader.saturation, 0f);
        assertEquals(8f, stage(grey.blurStage, "blurSize"), 0f);
        // AMOUNT 5 is expected to appear on the blend stage as saturation 0.5.
        assertEquals(0.5f, stage(sketch.blendFilter, "saturation"), 0f);
    }

    /**
     * Reads a private float field by name through Robolectric's ReflectionHelpers and unboxes it
     * for the asserts.
     */
    private static float stage(Object filter, String name) {
        return ReflectionHelpers.<Float>getField(filter, name);
    }
}
