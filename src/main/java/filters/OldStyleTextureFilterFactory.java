/*
 * Effect item that wraps the oldstyletexture drawable in an app.filter2 BrightnessContrastGroup
 * with no further setup and stores it in the inherited filter field.
 */
package filters;

import android.content.Context;

import project.android.imageprocessing.filter.BasicFilter;

import com.github.dorvazo.R;
import app.filter2.BrightnessContrastGroup;

public class OldStyleTextureFilterFactory extends EffectItem {

    public OldStyleTextureFilterFactory(Context context) {
        filter = createFilter(context);
    }

    public BasicFilter createFilter(Context context) {
        filter = new BrightnessContrastGroup(context, R.drawable.oldstyletexture);
        return filter;
    }
}
