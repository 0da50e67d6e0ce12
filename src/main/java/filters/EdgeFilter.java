/*
 * Group filter that sends the input to a SketchFilter and a SaturationFilter set to 1.4 in
 * parallel, then combines them with the sketch as input 0 and the saturation as input 1. The
 * softened flag picks the combiner: a LuminosityBlendFilter when true, a MultiplyBlendFilter when
 * false. It overrides no parameter handling.
 */
package filters;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.MultiInputFilter;
import project.android.imageprocessing.filter.blend.LuminosityBlendFilter;
import project.android.imageprocessing.filter.blend.MultiplyBlendFilter;
import project.android.imageprocessing.filter.effect.SketchFilter;
import project.android.imageprocessing.filter.colour.SaturationFilter;

public class EdgeFilter extends GroupFilter {

    public EdgeFilter(boolean softened) {
        SketchFilter gradientNode = new SketchFilter();
        SaturationFilter gainFilter = new SaturationFilter(1.4f);
        MultiInputFilter blendNode;
        if (softened) {
            blendNode = new LuminosityBlendFilter();
        } else {
            blendNode = new MultiplyBlendFilter();
        }

        gradientNode.addTarget(blendNode);
        gainFilter.addTarget(blendNode);
        blendNode.addTarget(this);

        blendNode.registerFilterLocation(gradientNode, 0);
        blendNode.registerFilterLocation(gainFilter, 1);

        registerInitialFilter(gradientNode);
        registerInitialFilter(gainFilter);
        registerTerminalFilter(blendNode);
    }
}
