/*
 * Item wrapping a SaturationGroup over the brushes2 drawable with type 1; createFilter stores it
 * in filter and returns it.
 */
package app.filter2;

import project.android.imageprocessing.filter.BasicFilter;

import android.content.Context;

import com.evvelix.android.ai.camera.R;

public class BrushesItem extends FilterItem2 {
    public BrushesItem(Context context) {
        this.filter = createFilter(context);
    }

    public BasicFilter createFilter(Context context) {
        filter = new SaturationGroup(context, R.drawable.brushes2, 1);
        return filter;
    }
}
