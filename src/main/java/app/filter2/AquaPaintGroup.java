/*
 * Sharpens the input, runs edge detection, then applies a HalftoneShader that uses the aquapaint
 * drawable. That result and a SaturationFilter output feed a two-input ColourBlendFilter, which is the
 * group's output. The sharpen filter and the level filter are the entry points, so both receive
 * the group's input. setParameter maps AMOUNT to the level as value / 10 and passes CONTRAST
 * directly to sharpness.
 */
package app.filter2;

import android.content.Context;

import com.evvelix.android.ai.camera.R;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.blend.ColourBlendFilter;
import project.android.imageprocessing.filter.colour.SaturationFilter;
import project.android.imageprocessing.filter.processing.SharpenFilter;
import project.android.imageprocessing.filter.effect.SmoothToonFilter;

public class AquaPaintGroup extends GroupFilter {
    public SharpenFilter sharpenFilter;
    /**
     * Sharpness for sharpenFilter; CONTRAST sets it without scaling, so a value of 4 restores the
     * 4.0f given to the constructor.
     */
    public float lineScale = 4.0f;
    public SaturationFilter opacityFilter;
    public float strength = 1.0f;

    public AquaPaintGroup(Context context) {
        super();
        sharpenFilter = new SharpenFilter(2, 4.0f);


        HalftoneShader halftoneFilter = new HalftoneShader(context, R.drawable.aquapaint, 1);
        SmoothToonFilter edgeFilter = new SmoothToonFilter(0.01f, 1.0f, 25.0f);

        opacityFilter = new SaturationFilter(strength);

        sharpenFilter.addTarget(edgeFilter);
        edgeFilter.addTarget(halftoneFilter);
        ColourBlendFilter blendFilter = new ColourBlendFilter();
        halftoneFilter.addTarget(blendFilter);
        opacityFilter.addTarget(blendFilter);

        // Slot 0 takes the halftone path and slot 1 the level path, independent of the order in
        // which addTarget was called.
        blendFilter.registerFilterLocation(halftoneFilter, 0);
        blendFilter.registerFilterLocation(opacityFilter, 1);
        blendFilter.addTarget(this);



        registerInitialFilter(sharpenFilter);
        registerInitialFilter(opacityFilter);
        registerFilter(edgeFilter);
        registerFilter(halftoneFilter);
        registerTerminalFilter(blendFilter);
    }

    @Override
    public void setParameter(String tag, float value) {
        if (tag.equals(FilterItem2.AMOUNT)) {  // 强度

            // For example, a value of 10 gives 1.0, the starting strength.
            strength = value / 10f;
            opacityFilter.setSaturation(strength);
        } else if (tag.equals(FilterItem2.CONTRAST)) {  // 锐度

            lineScale = value;
            sharpenFilter.setSharpness(lineScale);
        }
    }
}
