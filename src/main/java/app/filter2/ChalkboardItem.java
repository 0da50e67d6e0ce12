/*
 * Item wrapping a SoftFocusGroup over blakchawkboard with type 2. It then sets brightness 7 on the
 * group, which SoftFocusGroup forwards to its chain.
 */
package app.filter2;

import project.android.imageprocessing.filter.BasicFilter;

import android.content.Context;

import com.evvelix.android.ai.camera.R;

public class ChalkboardItem extends FilterItem2 {
    public ChalkboardItem(Context context) {
        this.filter = createFilter(context);
    }

    public BasicFilter createFilter(Context context) {
        filter = new SoftFocusGroup(context, R.drawable.blakchawkboard, 2);
        filter.setParameter(KEY_BRIGHTNESS, 7);
        return filter;
    }
}
