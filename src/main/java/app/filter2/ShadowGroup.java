/*
 * Group in which two branches take the group input: a FilterChain followed by SharpenFilter(1,
 * 2f), and a separate EdgeFilter. A LuminosityBlendFilter merges the sharpened image at index 0
 * with the edges at index 1. A TextureFilter over the given drawable and type then textures the
 * result before it leaves the group. Every key goes to the chain.
 */
package app.filter2;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.blend.LuminosityBlendFilter;
import project.android.imageprocessing.filter.processing.SharpenFilter;

import android.content.Context;

public class ShadowGroup extends GroupFilter {
    public FilterChain chain = new FilterChain();

    public ShadowGroup(Context context, int resource, int type) {

        EdgeFilter edgeFilter = new EdgeFilter();

        SharpenFilter preFilter = new SharpenFilter(1, 2f);
        LuminosityBlendFilter blend = new LuminosityBlendFilter();
        TextureFilter textureFilter = new TextureFilter(context, resource, type);

        chain.addTarget(preFilter);
        edgeFilter.addTarget(blend);
        preFilter.addTarget(blend);
        blend.addTarget(textureFilter);
        blend.registerFilterLocation(preFilter, 0);
        blend.registerFilterLocation(edgeFilter, 1);


        textureFilter.addTarget(this);


        registerInitialFilter(chain);
        registerInitialFilter(edgeFilter);
        registerFilter(preFilter);
        registerFilter(blend);
        registerTerminalFilter(textureFilter);

    }

    @Override
    public void setParameter(String key, float x) {
        chain.setParameter(key, x);
    }
}
