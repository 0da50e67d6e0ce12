package app.filter2;

import android.content.Context;

public class VignetteDefaultItem extends FilterItem2 {
    public VignetteDefaultItem() {
        // Passes null, so VignetteFilter gets no context here.
        this.filter = createFilter(null);
    }

    public ee.a_2 createFilter(Context context) {
        filter = new VignetteFilter(context, false);
        return filter;
    }
}
