/*
 * Item whose filter is a new PencilSketchFilter; the Context is unused because that group's
 * constructor takes no arguments.
 */
package app.filter2;

import project.android.imageprocessing.filter.BasicFilter;

import android.content.Context;

public class PencilSketchItem extends FilterItem2 {
    public PencilSketchItem(Context context) {
        this.filter = createFilter(context);
    }

    public BasicFilter createFilter(Context context) {
        filter = new PencilSketchFilter();
        return filter;
    }
}
