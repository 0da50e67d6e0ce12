/*
 * Item whose filter is a PrismaGroup built from the Context, which the group needs to read its
 * shader resource.
 */
package app.filter2;

import project.android.imageprocessing.filter.BasicFilter;

import android.content.Context;

public class PrismaItem extends FilterItem2 {

    public PrismaItem(Context context) {
        this.filter = createFilter(context);
    }

    public BasicFilter createFilter(Context context) {
        filter = new PrismaGroup(context);
        return filter;
    }
}
