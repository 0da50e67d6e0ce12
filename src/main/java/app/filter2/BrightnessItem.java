/*
 * Item whose filter is a new BrightnessGroup; createFilter takes the Context but does not use it.
 */
package app.filter2;

import project.android.imageprocessing.filter.BasicFilter;

import android.content.Context;

public class BrightnessItem extends FilterItem2 {

    public BrightnessItem(Context context) {
        this.filter = createFilter(context);
    }

    public BasicFilter createFilter(Context context) {
        filter = new BrightnessGroup();
        return filter;
    }
}
