/*
 * Item with a no-argument constructor that builds a VignetteFilter with a null Context and the
 * flag false.
 */
package app.filter2;

import project.android.imageprocessing.filter.BasicFilter;

import android.content.Context;

public class VignetteDefaultItem extends FilterItem2 {
    public VignetteDefaultItem() {
        this.filter = createFilter(null);
    }

    public BasicFilter createFilter(Context context) {
        filter = new VignetteFilter(context, false);
        return filter;
    }
}
