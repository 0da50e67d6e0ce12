/*
 * Item whose filter is the ToonFilter of this package, built with the given Context.
 */
package app.filter2;

import project.android.imageprocessing.filter.BasicFilter;

import android.content.Context;

public class ToonItem extends FilterItem2 {
    public ToonItem(Context context) {
        this.filter = createFilter(context);
    }

    public BasicFilter createFilter(Context context) {
        filter = new ToonFilter(context);
        return filter;
    }
}
