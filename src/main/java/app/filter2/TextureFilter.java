package app.filter2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;

import cache.BitmapCache;
import project.android.imageprocessing.filter.MultiInputFilter;
import project.android.imageprocessing.helper.ImageHelper;
import project.android.imageprocessing.input.GLTextureOutputRenderer;

/**
 * Two-input filter: slot 0 is the picture, slot 1 this filter itself carrying a drawable texture (a
 * paper or stroke pattern) tiled scaling times per axis. This one multiplies the picture by the
 * texture; subclasses blend it another way.
 */
public class TextureFilter extends MultiInputFilter {
    public Bitmap bitmap;
    public int textureId = 0;
    public float scaling;

    public TextureFilter(Context context, int resource, int scaling) {
        super(2);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        bitmap = BitmapCache.getInstance().get(resource);
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), resource, options);
            BitmapCache.getInstance().put(resource, bitmap);
        }
        this.scaling = (float) scaling;
    }

    @Override
    public void newTextureReady(int textureId, GLTextureOutputRenderer frameBuffer, boolean update) {
        if (filterLocations.size() < 2 || !frameBuffer.equals(filterLocations.get(0))) {
            clearRegisteredFilterLocations();
            registerFilterLocation(frameBuffer, 0);
            registerFilterLocation(this, 1);
        }
        if (this.textureId == 0)
            this.textureId = ImageHelper.bitmapToTexture(bitmap);

        super.newTextureReady(this.textureId, this, update);
        super.newTextureReady(textureId, frameBuffer, update);
    }

    @Override
    public void destroy() {
        super.destroy();
        if (textureId != 0) {
            GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
            textureId = 0;
        }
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
