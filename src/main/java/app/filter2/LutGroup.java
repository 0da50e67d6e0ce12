/*
 * Sends the input through the FilterChain and a SharpenFilter, overlay-blends that with an
 * EdgeFilter result, and passes the blend into a ScreenBlendFilter built from the given texture id
 * and state, which is the group's output. The FilterChain and the EdgeFilter are both entry
 * filters, so each receives the group's input, and every setParameter tag goes to the FilterChain.
 */
package app.filter2;

import android.content.Context;

import base.FilterGroup;
import blend.OverlayBlendFilter;
import detail.SharpenFilter;

public class LutGroup  extends FilterGroup{

    public FilterChain shader = new FilterChain();


    public LutGroup(Context context, int texture_id, int state) {
        super();

        EdgeFilter sobelFilter = new EdgeFilter();
        SharpenFilter sharpFilter = new SharpenFilter(1, 2.0f);

        OverlayBlendFilter ob = new OverlayBlendFilter();


        ScreenBlendFilter screen = new ScreenBlendFilter(context, texture_id, state);
        shader.addTarget(sharpFilter);
        sharpFilter.addTarget(ob);
        sobelFilter.addTarget(ob);
        ob.addTarget(screen);
        screen.addTarget(this);

        // Slot 0 takes the sharpened colour path and slot 1 the edge map.
        ob.setInput(sharpFilter, 0);
        ob.setInput(sobelFilter, 1);

        addFilter(shader);
        addFilter(sobelFilter);
        addSideFilter(sharpFilter);
        addSideFilter(ob);

        setTerminalFilter(screen);
    }

    @Override
    public void setParameter(String tag, float value) {
        shader.setParameter(tag, value);
    }
}
