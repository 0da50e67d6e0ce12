/*
 * Item wrapping a BrushGroup built on the brshes1 drawable with type 1, kept in the inherited
 * filter field.
 */
package app.filter2;

import project.android.imageprocessing.filter.BasicFilter;

import android.content.Context;

import com.evvelix.android.ai.camera.R;

public class BrushItem extends FilterItem2 {
    public BrushItem(Context context) {
        this.filter = createFilter(context);
    }

    public BasicFilter createFilter(Context context) {
        filter = new BrushGroup(context, R.drawable.brshes1, 1);
        return filter;
    }
}
