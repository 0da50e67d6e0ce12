/*
 * Group filter that runs the input through a ColorAdjustFilter and then a PosterizeFilter created
 * with 5, which gives the group output.
 */
package filters;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.effect.PosterizeFilter;

public class VignetteFilter extends GroupFilter {

    public ColorAdjustFilter colorAdjust = new ColorAdjustFilter();

    public VignetteFilter() {
        PosterizeFilter channelMixNode = new PosterizeFilter(5);

        colorAdjust.addTarget(channelMixNode);
        channelMixNode.addTarget(this);
        
        registerInitialFilter(colorAdjust);
        registerTerminalFilter(channelMixNode);
    }

    @Override
    public void setParameter(String key, float value) {
        // All keys go to colorAdjust, so BRIGHTNESS, AMOUNT and CONTRAST change the colour before
        // posterizing; the PosterizeFilter setting stays fixed.
        colorAdjust.setParameter(key, value);
    }
}
