package app.filter2;

import android.content.Context;

/**
 * Two-input filter set up as HalftoneShader is: slot 0 is the picture, slot 1 this filter itself
 * carrying a drawable texture (a paper or stroke pattern) tiled scaling times per axis. This one
 * multiplies the picture by the texture; subclasses blend it another way.
 */
public class TextureFilter extends HalftoneShader {
    public TextureFilter(Context context, int resource, int scaling) {
        super(context, resource, scaling);
    }

    /** The blend of picture colour (base) and texture colour (tex), both vec3. */
    protected String blend() {
        return "base * tex";
    }

    @Override
    public String getFragmentShader() {
        return "precision highp float;\n" +
                "uniform sampler2D u_Texture0;\n" +
                "uniform sampler2D u_Texture1;\n" +
                "varying vec2 v_TexCoord;\n" +
                "const float scaling = " + this.scaling + ";\n" +
                "void main()\n" +
                "{\n" +
                "vec3 base = texture2D(u_Texture0, v_TexCoord).rgb;\n" +
                "vec3 tex = texture2D(u_Texture1, fract(v_TexCoord * scaling)).rgb;\n" +
                "gl_FragColor = vec4(clamp(" + blend() + ", 0.0, 1.0), 1.0);\n" +
                "}\n";
    }
}
