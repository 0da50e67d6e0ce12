/*
 * Group chaining a FilterChain, SharpenFilter(1, 1f), an OverlayBlendFilter over the given
 * drawable and type, and a SepiaFilter. Brightness and contrast are passed to the chain unchanged,
 * and other keys are dropped.
 */
package app.filter2;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.colour.SepiaFilter;
import project.android.imageprocessing.filter.processing.SharpenFilter;

import android.content.Context;

public class ContrastGroup extends GroupFilter {
    public FilterChain chain = new FilterChain();
    public SepiaFilter output;

    public ContrastGroup(Context context, int resource, int type) {
        SharpenFilter preFilter = new SharpenFilter(1, 1f);
        OverlayBlendFilter blendFilter = new OverlayBlendFilter(context, resource, type);

        output = new SepiaFilter();


        chain.addTarget(preFilter);
        preFilter.addTarget(blendFilter);
        blendFilter.addTarget(output);
        // SepiaFilter is the terminal stage, so its output is what the group's targets receive.
        output.addTarget(this);

        registerInitialFilter(chain);
        registerFilter(preFilter);
        registerFilter(blendFilter);
        registerTerminalFilter(output);

    }

    @Override
    public void setParameter(String key, float y) {
        if (key.equals(FilterItem2.KEY_BRIGHTNESS)) {
            chain.setParameter(key, y);
        } else if (key.equals(FilterItem2.KEY_CONTRAST)) {
            chain.setParameter(key, y);
        }

    }
}
