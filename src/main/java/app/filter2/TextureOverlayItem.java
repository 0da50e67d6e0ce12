/*
 * Group that applies a two-input texture filter, chosen by textureType, after a FilterChain and
 * SharpenFilter(1, 2f). With opacity true, the texture filter is the last stage. With opacity
 * false, a ColourBlendFilter merges its output at index 0 with a SaturationFilter of the raw input
 * at index 1.
 */
package app.filter2;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.MultiInputFilter;
import project.android.imageprocessing.filter.blend.ColourBlendFilter;
import project.android.imageprocessing.filter.colour.SaturationFilter;
import project.android.imageprocessing.filter.processing.SharpenFilter;

import android.content.Context;

public class TextureOverlayItem extends GroupFilter {
    public FilterChain chain;
    public float scale = 1.0f, intensity = 1.0f;
    public SaturationFilter gamma;

    public TextureOverlayItem(Context context, int resource, int type, int textureType, boolean opacity) {

        MultiInputFilter textureFilter;
        // TYPE_SCREEN picks ScreenBlendFilter, TYPE_OVERLAY picks a HalftoneShader with type as
        // its tile scaling, and any other value picks TextureFilter.
        if (textureType == FilterItem2.TYPE_SCREEN) {
            textureFilter = new ScreenBlendFilter(context, resource, type);
        } else if (textureType == FilterItem2.TYPE_OVERLAY) {
            textureFilter = new HalftoneShader(context, resource, type);
        } else
            textureFilter = new TextureFilter(context, resource, type);

        SharpenFilter preFilter;
        if (opacity) {

            chain = new FilterChain();
            preFilter = new SharpenFilter(1, 2f);
            chain.addTarget(preFilter);
            preFilter.addTarget(textureFilter);
            textureFilter.addTarget(this);

            registerInitialFilter(chain);
            registerFilter(preFilter);
            registerTerminalFilter(textureFilter);
        } else {

            chain = new FilterChain();
            preFilter = new SharpenFilter(1, 2f);
            ColourBlendFilter blend = new ColourBlendFilter();

            // gamma is created only on this branch; with opacity true it stays null.
            gamma = new SaturationFilter(intensity);

            textureFilter.addTarget(blend);
            gamma.addTarget(blend);

            blend.registerFilterLocation(textureFilter, 0);
            blend.registerFilterLocation(gamma, 1);
            chain.addTarget(preFilter);
            preFilter.addTarget(textureFilter);
            blend.addTarget(this);

            registerInitialFilter(chain);
            registerInitialFilter(gamma);
            registerFilter(preFilter);
            registerFilter(textureFilter);
            registerTerminalFilter(blend);


        }

    }

    @Override
    public void setParameter(String key, float y) {
        if (key.equals(FilterItem2.KEY_SATURATION)) {

            // Divided by 10, so 8 gives 0.8. gamma is only built on the opacity-false branch, so
            // this key needs that branch.
            intensity = y / 10;
            gamma.setSaturation(intensity);
        } else {

            // Every other key, brightness and contrast included, goes to the chain unchanged.
            chain.setParameter(key, y);
        }

    }
}
