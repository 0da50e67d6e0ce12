/*
 * Group that runs its input through a FilterChain, then a SharpenFilter built with (1, 2f), then a
 * TextureFilter over the given drawable with type 1. The TextureFilter's output is what leaves the
 * group, and only the chain takes parameters.
 */
package app.filter2;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.processing.SharpenFilter;

import android.content.Context;

public class BrightnessContrastGroup extends GroupFilter {
    public FilterChain chain = new FilterChain();

    public BrightnessContrastGroup(Context context, int resource) {
        SharpenFilter preFilter = new SharpenFilter(1, 2f);
        TextureFilter textureFilter = new TextureFilter(context, resource, 1);

        chain.addTarget(preFilter);
        preFilter.addTarget(textureFilter);
        textureFilter.addTarget(this);

        registerInitialFilter(chain);
        registerFilter(preFilter);
        registerTerminalFilter(textureFilter);

    }

    @Override
    public void setParameter(String key, float y) {
        // Brightness and contrast both go to the chain unchanged; any other key is ignored.
        if (key.equals(FilterItem2.KEY_BRIGHTNESS)) {
            chain.setParameter(key, y);
        } else if (key.equals(FilterItem2.KEY_CONTRAST)) {
            chain.setParameter(key, y);
        }

    }
}
