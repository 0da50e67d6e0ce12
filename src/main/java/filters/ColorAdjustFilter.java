/*
 * Single-pass shader filter that applies saturation, then brightness, then contrast. setParameter
 * and setSaturation change only the Java fields. passShaderValues is what sends those fields to
 * the three uniforms, so a change shows on the next pass.
 */
package filters;

import android.opengl.GLES20;

import project.android.imageprocessing.filter.BasicFilter;

public class ColorAdjustFilter extends BasicFilter {
    public float brightness;
    public float contrast;
    public float saturation;

    public int brightnessLocation;
    public int contrastLocation;
    public int saturationLocation;

    /**
     * Defaults are the identity: no brightness offset, contrast 1 and saturation 1. Saturation 1
     * also makes the shader skip its greyscale mix.
     */
    public ColorAdjustFilter() {
        brightness = 0;
        contrast = 1;
        saturation = 1;
    }

    @Override
    public void setParameter(String key, float value) {
        // Maps BRIGHTNESS linearly to an offset added to RGB: 0 gives -0.3, 5 gives 0.0 and 10
        // gives 0.3. The three keys are tested independently, and an unknown key changes nothing.
        if (key.equals(EffectItem.BRIGHTNESS)) {
            this.brightness = 0.06F * value - 0.3F;
        }

        if (key.equals(EffectItem.AMOUNT)) {
            // AMOUNT sets saturation to value/10. So 10 keeps colours as they are, 0 gives
            // greyscale, and values above 10 push colours past the original.
            this.saturation = 0.10F * value;
        }

        if (key.equals(EffectItem.CONTRAST)) {
            // CONTRAST maps to a scale around mid-grey: 0 gives 0.5, about 3.33 gives 1.0 and 10
            // gives 2.0.
            this.contrast = value * 0.15F + 0.5F;
        }

    }

    @Override
    public void initShaderHandles() {
        super.initShaderHandles();
        // locations are looked up once after the programHandle is built; onDraw uploads the current
        // fields on every draw
        this.saturationLocation = GLES20.glGetUniformLocation(this.programHandle, "u_Saturation");
        this.contrastLocation = GLES20.glGetUniformLocation(this.programHandle, "u_Contrast");
        this.brightnessLocation = GLES20.glGetUniformLocation(this.programHandle, "u_Brightness");
    }

    @Override
    public void passShaderValues() {
        super.passShaderValues();
        GLES20.glUniform1f(this.saturationLocation, this.saturation);
        GLES20.glUniform1f(this.contrastLocation, this.contrast);
        GLES20.glUniform1f(this.brightnessLocation, this.brightness);
    }

    /**
     * Sets saturation directly, bypassing the /10 mapping applied to AMOUNT.
     */
    public void setSaturation(float saturation) {
        this.saturation = saturation;
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public String getFragmentShader() {
        // The shader mixes towards the weighted luminance only when saturation is not 1. It then
        // adds the brightness offset and scales each channel's distance from 0.5 by the contrast;
        // for example, a channel of 0.7 with contrast 2 becomes 0.9.
        return "precision mediump float;\nuniform sampler2D u_Texture0;\nuniform float u_Saturation;\nuniform float u_Contrast;\nuniform float u_Brightness;\nconst vec3 luminanceWeighting = vec3(0.2125, 0.7154, 0.0721);\nvarying vec2 v_TexCoord;\nvoid main(){\n  vec4 lutColor = texture2D(u_Texture0,v_TexCoord);\n  if (u_Saturation != 1.0)\n  {\n   float luminance = dot(lutColor.rgb, luminanceWeighting);\n   vec3 greyScaleColor = vec3(luminance);\n   lutColor = vec4(mix(greyScaleColor, lutColor.rgb, u_Saturation), lutColor.a);\n  }\n  vec4 br = vec4(u_Brightness, u_Brightness, u_Brightness, 1);\n  lutColor = lutColor + br;\n  gl_FragColor = vec4(((lutColor.rgb - vec3(0.5)) * u_Contrast + vec3(0.5)), lutColor.a);\n}\n";
    }
}
