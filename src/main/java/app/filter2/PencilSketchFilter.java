package app.filter2;

public class PencilSketchFilter extends ee.e_2 {
    public ge.f_2 colorWeights = new ge.f_2(new float[]{0.4f, 0.4f, 0.4f}, 1.0f);
    public he.e_2 posterizer;
    public ge.g_2 sharpen;

    public float saturation = 1.2f;
    public float tint = 0.4f;
    public int levelCount = 6;


    public PencilSketchFilter() {
        BrightnessGroup brightnessGroup = new BrightnessGroup();

        posterizer = new he.e_2(0.27f, 1f, levelCount);

        fe.f_2 mix = new fe.f_2();

        colorWeights.w(posterizer);
        posterizer.w(mix);
        brightnessGroup.w(mix);
        // mix gets posterizer at index 0 and brightnessGroup at index 1; blend2 later gets mix at
        // 0 and sharpen at 1.
        mix.F(posterizer, 0);
        mix.F(brightnessGroup, 1);


        sharpen = new ge.g_2(saturation);

        fe.a_2 blend2 = new fe.a_2();
        mix.w(blend2);
        sharpen.w(blend2);
        blend2.w(this);
        blend2.F(mix, 0);
        blend2.F(sharpen, 1);


        E(brightnessGroup);
        E(colorWeights);
        E(sharpen);

        D(posterizer);
        D(mix);
        F(blend2);


    }

    @Override
    public void C(String key, float value) {
        // Saturation 12, levels 3 and brightness 4 restore the defaults 1.2, 6 and 0.4.
        if (key.equals(FilterItem2.KEY_SATURATION)) {
            saturation = value / 10;
            sharpen.D(saturation);
        } else if (key.equals(FilterItem2.KEY_LEVELS)) {
            // The cast truncates, so 3.9 still gives 6.
            levelCount = (int) (value + 3);
            posterizer.G(levelCount);
        } else if (key.equals(FilterItem2.KEY_BRIGHTNESS)) {
            tint = (value / 10);
            // The same tint goes to all three channel weights.
            colorWeights.D(tint, tint, tint);
        }
    }
}
