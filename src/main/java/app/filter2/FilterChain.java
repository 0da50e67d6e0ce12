/*
 * Single-pass colour adjustment: the fragment shader samples the input texture, optionally mixes
 * it toward its luminance for saturation, adds a brightness offset, then scales contrast around
 * 0.5. setParameter turns slider values into the three float fields. onInit looks up the uniform
 * locations, and onDraw uploads the current fields on every draw, so a value changed between draws
 * takes effect on the next one.
 */
package app.filter2;

import android.opengl.GLES20;

import project.android.imageprocessing.filter.BasicFilter;

public class FilterChain extends BasicFilter {
    public int saturationLocation;
    public int contrastLocation;

    public int brightnessLocation;

    public float brightness = 0.0f;
    public float contrast = 1.0f;
    public float saturation = 1.0f;

    public FilterChain()
    {
        super();
    }

    @Override
    public void setParameter(String tag, float value) {
        if (tag.equals(FilterItem2.BRIGHTNESS)) {  // 亮度

            // A value of 5 maps to 0.0 (no change), 0 maps to -0.3 and 10 maps to +0.3.
            brightness = 0.06f * value - 0.3f;
        }

        if (tag.equals(FilterItem2.AMOUNT)) {    // 饱和度

            // A value of 10 gives 1.0, which makes the shader skip the grey mix entirely; 0 gives
            // a fully grey picture.
            saturation = value * 0.1f;
        }

        if (tag.equals(FilterItem2.CONTRAST)) {
            // A value of 0 gives 0.5 and 10 gives 2.0; the neutral 1.0 falls at a value of about
            // 3.33.
            contrast = 0.5f + value * 0.15f;
        }
    }



    @Override
    public void initShaderHandles() {
        super.initShaderHandles();

        // Runs after super.onInit so the base class has set up programHandle first. A uniform the shader
        // lacks returns -1, and GL ignores glUniform1f calls to location -1.
        saturationLocation = GLES20.glGetUniformLocation(
                programHandle, "u_Saturation");


        contrastLocation = GLES20.glGetUniformLocation(
                programHandle, "u_Contrast");

        brightnessLocation = GLES20.glGetUniformLocation(
                programHandle, "u_Brightness");

    }

    @Override
    public void passShaderValues() {
        super.passShaderValues();

        // Uploaded after the base draw on every frame, so the latest field values are always the
        // ones used.
        GLES20.glUniform1f(saturationLocation, saturation);
        GLES20.glUniform1f(contrastLocation, contrast);
        GLES20.glUniform1f(brightnessLocation, brightness);
    }

    public void setSaturation(float value) {
        saturation = value;
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public String getFragmentShader() {
        // Brightness is added before contrast, so contrast also scales the brightness shift. For
        // example, a channel of 0.6 with brightness 0.06 and contrast 2 gives (0.66 - 0.5) * 2 +
        // 0.5 = 0.82.
        return "precision mediump float;\n" +
                "uniform sampler2D u_Texture0;\n" +

                "uniform float u_Saturation;\n" +
                "uniform float u_Contrast;\n" +
                "uniform float u_Brightness;\n" +


                "const vec3 luminanceWeighting = vec3(0.2125, 0.7154, 0.0721);\n" +

                "varying vec2 v_TexCoord;\n" +
                "void main(){\n" +
                "  vec4 lutColor = texture2D(u_Texture0,v_TexCoord);\n" +

                "  if (u_Saturation != 1.0)\n" +
                "  {\n" +
                "   float luminance = dot(lutColor.rgb, luminanceWeighting);\n" +
                "   vec3 greyScaleColor = vec3(luminance);\n" +
                "   lutColor = vec4(mix(greyScaleColor, lutColor.rgb, u_Saturation), lutColor.a);\n" +
                "  }\n" +
                "  vec4 br = vec4(u_Brightness, u_Brightness, u_Brightness, 1);\n" +
                "  lutColor = lutColor + br;\n" +
                "  gl_FragColor = vec4(((lutColor.rgb - vec3(0.5)) * u_Contrast + vec3(0.5)), lutColor.a);\n" +
                "}\n";
    }
}
