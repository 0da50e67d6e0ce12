/*
 * Two-input shader filter that draws each pixel from one of four quarters of a pattern bitmap,
 * chosen by the brightness of the incoming image. The constructor loads the pattern from a
 * drawable through BitmapCache. newTextureReady uploads it to a GL texture on first use and
 * supplies it as the second input beside the image, and destroy deletes that texture. The scaling
 * value is written into the shader source as a constant, so it is fixed once the shader is built.
 */
package filters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;

import project.android.imageprocessing.filter.MultiInputFilter;
import project.android.imageprocessing.input.GLTextureOutputRenderer;
import project.android.imageprocessing.helper.ImageHelper;
import cache.BitmapCache;

public class HalftoneFilter extends MultiInputFilter {

    /**
     * patternBitmap is looked up in BitmapCache by resource id, so other filters using the same
     * resource can share it. scaling sets how many times the pattern tiles across each axis.
     */
    public Bitmap patternBitmap;    public float scaling;
    /**
     * GL texture name for the pattern. 0 means not yet uploaded, and destroy resets it to 0 so the
     * next use uploads again.
     */
    public int textureId;


    public HalftoneFilter(Context context, int patternResId, int scaling) {
        // Two inputs: the image to render and the pattern texture.
        super(2);

        // These decode options keep the resource at its stored pixel size, without density
        // scaling, and prefer RGB_565. They apply only when the cache misses.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;
        options.inPreferredConfig = Bitmap.Config.RGB_565;


        patternBitmap = BitmapCache.getInstance().get(patternResId);

        // On a cache miss the pattern is decoded and then stored under its resource id for later
        // lookups.
        if (null == patternBitmap) {
            patternBitmap = BitmapFactory.decodeResource(context.getResources(), patternResId, options);
            BitmapCache.getInstance().put(patternResId, patternBitmap);
        }


        this.scaling = scaling;
    }

    // The pattern bitmap is bound as the second input, uploaded on first use
    @Override
    public void newTextureReady(int texture, GLTextureOutputRenderer source, boolean newData) {
        // inputs are rebuilt when fewer than two exist or the first source changed: the source
        // goes in slot 0, this filter in slot 1 to carry the pattern
        if (filterLocations.size() < 2 || !source.equals(filterLocations.get(0))) {
            clearRegisteredFilterLocations();

            registerFilterLocation(source, 0);
            registerFilterLocation(this, 1);
        }

        // The upload happens once, on the first frame; later frames reuse textureId.
        if (this.textureId == 0) {
            this.textureId = ImageHelper.bitmapToTexture(patternBitmap);
        }

        // the pattern texture is handed in under this filter's own input, then the incoming
        // texture under the source
        super.newTextureReady(this.textureId, this, newData);
        super.newTextureReady(texture, source, newData);
    }

    @Override
    public void destroy() {
        super.destroy();



        // Deletes the pattern texture only if one was uploaded, and zeroes the id so a second
        // destroy does nothing.
        if (textureId != 0) {
            int tex[] = new int[1];
            tex[0] = textureId;
            GLES20.glDeleteTextures(1, tex, 0);
            textureId = 0;
        }
    }

    @Override
    public String getFragmentShader() {
        // The image is u_Texture0 and the pattern u_Texture1. scaling is a float, so it prints
        // with a decimal point, such as 1.0, as GLSL requires. modi is the position inside one
        // tile scaled into [0, 0.5); with scaling 1, x = 0.8 gives 0.4. Gray above 0.75 uses
        // quarter offset (0,0), above 0.5 uses (0.5,0), above 0.25 uses (0,0.5), and anything else
        // uses (0.5,0.5). Output alpha is 1.
        return "precision highp float;\n" +
                "uniform sampler2D u_Texture0;\n" +
                "uniform sampler2D u_Texture1;\n" +
                "uniform sampler2D u_Texture2;\n" +
                "varying vec2 v_TexCoord;\n" +
                "const float scaling =" + scaling + ";\n" +
                "const vec3 W = vec3(0.2125, 0.7154, 0.0721);\n" +
                "void main()\n" +
                "{\n" +
                "vec3 color;\n" +
                "vec3 sample4 = texture2D(u_Texture0, vec2(v_TexCoord.x, v_TexCoord.y)).rgb;\n" +
                "float gray = dot(sample4, W);\n" +
                "vec2 modi = mod(vec2(v_TexCoord.x, v_TexCoord.y), vec2(1.0/scaling))*scaling/2.0;\n" +
                "if(gray > 0.75)\n" +
                "color= texture2D(u_Texture1, modi).rgb;\n" +
                "else if (gray > 0.50)\n" +
                "color= texture2D(u_Texture1, modi + vec2(0.5, 0.0)).rgb;\n" +
                "else if (gray > 0.25)\n" +
                "color= texture2D(u_Texture1, modi + vec2(0.0, 0.5)).rgb;\n" +
                "else\n" +
                "color= texture2D(u_Texture1, modi + vec2(0.5, 0.5)).rgb;\n" +
                "gl_FragColor = vec4(color, 1.0);\n" +
                "}\n";
    }
}
