/*
 * Item wrapping a ColorLevelsFilter over blackstroes with type 8, left at its default five levels
 * and 1.3 saturation.
 */
package app.filter2;

import project.android.imageprocessing.filter.BasicFilter;

import android.content.Context;

import com.evvelix.android.ai.camera.R;

public class StrokesItem extends FilterItem2 {
    public StrokesItem(Context context) {
        this.filter = createFilter(context);
    }

    public BasicFilter createFilter(Context context) {
        filter = new ColorLevelsFilter(context, R.drawable.blackstroes, 8);
        return filter;
    }
}
