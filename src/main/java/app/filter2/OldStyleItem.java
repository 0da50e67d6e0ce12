/*
 * Item wrapping a SaturationGroup over the oldstyletexture drawable with type 1; createFilter
 * stores the group in filter and returns it.
 */
package app.filter2;

import project.android.imageprocessing.filter.BasicFilter;

import android.content.Context;

import com.evvelix.android.ai.camera.R;

public class OldStyleItem extends FilterItem2 {
    public OldStyleItem(Context context) {
        this.filter = createFilter(context);
    }

    public BasicFilter createFilter(Context context) {
        filter = new SaturationGroup(context, R.drawable.oldstyletexture, 1);
        return filter;
    }
}
