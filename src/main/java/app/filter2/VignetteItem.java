package app.filter2;

import android.content.Context;

public class VignetteItem extends FilterItem2 {
    public VignetteItem(Context context) {
        this.filter = createFilter(context);
    }

    public ee.a_2 createFilter(Context context) {
        // true here; VignetteDefaultItem passes false and no context.
        filter = new VignetteFilter(context, true);
        return filter;
    }
}
