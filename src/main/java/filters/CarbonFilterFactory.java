/*
 * Effect item that builds a CarbonFilter over the carbontexture drawable with blend mode 3 and
 * stores it in the inherited filter field.
 */
package filters;

import android.content.Context;

import project.android.imageprocessing.filter.BasicFilter;

import com.github.dorvazo.R;

public class CarbonFilterFactory extends EffectItem {

    public CarbonFilterFactory(Context context) {
        filter= createFilter(context);
    }

    public BasicFilter createFilter(Context context) {
        filter = new CarbonFilter(context, R.drawable.carbontexture, 3);
        return filter;
    }
}
