/*
 * Builds a two-branch filter graph. One branch runs the input through a SharpenFilter, a
 * SmoothToonFilter and a HalftoneFilter that picks cells of the aquapaint pattern by brightness.
 * The other branch is a SaturationFilter. A ColourBlendFilter merges the two and forwards the
 * result to this group. setParameter retunes the sharpen and saturation stages after construction.
 */
package filters;

import android.content.Context;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.blend.ColourBlendFilter;
import project.android.imageprocessing.filter.effect.SmoothToonFilter;
import project.android.imageprocessing.filter.processing.SharpenFilter;
import project.android.imageprocessing.filter.colour.SaturationFilter;

import com.github.dorvazo.R;

public class AquaPaintFilter extends GroupFilter {

    public float paintAmount;
    public float strength;
    public SharpenFilter paintMatrix;
    public SaturationFilter blurFilter;

    /**
     * Starts with sharpness 4 and saturation 1; both fields are kept so that setParameter can
     * report and change the live values.
     */
    public AquaPaintFilter(Context context) {
        paintAmount = 4f;
        strength = 1f;
        paintMatrix = new SharpenFilter(2, paintAmount);
        HalftoneFilter halftoneFilter = new HalftoneFilter(context, R.drawable.aquapaint, 1);
        SmoothToonFilter rangeMapNode = new SmoothToonFilter(0.01f, 1f, 25f);
        blurFilter = new SaturationFilter(strength);
        paintMatrix.addTarget(rangeMapNode);
        rangeMapNode.addTarget(halftoneFilter);
        ColourBlendFilter mixNode = new ColourBlendFilter();
        halftoneFilter.addTarget(mixNode);
        blurFilter.addTarget( mixNode);
        // Fixes the halftone branch as input 0 and the saturation branch as input 1 of the blend;
        // addTarget alone does not set that order.
        mixNode.registerFilterLocation(halftoneFilter, 0);
        mixNode.registerFilterLocation(blurFilter, 1);
        mixNode.addTarget(this);
        // Both initial filters receive the group input, so the source image enters both branches.
        // The middle stages are registered so the group owns them, and mixNode is the output.
        registerInitialFilter(paintMatrix);
        registerInitialFilter(blurFilter);
        registerFilter(rangeMapNode);
        registerFilter(halftoneFilter);
        registerTerminalFilter(mixNode);
    }

    @Override
    public void setParameter(String key, float value) {
        // AMOUNT is divided by 10 before use, so 8 gives saturation 0.8. CONTRAST is used unscaled
        // as the sharpness. Any other key is ignored.
        if (key.equals(EffectItem.AMOUNT)) {
            strength = value / 10;
            blurFilter.setSaturation(strength);
        } else {
            if (key.equals(EffectItem.CONTRAST)) {
                paintAmount = value;
                paintMatrix.setSharpness(paintAmount);
            }

        }
    }
}
