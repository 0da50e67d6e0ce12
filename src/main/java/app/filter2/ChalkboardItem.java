package app.filter2;

import android.content.Context;

import com.evvelix.android.ai.camera.R;

public class ChalkboardItem extends FilterItem2 {
    public ChalkboardItem(Context context) {
        this.filter = createFilter(context);
    }

    public ee.a_2 createFilter(Context context) {
        filter = new SoftFocusGroup(context, R.drawable.blakchawkboard, 2);
        // Brightness 7 is passed through SoftFocusGroup to its chain unchanged.
        filter.C(KEY_BRIGHTNESS, 7);
        return filter;
    }
}
