/*
 * Item wrapping the SketchFilter of this package, built on the brushes2 drawable with type 1;
 * createFilter stores it in filter and returns it.
 */
package app.filter2;

import project.android.imageprocessing.filter.BasicFilter;

import android.content.Context;

import com.evvelix.android.ai.camera.R;

public class BrushesTextureItem extends FilterItem2 {
    public BrushesTextureItem(Context context) {
        this.filter = createFilter(context);
    }

    public BasicFilter createFilter(Context context) {
        filter = new SketchFilter(context, R.drawable.brushes2, 1);
        return filter;
    }


}
