/*
 * Group filter that passes the input through a SharpenFilter and then a TextureFilter built from
 * the given texture resource and blend mode. The TextureFilter output is the group output, and the
 * class defines no parameters of its own.
 */
package filters;

import android.content.Context;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.processing.SharpenFilter;
import app.filter2.TextureFilter;

public class DetailFilter extends GroupFilter {
    public DetailFilter(Context context, int textureId, int blendMode) {

        SharpenFilter blurFilter = new SharpenFilter(1, 2f);

        TextureFilter imageTextureFilter = new TextureFilter(context, textureId, blendMode);

        blurFilter.addTarget(imageTextureFilter);

        imageTextureFilter.addTarget(this);

        registerInitialFilter(blurFilter);
        registerTerminalFilter(imageTextureFilter);
    }
}
