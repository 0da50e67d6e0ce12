/*
 * Group filter in which the input passes through a MonochromeFilter tinted with a grey threshold
 * and a SmoothToonFilter. That result is combined in a SubtractBlendFilter with a ColorBoostFilter
 * branch, then colour-blended with a SaturationFilter branch to form the output. colorMatrix,
 * posterize and outputFilter are kept so that setParameter can retune the threshold, the level
 * count and the output saturation.
 */
package filters;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.blend.ColourBlendFilter;
import project.android.imageprocessing.filter.blend.SubtractBlendFilter;
import project.android.imageprocessing.filter.effect.SmoothToonFilter;
import project.android.imageprocessing.filter.colour.SaturationFilter;
import project.android.imageprocessing.filter.colour.MonochromeFilter;

public class PastelFilter extends GroupFilter {

    /**
     * Starting values are threshold 0.4, 6 quantization levels and output saturation 1.2.
     */
    public float threshold;
    public int levels = 6;
    public MonochromeFilter colorMatrix;
    public float strength;
    public SmoothToonFilter posterize;
    public SaturationFilter outputFilter;

    public PastelFilter() {
        threshold = 0.4f;
        colorMatrix = new MonochromeFilter(new float[]{threshold, threshold, threshold}, 1);
        strength = 1.2f;

        ColorBoostFilter colorBoostFilter = new ColorBoostFilter();
        posterize = new SmoothToonFilter(0.27f, 1f, this.levels);
        SubtractBlendFilter sumNode = new SubtractBlendFilter();

        colorMatrix.addTarget(posterize);

        posterize.addTarget(sumNode);
        colorBoostFilter.addTarget(sumNode);
        // The posterized image is input 0 and the colour boost is input 1 of the subtraction.
        // mixNode likewise takes the subtraction as input 0 and the saturation branch as input 1.
        sumNode.registerFilterLocation(posterize, 0);
        sumNode.registerFilterLocation(colorBoostFilter, 1);

        outputFilter = new SaturationFilter(strength);
        ColourBlendFilter mixNode = new ColourBlendFilter();

        sumNode.addTarget(mixNode);
        outputFilter.addTarget(mixNode);
        mixNode.addTarget(this);

        mixNode.registerFilterLocation(sumNode, 0);
        mixNode.registerFilterLocation(outputFilter, 1);

        // The three initial filters each receive the group input; posterize and sumNode are
        // reached only through the graph edges.
        registerInitialFilter(colorBoostFilter);
        registerInitialFilter(colorMatrix);
        registerInitialFilter(outputFilter);
        registerFilter(posterize);
        registerFilter(sumNode);

        registerTerminalFilter(mixNode);
    }

    @Override
    public void setParameter(String key, float value) {
        // AMOUNT/10 is the output saturation, so 12 gives the initial 1.2. SIZE plus 3, truncated,
        // is the level count, so 3 restores 6. BRIGHTNESS/10 is the threshold on all three
        // channels, so 4 gives 0.4. Other keys are ignored.
        if (key.equals(EffectItem.AMOUNT)) {
            strength = value / 10;
            outputFilter.setSaturation(strength);
        } else {
            if (key.equals(EffectItem.SIZE)) {
                levels = (int) (3 + value);
                posterize.setQuantizationLevels(levels);
            } else {
                if (key.equals(EffectItem.BRIGHTNESS)) {
                    threshold = value / 10;
                    colorMatrix.setColour(threshold, threshold, threshold);
                }
            }
        }
    }
}
