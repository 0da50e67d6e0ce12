/*
 * Preset item whose filter is an AquaPaintGroup built with the given Context in the constructor.
 */
package app.filter2;

import android.content.Context;

import base.BaseFilter;

public class PaintPreset extends FilterItem2 {

    public PaintPreset(Context context) {
        filter =  createFilter(context);
    }

    public BaseFilter createFilter(Context context) {
        filter = new AquaPaintGroup(context);
        return filter;
    }
}
