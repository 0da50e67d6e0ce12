/*
 * Two-input shader filter that pairs each incoming frame with a fixed bitmap loaded from a
 * drawable. The bitmap is fetched from BitmapCache, or else decoded as RGB_565 without density
 * scaling and cached under the resource id. On each frame it registers the source at slot 0 and
 * itself at slot 1, uploads the bitmap as a texture once, and pushes both textures to
 * MultiInputFilter. destroy deletes that uploaded texture.
 */
package app.filter2;

import project.android.imageprocessing.filter.MultiInputFilter;
import project.android.imageprocessing.helper.ImageHelper;
import project.android.imageprocessing.input.GLTextureOutputRenderer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;

import cache.BitmapCache;

public class GrayscaleMaskFilter extends MultiInputFilter {
    public Bitmap bitmap;
    public int textureId;

    public GrayscaleMaskFilter(Context context, int resource) {
        super(2);

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        // A cached Bitmap for this resource id is used when present; otherwise one is decoded with
        // the options above and stored under that id.
        bitmap = BitmapCache.getInstance().get(resource);
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), resource, options);
            BitmapCache.getInstance().put(resource, bitmap);
        }

    }

    @Override
    public void newTextureReady(int texture, GLTextureOutputRenderer source, boolean newData) {
        // This runs only when filterLocations holds fewer than two entries or its first entry is not this
        // source, so repeated frames on one buffer skip it.
        if (filterLocations.size() < 2 || !source.equals(filterLocations.get(0))) {
            clearRegisteredFilterLocations();
            registerFilterLocation(source, 0);
            registerFilterLocation(this, 1);
        }

        // The upload waits for the first frame and then happens once. destroy resets the id to 0,
        // so a later frame uploads again.
        if (this.textureId == 0)
            this.textureId = ImageHelper.bitmapToTexture(bitmap);


        // The bitmap texture is pushed first, with this filter as source, and the frame second,
        // with its real source, so both slots registered above are filled.
        super.newTextureReady(this.textureId, this, newData);
        super.newTextureReady(texture, source, newData);

    }

    @Override
    public void destroy() {
        super.destroy();

        if (textureId != 0) {
            // Deletes the uploaded texture and clears the id so the delete is not repeated.
            GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
            textureId = 0;
        }
    }

    /**
     * Example: a pixel with gray 0.1 falls in the middle band. At coordinate (0.2, 0.6) it samples
     * the bitmap at (0.6, 0.8), then mixes that with a gray color whose alpha is 0.8.
     */
    @Override
    public String getFragmentShader() {
        // bright pixels turn white, dark ones black, the rest mix the texture's lower right quarter with the gray value
        return "precision mediump float;\n" +

                "uniform sampler2D u_Texture0;\n" +
                "uniform sampler2D u_Texture1;\n" +
                "uniform sampler2D u_Texture2;\n" +

                "varying vec2 v_TexCoord;\n" +

                "const vec3 W = vec3(0.2125, 0.7154, 0.0721);\n" +

                "void main()\n" +
                "{\n" +
                "vec3 color;\n" +
                "vec3 sample4 = texture2D(u_Texture0, vec2(v_TexCoord.x, v_TexCoord.y)).rgb;\n" +

                "float gray = dot(sample4, W);\n" +

                "if (gray > 0.20)\n" +
                "color= vec3(1.0);\n" +
                "else if (gray > 0.05){\n" +
                "color= texture2D(u_Texture1, vec2(v_TexCoord.x/2.0 + 0.5, v_TexCoord.y/2.0  + 0.5)).rgb;\n" +


                "vec4 color2;\n" +
                "vec4 color1;\n" +
                "color2= vec4(color, 1.0);\n" +
                "color1 = vec4(1.0*gray, 1.0*gray, 1.0*gray, 0.8);\n" +
                "color = (color1 * (color2.a * (color1 / color1.a) + (2.0 * color2 * (1.0 - (color1 / color1.a)))) + color2 * (1.0 - color1.a) + color1 * (1.0 - color2.a)).rgb;" +
                "}\n" +
                "else\n" +
                "color = vec3(0.0);\n" +
                "gl_FragColor = vec4(color, 1.0);\n" +


                "}\n";
    }
}
