/*
 * Item wrapping a ColorLevelsFilter over drawingtool1 with type 4, then setting levels 6, which
 * ColorLevelsFilter turns into 9 quantization levels.
 */
package app.filter2;

import project.android.imageprocessing.filter.BasicFilter;

import android.content.Context;

import com.evvelix.android.ai.camera.R;

public class DrawingToolSketchItem extends FilterItem2 {
    public DrawingToolSketchItem(Context context) {
        this.filter = createFilter(context);
    }

    public BasicFilter createFilter(Context context) {
        filter = new ColorLevelsFilter(context, R.drawable.drawingtool1, 4);
        filter.setParameter(KEY_LEVELS, 6);
        return filter;
    }


}
