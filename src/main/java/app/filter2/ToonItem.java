package app.filter2;

import android.content.Context;

public class ToonItem extends FilterItem2 {
    public ToonItem(Context context) {
        this.filter = createFilter(context);
    }

    /**
     * Each call builds a new ToonFilter and replaces the stored filter.
     */
    public ee.a_2 createFilter(Context context) {
        filter = new ToonFilter(context);
        return filter;
    }
}
