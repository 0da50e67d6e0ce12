/*
 * Supplies GPUImage with a two-input fragment shader that pushes each colour channel to 0 or 1
 * from the sum of base and blend.
 */
package blend;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageTwoInputFilter;

/** Hard mix blend mode: the picture is the base, the second image (setBitmap) the blend layer. */
public class HardMixBlendFilter extends GPUImageTwoInputFilter {
    /**
     * step gives 1 when base plus blend reaches 1.0, so 0.6 + 0.5 gives 1 and 0.3 + 0.4 gives 0; a
     * blend.a of 0 leaves the picture unchanged, and base.a is kept.
     */
    public static final String FRAGMENT_SHADER = "varying highp vec2 textureCoordinate;\n" +
            "varying highp vec2 textureCoordinate2;\n" +
            "uniform sampler2D inputImageTexture;\n" +
            "uniform sampler2D inputImageTexture2;\n" +
            "void main()\n" +
            "{\n" +
            "    mediump vec4 base = texture2D(inputImageTexture, textureCoordinate);\n" +
            "    mediump vec4 blend = texture2D(inputImageTexture2, textureCoordinate2);\n" +
            "    mediump vec3 result = step(1.0, base.rgb + blend.rgb);\n" +
            "    gl_FragColor = vec4(mix(base.rgb, clamp(result, 0.0, 1.0), blend.a), base.a);\n" +
            "}";

    public HardMixBlendFilter() {
        super(FRAGMENT_SHADER);
    }
}
