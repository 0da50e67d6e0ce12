package app.filter2;

import android.content.Context;

public class PencilSketchItem extends FilterItem2 {
    public PencilSketchItem(Context context) {
        this.filter = createFilter(context);
    }

    public ee.a_2 createFilter(Context context) {
        // Takes no context, and all settings start at their defaults.
        filter = new PencilSketchFilter();
        return filter;
    }
}
