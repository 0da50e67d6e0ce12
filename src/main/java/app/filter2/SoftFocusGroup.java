/*
 * Group in which the input goes through a FilterChain and a ThresholdSketchFilter(0.2f), merged by
 * a LuminosityBlendFilter with the chain at index 0 and the sketch at index 1. The blend feeds a
 * HalftoneShader over the given drawable, whose type becomes its tile scaling. Every key goes to
 * the chain.
 */
package app.filter2;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.blend.LuminosityBlendFilter;
import project.android.imageprocessing.filter.effect.ThresholdSketchFilter;

import android.content.Context;

public class SoftFocusGroup extends GroupFilter {
    public FilterChain chain = new FilterChain();

    public SoftFocusGroup(Context context, int resource, int type) {
        ThresholdSketchFilter secondInput = new ThresholdSketchFilter(0.2f);
        LuminosityBlendFilter blend = new LuminosityBlendFilter();

        chain.addTarget(blend);
        secondInput.addTarget(blend);
        blend.registerFilterLocation(chain, 0);
        blend.registerFilterLocation(secondInput, 1);

        HalftoneShader halftone = new HalftoneShader(context, resource, type);

        blend.addTarget(halftone);
        halftone.addTarget(this);

        registerInitialFilter(chain);
        registerInitialFilter(secondInput);
        registerFilter(blend);
        registerTerminalFilter(halftone);

    }

    @Override
    public void setParameter(String key, float x) {
        chain.setParameter(key, x);
    }
}
