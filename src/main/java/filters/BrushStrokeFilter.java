/*
 * Group filter that pairs a textured path with a separate SaturationFilter path. The input goes
 * through a ColorAdjustFilter into a CarbonFilter built with the given texture and blend mode, and
 * in parallel into the SaturationFilter. A ColourBlendFilter combines the carbon result (input 0)
 * with the saturation result (input 1) to form the output.
 */
package filters;

import android.content.Context;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.blend.ColourBlendFilter;
import project.android.imageprocessing.filter.colour.SaturationFilter;

public class BrushStrokeFilter extends GroupFilter {
    public float strength;
    public ColorAdjustFilter colorAdjust;
    public SaturationFilter blurFilter;

    public BrushStrokeFilter(Context context, int textureId, int blendMode) {
        colorAdjust = new ColorAdjustFilter();
        strength = 0.9F;
        CarbonFilter carbonFilter = new CarbonFilter(context, textureId, blendMode);
        blurFilter = new SaturationFilter(strength);
        ColourBlendFilter mixNode = new ColourBlendFilter();
        colorAdjust.addTarget(carbonFilter);
        carbonFilter.addTarget(mixNode);
        blurFilter.addTarget(mixNode);
        mixNode.addTarget(this);
        mixNode.registerFilterLocation(carbonFilter, 0);
        mixNode.registerFilterLocation(blurFilter, 1);
        registerInitialFilter(colorAdjust);
        registerFilter(carbonFilter);
        registerInitialFilter(blurFilter);
        registerTerminalFilter(mixNode);
    }

    @Override
    public void setParameter(String key, float value) {
        // AMOUNT is scaled by 1/10 into the saturation branch, so 9 gives 0.9, the starting
        // strength. BRIGHTNESS and CONTRAST go unchanged to colorAdjust, which applies its own
        // mapping. Other keys are dropped.
        if (key.equals(EffectItem.AMOUNT)) {
            strength = value / 10;
            blurFilter.setSaturation(strength);
        } else if (key.equals(EffectItem.BRIGHTNESS)) {
            colorAdjust.setParameter(key, value);
        } else if (key.equals(EffectItem.CONTRAST)) {
            colorAdjust.setParameter(key, value);
        }
    }
}
