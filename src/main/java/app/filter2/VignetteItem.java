/*
 * Item building a VignetteFilter with the given Context and the flag true; VignetteDefaultItem
 * passes false instead.
 */
package app.filter2;

import project.android.imageprocessing.filter.BasicFilter;

import android.content.Context;

public class VignetteItem extends FilterItem2 {
    public VignetteItem(Context context) {
        this.filter = createFilter(context);
    }

    public BasicFilter createFilter(Context context) {
        filter = new VignetteFilter(context, true);
        return filter;
    }
}
