/*
 * Group passing its input two ways: through a FilterChain into a BlurFilter over the given
 * drawable and type, and through a SaturationFilter. A ColourBlendFilter merges the BlurFilter
 * output at index 0 with the saturated input at index 1.
 */
package app.filter2;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.blend.ColourBlendFilter;
import project.android.imageprocessing.filter.colour.SaturationFilter;

import android.content.Context;

public class SaturationGroup extends GroupFilter {
    public FilterChain chain = new FilterChain();

    public SaturationFilter gamma;
    public float strength = 1.2f;

    public SaturationGroup(Context context, int resource, int type) {


        BlurFilter blurFilter = new BlurFilter(context, resource, type);
        gamma = new SaturationFilter(strength);
        ColourBlendFilter blend = new ColourBlendFilter();

        chain.addTarget(blurFilter);
        blurFilter.addTarget(blend);
        gamma.addTarget(blend);
        blend.addTarget(this);
        blend.registerFilterLocation(blurFilter, 0);
        blend.registerFilterLocation(gamma, 1);

        registerInitialFilter(chain);
        registerInitialFilter(gamma);
        registerFilter(blurFilter);
        registerTerminalFilter(blend);

    }

    @Override
    public void setParameter(String key, float x) {
        // Saturation is divided by 10 and given to the chain's setSaturation, so 12 sets 1.2
        // there, while gamma keeps its starting 1.2. Brightness and contrast go to the chain
        // unchanged.
        if (key.equals(FilterItem2.KEY_SATURATION)) {
            strength = x / 10;
            chain.setSaturation(strength);
        } else if (key.equals(FilterItem2.KEY_BRIGHTNESS)) {
            chain.setParameter(key, x);
        } else if (key.equals(FilterItem2.KEY_CONTRAST)) {
            chain.setParameter(key, x);
        }
    }

}
