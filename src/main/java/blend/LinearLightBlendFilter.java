package blend;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageTwoInputFilter;

/** Linear light blend mode: the picture is the base, the second image (setBitmap) the blend layer. */
public class LinearLightBlendFilter extends GPUImageTwoInputFilter {
    /**
     * A blend of 0.5 leaves the base as it is. Base 0.4 with blend 0.8 gives 1.0, and with blend
     * 0.1 gives -0.4, which is clamped to 0.
     */
    public static final String FRAGMENT_SHADER = "varying highp vec2 textureCoordinate;\n" +
            "varying highp vec2 textureCoordinate2;\n" +
            "uniform sampler2D inputImageTexture;\n" +
            "uniform sampler2D inputImageTexture2;\n" +
            "void main()\n" +
            "{\n" +
            "    mediump vec4 base = texture2D(inputImageTexture, textureCoordinate);\n" +
            "    mediump vec4 blend = texture2D(inputImageTexture2, textureCoordinate2);\n" +
            "    mediump vec3 result = base.rgb + 2.0 * blend.rgb - 1.0;\n" +
            "    gl_FragColor = vec4(mix(base.rgb, clamp(result, 0.0, 1.0), blend.a), base.a);\n" +
            "}";

    public LinearLightBlendFilter() {
        super(FRAGMENT_SHADER);
    }
}
