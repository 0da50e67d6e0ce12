/*
 * Preset item whose filter is a LutGroup built with the carbontexture drawable and state 3, so
 * parameters sent to it reach that group's FilterChain.
 */
package app.filter2;

import android.content.Context;

import com.evvelix.android.ai.camera.R;

import project.android.imageprocessing.filter.BasicFilter;

public class CarbonPreset extends FilterItem2 {

    public CarbonPreset(Context context) {
        filter =  createFilter(context);
    }

    public BasicFilter createFilter(Context context) {
        filter = new LutGroup(context, R.drawable.carbontexture, 3);
        return filter;
    }
}
