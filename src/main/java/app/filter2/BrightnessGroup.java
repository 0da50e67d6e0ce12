/*
 * Group feeding the same input to a BrightnessFilter and to a SoftEdgeGroup in luminosity mode. A
 * SoftLightBlendFilter then merges them, reading the brightness result at index 0 and the
 * soft-edge result at index 1.
 */
package app.filter2;

import gl.filter.BrightnessFilter;
import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.blend.SoftLightBlendFilter;

public class BrightnessGroup extends GroupFilter {
    /**
     * Starting brightness given to the BrightnessFilter; setParameter overwrites it.
     */
    public float strength = 0.2f;
    public BrightnessFilter contrast;

    public BrightnessGroup() {
        SoftEdgeGroup softEdge = new SoftEdgeGroup(true);
        contrast = new BrightnessFilter(strength);
        SoftLightBlendFilter blend = new SoftLightBlendFilter();

        softEdge.addTarget(blend);
        contrast.addTarget(blend);
        blend.addTarget(this);
        blend.registerFilterLocation(contrast, 0);
        blend.registerFilterLocation(softEdge, 1);

        registerInitialFilter(contrast);
        registerInitialFilter(softEdge);
        registerTerminalFilter(blend);
    }

    @Override
    public void setParameter(String key, float strength) {
        if (key.equals(FilterItem2.KEY_BRIGHTNESS)) {
            // Only brightness is handled: the value is divided by 10, so 5 becomes 0.5, and is
            // stored and passed on.
            this.strength = strength / 10;
            contrast.setBrightness(this.strength);
        }
    }

}
