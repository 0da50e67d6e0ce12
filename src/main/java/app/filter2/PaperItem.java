/*
 * Item wrapping a ContrastGroup over the kaghaz drawable with type 4, stored in the inherited
 * filter field and returned.
 */
package app.filter2;

import project.android.imageprocessing.filter.BasicFilter;

import android.content.Context;

import com.evvelix.android.ai.camera.R;

public class PaperItem extends FilterItem2 {
    public PaperItem(Context context) {
        this.filter = createFilter(context);
    }

    public BasicFilter createFilter(Context context) {
        filter = new ContrastGroup(context, R.drawable.kaghaz, 4);
        return filter;
    }


}
