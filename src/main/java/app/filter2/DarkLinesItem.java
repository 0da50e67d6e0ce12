package app.filter2;

import android.content.Context;

import com.evvelix.android.ai.camera.R;

public class DarkLinesItem extends FilterItem2 {
    public DarkLinesItem(Context context) {
        this.filter = createFilter(context);
    }

    public ee.a_2 createFilter(Context context) {
        filter = new TextureOverlayItem(context, R.drawable.darklines, 1, FilterItem2.TYPE_OVERLAY, false);
        // Contrast 7 reaches chain; saturation 0 gives intensity 0, which works because opacity is
        // false.
        filter.C(KEY_CONTRAST, 7);
        filter.C(KEY_SATURATION, 0);
        return filter;
    }
}
