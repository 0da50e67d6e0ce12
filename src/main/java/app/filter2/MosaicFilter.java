/*
 * Builds a fixed chain in which the FilterChain colour stage feeds a SharpenFilter, the
 * SharpenFilter feeds an OpacityFilter, and the OpacityFilter's output leaves the group. Only the
 * FilterChain is registered as an entry filter, and every setParameter tag is forwarded to it, so
 * the sharpen and opacity settings never change after construction.
 */
package app.filter2;

import android.content.Context;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.colour.OpacityFilter;
import project.android.imageprocessing.filter.processing.SharpenFilter;

public class MosaicFilter  extends GroupFilter{
    public FilterChain shader = new FilterChain();
    public MosaicFilter(Context context) {
        super();

        SharpenFilter sharpFilter = new SharpenFilter(1, 2.0f);
        OpacityFilter opacityFilter = new OpacityFilter(0.4f);

        // The wiring runs shader, then sharpen, then opacity, then this group, and
        // setTerminalFilter marks the opacity stage as the group's output.
        shader.addTarget(sharpFilter);
        sharpFilter.addTarget(opacityFilter);
        opacityFilter.addTarget(this);

        registerInitialFilter(shader);
        registerFilter(sharpFilter);
        registerTerminalFilter(opacityFilter);
    }

    @Override
    public void setParameter(String tag, float value) {
        shader.setParameter(tag, value);
    }
}
