/*
 * Sharpens the input and passes it into a TextureFilter built from the given texture id and state,
 * whose output leaves the group. The class has no setParameter override of its own, so parameter
 * handling is whatever GroupFilter provides.
 */
package app.filter2;

import android.content.Context;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.processing.SharpenFilter;

public class BlurFilter extends GroupFilter {


    public BlurFilter(Context context, int texture_id, int state) {
        super();


        SharpenFilter sharpFilter = new SharpenFilter(1, 2.0f);


        TextureFilter texture = new TextureFilter(context, texture_id, state);


        sharpFilter.addTarget(texture);
        texture.addTarget(this);

        registerInitialFilter(sharpFilter);
        registerTerminalFilter(texture);
    }
}
