package app.filter2;

import android.content.Context;

public class MosaicItem extends FilterItem2 {
    public MosaicItem(Context context) {
        this.filter = createFilter(context);
    }

    public ee.a_2 createFilter(Context context) {
        // Each call builds a new MosaicFilter and replaces filter.
        filter = new MosaicFilter(context);
        return filter;
    }
}
