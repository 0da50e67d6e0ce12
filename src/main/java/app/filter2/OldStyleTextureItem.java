package app.filter2;

import android.content.Context;

import com.evvelix.android.ai.camera.R;

public class OldStyleTextureItem extends FilterItem2 {
    public OldStyleTextureItem(Context context) {
        this.filter = createFilter(context);
    }

    public ee.a_2 createFilter(Context context) {
        // Same resource as OldStyleItem, but rendered through BrightnessContrastGroup.
        filter = new BrightnessContrastGroup(context, R.drawable.oldstyletexture);
        return filter;
    }
}
