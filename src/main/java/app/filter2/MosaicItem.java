/*
 * Item whose filter is the MosaicFilter of this package, built with the given Context and returned
 * by createFilter.
 */
package app.filter2;

import project.android.imageprocessing.filter.BasicFilter;

import android.content.Context;

public class MosaicItem extends FilterItem2 {
    public MosaicItem(Context context) {
        this.filter = createFilter(context);
    }

    public BasicFilter createFilter(Context context) {
        filter = new MosaicFilter(context);
        return filter;
    }
}
