package blend;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageTwoInputFilter;

/** Vivid light blend mode: the picture is the base, the second image (setBitmap) the blend layer. */
public class VividLightBlendFilter extends GPUImageTwoInputFilter {
    /**
     * Both branches are computed and step picks one per channel. The 0.001 floors keep a blend of
     * 0 or 1 from dividing by zero. Base 0.6 with blend 0.25 burns to 0.2; with blend 0.75 it
     * dodges to 1.2, which is clamped to 1.
     */
    public static final String FRAGMENT_SHADER = "varying highp vec2 textureCoordinate;\n" +
            "varying highp vec2 textureCoordinate2;\n" +
            "uniform sampler2D inputImageTexture;\n" +
            "uniform sampler2D inputImageTexture2;\n" +
            "void main()\n" +
            "{\n" +
            "    mediump vec4 base = texture2D(inputImageTexture, textureCoordinate);\n" +
            "    mediump vec4 blend = texture2D(inputImageTexture2, textureCoordinate2);\n" +
            "    mediump vec3 burn = 1.0 - (1.0 - base.rgb) / max(2.0 * blend.rgb, 0.001);\n" +
            "    mediump vec3 dodge = base.rgb / max(2.0 * (1.0 - blend.rgb), 0.001);\n" +
            "    mediump vec3 result = mix(burn, dodge, step(0.5, blend.rgb));\n" +
            "    gl_FragColor = vec4(mix(base.rgb, clamp(result, 0.0, 1.0), blend.a), base.a);\n" +
            "}";

    public VividLightBlendFilter() {
        super(FRAGMENT_SHADER);
    }
}
