/*
 * Sends the input through the FilterChain into a LutGroup, then combines the LutGroup result with
 * a LevelFilter in a two-input BlendFilter that is the group's output. The setInput calls fix
 * which source fills each blend slot, and both the FilterChain and the LevelFilter are registered
 * as entry filters.
 */
package app.filter2;

import android.content.Context;

import base.FilterGroup;
import blend.BlendFilter;
import color.LevelFilter;

public class SketchFilter extends FilterGroup {

    public FilterChain shader = new FilterChain();
    /**
     * Starting level given to the LevelFilter; setParameter stores AMOUNT here as value / 10, so 9
     * gives 0.9.
     */
    public float strength = 0.9f;
    public LevelFilter blendFilter;

    public SketchFilter(Context context, int texture_id, int state) {
        super();

        LutGroup tone = new LutGroup(context, texture_id, state);

        blendFilter = new LevelFilter(strength);


        shader.addTarget(tone);

        BlendFilter blend = new BlendFilter();

        tone.addTarget(blend);
        blendFilter.addTarget(blend);
        blend.addTarget(this);

        // Slot 0 takes the tone result and slot 1 takes the level stage, independent of the order
        // in which addTarget was called.
        blend.setInput(tone, 0);
        blend.setInput(blendFilter, 1);


        addFilter(shader);
        addSideFilter(tone);
        addFilter(blendFilter);

        setTerminalFilter(blend);
    }

    @Override
    public void setParameter(String tag, float value) {
        if (tag.equals(FilterItem2.AMOUNT)) {
            strength = value / 10f;
        } else if (tag.equals(FilterItem2.BRIGHTNESS)) {

            // BRIGHTNESS and CONTRAST go to the FilterChain, which converts them with its own
            // formulas; any other tag is ignored.
            shader.setParameter(tag, value);

        } else if (tag.equals(FilterItem2.CONTRAST)) {

            shader.setParameter(tag, value);
        }
    }
}
