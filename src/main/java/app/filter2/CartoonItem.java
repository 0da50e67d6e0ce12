/*
 * Item whose filter is a GrayscaleGroup built from the Context, which that group uses to load its
 * mask bitmap.
 */
package app.filter2;

import project.android.imageprocessing.filter.BasicFilter;

import android.content.Context;

public class CartoonItem extends FilterItem2 {
    public CartoonItem(Context context) {
        this.filter = createFilter(context);
    }

    public BasicFilter createFilter(Context context) {
        filter = new GrayscaleGroup(context);
        return filter;
    }
}
