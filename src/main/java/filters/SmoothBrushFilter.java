/*
 * Group filter with two branches. On one, the input passes through a ColorAdjustFilter and a
 * DetailFilter built with the given resource and blend mode. The other is a SaturationFilter set
 * to 1.2. A ColourBlendFilter joins them, with the detail result as input 0 and the saturation
 * result as input 1.
 */
package filters;

import android.content.Context;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.blend.ColourBlendFilter;
import project.android.imageprocessing.filter.colour.SaturationFilter;

public class SmoothBrushFilter extends GroupFilter {

    public float smoothness;
    public ColorAdjustFilter colorAdjust = new ColorAdjustFilter();
    public SaturationFilter blurFilter;

    public SmoothBrushFilter(Context context, int textureId, int blendMode) {

        smoothness = 1.2F;
        DetailFilter detailFilter = new DetailFilter(context, textureId, blendMode);
        blurFilter = new SaturationFilter(smoothness);
        ColourBlendFilter mixNode = new ColourBlendFilter();

        colorAdjust.addTarget(detailFilter);
        detailFilter.addTarget(mixNode);
        blurFilter.addTarget(mixNode);
        mixNode.addTarget(this);
        mixNode.registerFilterLocation(detailFilter, 0);
        mixNode.registerFilterLocation(blurFilter, 1);
        registerInitialFilter(colorAdjust);
        registerInitialFilter(blurFilter);
        registerFilter(detailFilter);
        registerTerminalFilter(mixNode);
    }

    @Override
    public void setParameter(String key, float value) {
        // AMOUNT/10 goes straight to colorAdjust's saturation through setSaturation, so 8 gives
        // 0.8; the blurFilter branch keeps 1.2. BRIGHTNESS and CONTRAST pass to colorAdjust, which
        // applies its own mapping. Other keys are ignored.
        if (key.equals(EffectItem.AMOUNT)) {
            smoothness = value / 10;
            colorAdjust.setSaturation(smoothness);
        } else {
            if (key.equals(EffectItem.BRIGHTNESS)) {
                colorAdjust.setParameter(key, value);
            } else {
                if (key.equals(EffectItem.CONTRAST)) {
                    colorAdjust.setParameter(key, value);
                }
            }
        }
    }
}
