/*
 * Item wrapping a SharpeningGroup and setting saturation 8 on it, which that group forwards
 * unchanged to its chain.
 */
package app.filter2;

import project.android.imageprocessing.filter.BasicFilter;

import android.content.Context;

public class SaturationItem extends FilterItem2 {
    public SaturationItem(Context context) {
        this.filter = createFilter(context);
    }

    public BasicFilter createFilter(Context context) {
        filter = new SharpeningGroup();
        filter.setParameter(KEY_SATURATION, 8);
        return filter;
    }
}
