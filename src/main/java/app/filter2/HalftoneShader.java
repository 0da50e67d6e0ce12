/*
 * Two-input shader filter that replaces each pixel of the incoming frame with a tile of a fixed
 * bitmap, chosen by the pixel's luminance. The bitmap comes from BitmapCache, or else is decoded
 * as RGB_565 without scaling and cached. On each frame it registers the source at slot 0 and
 * itself at slot 1, uploads the bitmap once, and sends both textures on. destroy deletes the
 * upload.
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

public class HalftoneShader extends MultiInputFilter {
    public Bitmap bitmap;
    public int textureId = 0;

    /**
     * Holds the constructor's int as a float; getFragmentShader writes it into the shader text as
     * a constant.
     */
    public float scaling = 0;

    public HalftoneShader(Context context, int resource, int scaling) {
        super(2);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        bitmap = BitmapCache.getInstance().get(resource);
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), resource, options);
            BitmapCache.getInstance().put(resource, bitmap);
        }

        // Example: 4 becomes 4.0f, which the shader text receives as "const float scaling =4.0;".
        this.scaling = (float) scaling;


    }

    @Override
    public void newTextureReady(int texture, GLTextureOutputRenderer source, boolean newData) {
        // The reset runs only when filterLocations has fewer than two entries or its first entry is not this
        // source.
        if (filterLocations.size() < 2 || !source.equals(filterLocations.get(0))) {
            clearRegisteredFilterLocations();
            registerFilterLocation(source, 0);
            registerFilterLocation(this, 1);
        }

        // 0 means not uploaded yet; destroy() deletes the texture and sets 0, so the next frame uploads
        // it again.
        if (this.textureId == 0)
            this.textureId = ImageHelper.bitmapToTexture(bitmap);

        // The bitmap is pushed first under this filter and the frame second under its source,
        // filling slots 1 and 0 registered above.
        super.newTextureReady(this.textureId, this, newData);
        super.newTextureReady(texture, source, newData);

    }

    @Override
    public void destroy() {
        super.destroy();

        if (textureId != 0) {
            GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
            textureId = 0;
        }
    }

    /**
     * Example with scaling 4: x 0.3 gives mod(0.3, 0.25) = 0.05, and 0.05 * 4 / 2 = 0.1, so each
     * quarter of the bitmap repeats four times along each axis. A gray of 0.6 picks the quarter at
     * offset (0.5, 0.0).
     */
    @Override
    public String getFragmentShader() {
        // the texture holds four tiles; the brightness of each pixel picks one of them
        return "precision highp float;\n" +

                "uniform sampler2D u_Texture0;\n" +
                "uniform sampler2D u_Texture1;\n" +
                "uniform sampler2D u_Texture2;\n" +

                "varying vec2 v_TexCoord;\n" +

                "const float scaling =" + this.scaling + ";\n" +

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
