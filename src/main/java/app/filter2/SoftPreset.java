/*
 * Preset item that wraps a SoftFilterGroup; the constructor passes a null Context, so the group is
 * built without one.
 */
package app.filter2;

import android.content.Context;

import project.android.imageprocessing.filter.BasicFilter;

public class SoftPreset extends FilterItem2 {

    public SoftPreset() {
        filter =  createFilter(null);
    }

    public BasicFilter createFilter(Context context) {
        filter = new SoftFilterGroup(context);
        return filter;
    }

}
