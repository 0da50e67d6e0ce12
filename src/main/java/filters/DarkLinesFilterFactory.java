package filters;

import android.content.Context;

import core.FilterNode;

import com.github.dorvazo.R;

public class DarkLinesFilterFactory extends EffectItem {
    public DarkLinesFilterFactory(Context context) {
        filter = createFilter(context);
    }

    public FilterNode createFilter(Context context) {
        filter = new TextureFilter(context, R.drawable.darklines, 1, MODE, false);

        // presets CONTRAST 7 and AMOUNT 0; the chalk preset uses these plus BRIGHTNESS 8
        filter.setParameter(CONTRAST, 7);
        filter.setParameter(AMOUNT, 0);
        return filter;
    }
}
