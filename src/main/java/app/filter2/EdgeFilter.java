/*
 * For each texel the shader takes the luminance of its 8 neighbours and weights them with the
 * horizontal and vertical Sobel kernels. It writes the length of the two results as an opaque
 * grey.
 */
package app.filter2;

import project.android.imageprocessing.filter.BasicFilter;

/**
 * One-input Sobel edge stage: bright lines where the picture's luminance changes, black elsewhere.
 * Its output feeds a blend's second slot.
 */
public class EdgeFilter extends BasicFilter {

    @Override
    public String getFragmentShader() {
        // The step is fixed at 1/512 of the texture whatever its size, so on a 1024-wide input the
        // neighbours are two texels apart. A sharp vertical black-to-white edge gives h of 4 and v
        // of 0, and the colour write clamps that to white.
        return "precision mediump float;\n" +
                "uniform sampler2D u_Texture0;\n" +
                "varying vec2 v_TexCoord;\n" +
                "const vec3 W = vec3(0.2125, 0.7154, 0.0721);\n" +
                "const float step = 1.0 / 512.0;\n" +
                "float lum(vec2 d) { return dot(texture2D(u_Texture0, v_TexCoord + d * step).rgb, W); }\n" +
                "void main()\n" +
                "{\n" +
                "float h = -lum(vec2(-1.0, -1.0)) - 2.0 * lum(vec2(-1.0, 0.0)) - lum(vec2(-1.0, 1.0))\n" +
                "        + lum(vec2(1.0, -1.0)) + 2.0 * lum(vec2(1.0, 0.0)) + lum(vec2(1.0, 1.0));\n" +
                "float v = -lum(vec2(-1.0, -1.0)) - 2.0 * lum(vec2(0.0, -1.0)) - lum(vec2(1.0, -1.0))\n" +
                "        + lum(vec2(-1.0, 1.0)) + 2.0 * lum(vec2(0.0, 1.0)) + lum(vec2(1.0, 1.0));\n" +
                "gl_FragColor = vec4(vec3(length(vec2(h, v))), 1.0);\n" +
                "}\n";
    }
}
