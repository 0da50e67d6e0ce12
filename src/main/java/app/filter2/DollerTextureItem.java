/*
 * Item wrapping a ShadowGroup built on the dollertexture drawable with type 1, kept in the
 * inherited filter field and returned.
 */
package app.filter2;

import project.android.imageprocessing.filter.BasicFilter;

import android.content.Context;

import com.evvelix.android.ai.camera.R;

public class DollerTextureItem extends FilterItem2 {
    public DollerTextureItem(Context context) {
        this.filter = createFilter(context);
    }

    public BasicFilter createFilter(Context context) {
        filter = new ShadowGroup(context, R.drawable.dollertexture, 1);
        return filter;
    }
}
