package app.filter2;

import android.content.Context;

public class SaturationItem extends FilterItem2 {
    public SaturationItem(Context context) {
        this.filter = createFilter(context);
    }

    public ee.a_2 createFilter(Context context) {
        filter = new SharpeningGroup();
        // Saturation 8 goes to the chain of SharpeningGroup unchanged.
        filter.C(KEY_SATURATION, 8);
        return filter;
    }
}
