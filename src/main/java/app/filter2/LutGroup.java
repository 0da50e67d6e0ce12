/*
 * Sends the input through the FilterChain and a SharpenFilter, overlay-blends that with an
 * EdgeFilter result, and passes the blend into a ScreenBlendFilter built from the given texture id
 * and state, which is the group's output. The FilterChain and the EdgeFilter are both entry
 * filters, so each receives the group's input, and every setParameter tag goes to the FilterChain.
 */
package app.filter2;

import android.content.Context;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.blend.LuminosityBlendFilter;
import project.android.imageprocessing.filter.processing.SharpenFilter;

public class LutGroup  extends GroupFilter{

    public FilterChain shader = new FilterChain();


    public LutGroup(Context context, int texture_id, int state) {
        super();

        EdgeFilter sobelFilter = new EdgeFilter();
        SharpenFilter sharpFilter = new SharpenFilter(1, 2.0f);

        LuminosityBlendFilter ob = new LuminosityBlendFilter();


        ScreenBlendFilter screen = new ScreenBlendFilter(context, texture_id, state);
        shader.addTarget(sharpFilter);
        sharpFilter.addTarget(ob);
        sobelFilter.addTarget(ob);
        ob.addTarget(screen);
        screen.addTarget(this);

        // Slot 0 takes the sharpened colour path and slot 1 the edge map.
        ob.registerFilterLocation(sharpFilter, 0);
        ob.registerFilterLocation(sobelFilter, 1);

        registerInitialFilter(shader);
        registerInitialFilter(sobelFilter);
        registerFilter(sharpFilter);
        registerFilter(ob);

        registerTerminalFilter(screen);
    }

    @Override
    public void setParameter(String tag, float value) {
        shader.setParameter(tag, value);
    }
}
