/*
 * Sends the input through the FilterChain into a LutGroup, then combines the LutGroup result with
 * a SaturationFilter in a two-input ColourBlendFilter that is the group's output. The setInput calls fix
 * which source fills each blend slot, and both the FilterChain and the SaturationFilter are registered
 * as entry filters.
 */
package app.filter2;

import android.content.Context;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.blend.ColourBlendFilter;
import project.android.imageprocessing.filter.colour.SaturationFilter;

public class SketchFilter extends GroupFilter {

    public FilterChain shader = new FilterChain();
    /**
     * Starting level given to the SaturationFilter; setParameter stores AMOUNT here as value / 10, so 9
     * gives 0.9.
     */
    public float strength = 0.9f;
    public SaturationFilter blendFilter;

    public SketchFilter(Context context, int texture_id, int state) {
        super();

        LutGroup tone = new LutGroup(context, texture_id, state);

        blendFilter = new SaturationFilter(strength);


        shader.addTarget(tone);

        ColourBlendFilter blend = new ColourBlendFilter();

        tone.addTarget(blend);
        blendFilter.addTarget(blend);
        blend.addTarget(this);

        // Slot 0 takes the tone result and slot 1 takes the level stage, independent of the order
        // in which addTarget was called.
        blend.registerFilterLocation(tone, 0);
        blend.registerFilterLocation(blendFilter, 1);


        registerInitialFilter(shader);
        registerFilter(tone);
        registerInitialFilter(blendFilter);

        registerTerminalFilter(blend);
    }

    @Override
    public void setParameter(String tag, float value) {
        if (tag.equals(FilterItem2.AMOUNT)) {
            strength = value / 10f;
            blendFilter.setSaturation(strength);
        } else if (tag.equals(FilterItem2.BRIGHTNESS)) {

            // BRIGHTNESS and CONTRAST go to the FilterChain, which converts them with its own
            // formulas; any other tag is ignored.
            shader.setParameter(tag, value);

        } else if (tag.equals(FilterItem2.CONTRAST)) {

            shader.setParameter(tag, value);
        }
    }
}
