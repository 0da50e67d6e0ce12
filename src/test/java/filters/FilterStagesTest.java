/*
 * Checks that effect factories build their filter stages with preset values applied and that a
 * parameter change reaches an inner stage. The stages' private fields are read through
 * Robolectric's ReflectionHelpers.
 */
package filters;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class FilterStagesTest {

    private static float value(Object stage, String field) {
        // Reads a named float field by reflection and unboxes it; a missing field or a value of
        // another type fails the test.
        return ReflectionHelpers.<Float>getField(stage, field);
    }

    @Test
    public void presetDefaultsAndParametersReachTheBuiltStages() {
        Context context = RuntimeEnvironment.getApplication();
        // the sketch preset's SIZE 6 gives 9 levels; the blur keeps its default size 2
        OilPaintFilter oil = (OilPaintFilter) new SketchTextureFilterFactory(context).getFilter();
        // A preset SIZE of 6 must arrive at the edge stage as 9 quantization levels.
        assertEquals(9f, oil.edgeDetect.getQuantizationLevels(), 0f);
        assertEquals(2f, value(oil.kuwahara, "blurSize"), 0f);

        CurveFilter soft = (CurveFilter) new SoftFilterFactory(context).getFilter();
        assertEquals(0.003f, value(soft.curveTool, "amount"), 0f);

        BrushStrokeFilter brush = (BrushStrokeFilter) new GlowBrushFilterFactory(context).getFilter();
        // Setting AMOUNT to 5 on the built filter must show up as saturation 0.5 in its blur
        // stage.
        brush.setParameter(EffectItem.AMOUNT, 5);
        assertEquals(0.5f, value(brush.blurFilter, "saturation"), 0f);
    }
}
