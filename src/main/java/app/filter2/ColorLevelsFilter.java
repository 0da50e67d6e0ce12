package app.filter2;

import android.content.Context;

public class ColorLevelsFilter extends ee.e_2 {
    /**
     * Weights of 0.35 per channel; brightnessOffset starts at the same 0.35, which brightness 6
     * also yields.
     */
    public ge.f_2 colorWeights = new ge.f_2(new float[]{0.35f, 0.35f, 0.35f}, 1.0f);
    public he.e_2 posterizer;
    public ge.g_2 sharpen;

    public float saturation = 1.3f;
    public float contrast;
    public float brightnessOffset = 0.35f;
    public int levelCount = 5;

    public ie.g_2 lumaStage;

    public ColorLevelsFilter(Context context, int resource, int type) {
        // the stage is built while contrast is still 0; the value is only stored afterwards
        lumaStage = new ie.g_2(1, contrast);
        contrast = 2.0f;

        ge.a_2 secondInput = new ge.a_2();
        posterizer = new he.e_2(0.27f, 0.9f, levelCount);

        fe.f_2 mix = new fe.f_2();

        lumaStage.w(colorWeights);
        colorWeights.w(posterizer);
        posterizer.w(mix);
        secondInput.w(mix);
        mix.F(posterizer, 0);
        mix.F(secondInput, 1);

        TextureFilter textureFilter = new TextureFilter(context, resource, type);

        sharpen = new ge.g_2(saturation);
        mix.w(textureFilter);

        fe.a_2 blend2 = new fe.a_2();
        textureFilter.w(blend2);
        sharpen.w(blend2);
        blend2.w(this);
        // blend2 gets textureFilter at index 0 and sharpen, built with 1.3, at index 1.
        blend2.F(textureFilter, 0);
        blend2.F(sharpen, 1);


        E(lumaStage);
        E(secondInput);
        D(colorWeights);
        E(sharpen);

        D(mix);
        D(textureFilter);
        D(posterizer);
        F(blend2);


    }

    @Override
    public void C(String key, float value) {
        if (key.equals(FilterItem2.KEY_SATURATION)) {
            // Each branch stores a field: saturation 12 gives 1.2, levels 6 gives 9, brightness 6
            // gives 0.35, and contrast is kept as is.
            saturation = value / 10;
        } else if (key.equals(FilterItem2.KEY_LEVELS)) {
            // The cast truncates, so 6.7 gives 9.
            levelCount = (int) (value + 3);
        } else if (key.equals(FilterItem2.KEY_BRIGHTNESS)) {
            brightnessOffset = (value / 40) + 0.2f;
        } else if (key.equals(FilterItem2.KEY_CONTRAST)) {
            contrast = value;
        }
    }
}
