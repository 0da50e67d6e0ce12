package app.filter2;

import project.android.imageprocessing.filter.BasicFilter;

public abstract class FilterItem2 {

    /**
     * TextureOverlayItem maps 1 to ScreenBlendFilter, 2 to HalftoneShader, and anything else to
     * TextureFilter.
     */
    public static int TYPE_SCREEN = 1;
    public static int TYPE_OVERLAY = 2;
    public static int TYPE_TEXTURE = 3;


    public static String KEY_BRIGHTNESS = "BRIGHTNESS";
    public static String KEY_CONTRAST = "CONTRAST";
    public static String KEY_SATURATION = "SATURATION";
    public static String KEY_LEVELS = "LEVELS";

    // The keys under the names the group filters read them: AMOUNT is the strength/saturation slider
    // and SIZE the levels/line-width slider.
    public static String AMOUNT = KEY_SATURATION;
    public static String SIZE = KEY_LEVELS;
    public static String BRIGHTNESS = KEY_BRIGHTNESS;
    public static String CONTRAST = KEY_CONTRAST;

    public BasicFilter filter;

    public BasicFilter getFilter() {
        return filter;
    }
}
