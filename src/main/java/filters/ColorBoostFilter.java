/*
 * Group filter that soft-light blends a BrightnessFilter result (input 0) with a softened
 * EdgeFilter result (input 1). Both branches receive the group input.
 */
package filters;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.blend.SoftLightBlendFilter;
import gl.filter.BrightnessFilter;

public class ColorBoostFilter extends GroupFilter {

    public BrightnessFilter saturationFilter;
    public float boost;

    public ColorBoostFilter() {
        boost = 0.2f;
        EdgeFilter edgeFilter = new EdgeFilter(true);

        saturationFilter = new BrightnessFilter(boost);
        SoftLightBlendFilter colorMixNode = new SoftLightBlendFilter();

        edgeFilter.addTarget(colorMixNode);
        saturationFilter.addTarget(colorMixNode);
        colorMixNode.addTarget(this);

        colorMixNode.registerFilterLocation(saturationFilter, 0);
        colorMixNode.registerFilterLocation(edgeFilter, 1);
        registerInitialFilter(saturationFilter);
        registerInitialFilter(edgeFilter);
        registerTerminalFilter(colorMixNode);
    }

    @Override
    public void setParameter(String key, float value) {
        // Only BRIGHTNESS is handled: boost becomes value/10, so 2 restores the initial 0.2. Other
        // keys are ignored.
        if (key.equals(EffectItem.BRIGHTNESS)) {
            boost = value / 10;
            saturationFilter.setBrightness(boost);
        }
    }
}
