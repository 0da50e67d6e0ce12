/*
 * Item wrapping a BrightnessContrastGroup over oldstyletexture, the same drawable OldStyleItem
 * uses, but through a sharpen and texture chain instead.
 */
package app.filter2;

import project.android.imageprocessing.filter.BasicFilter;

import android.content.Context;

import com.evvelix.android.ai.camera.R;

public class OldStyleTextureItem extends FilterItem2 {
    public OldStyleTextureItem(Context context) {
        this.filter = createFilter(context);
    }

    public BasicFilter createFilter(Context context) {
        filter = new BrightnessContrastGroup(context, R.drawable.oldstyletexture);
        return filter;
    }
}
