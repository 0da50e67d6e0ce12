/*
 * Group sending its input both to the library's SketchFilter and to a SaturationFilter of 1.4. It
 * then merges them in a single two-input blend chosen by the constructor flag.
 */
package app.filter2;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.MultiInputFilter;
import project.android.imageprocessing.filter.blend.LuminosityBlendFilter;
import project.android.imageprocessing.filter.blend.MultiplyBlendFilter;
import project.android.imageprocessing.filter.colour.SaturationFilter;

public class SoftEdgeGroup extends GroupFilter {
    public SoftEdgeGroup(boolean value) {
        // Fully qualified because this package has its own SketchFilter class.
        project.android.imageprocessing.filter.effect.SketchFilter lumaStage = new project.android.imageprocessing.filter.effect.SketchFilter();
        SaturationFilter sharpen = new SaturationFilter(1.4f);

        MultiInputFilter blend;
        // true picks LuminosityBlendFilter and false picks MultiplyBlendFilter; blend gets lumaStage at index 0 and sharpen,
        // built with 1.4, at index 1.
        if (value == true) {
            blend = new LuminosityBlendFilter();


        } else {
            blend = new MultiplyBlendFilter();

        }

        lumaStage.addTarget(blend);
        sharpen.addTarget(blend);
        blend.addTarget(this);

        blend.registerFilterLocation(lumaStage, 0);
        blend.registerFilterLocation(sharpen, 1);

        // Both stages are registered as initial so each receives the group input; the blend is the
        // terminal stage.
        registerInitialFilter(lumaStage);
        registerInitialFilter(sharpen);
        registerTerminalFilter(blend);
    }
}
