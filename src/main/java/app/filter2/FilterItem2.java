package app.filter2;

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

    public ee.a_2 filter;

    public ee.a_2 getFilter() {
        return filter;
    }
}
