/*
 * Preset item whose filter is an AquaPaintGroup built with the given Context in the constructor.
 */
package app.filter2;

import android.content.Context;

import project.android.imageprocessing.filter.BasicFilter;

public class PaintPreset extends FilterItem2 {

    public PaintPreset(Context context) {
        filter =  createFilter(context);
    }

    public BasicFilter createFilter(Context context) {
        filter = new AquaPaintGroup(context);
        return filter;
    }
}
