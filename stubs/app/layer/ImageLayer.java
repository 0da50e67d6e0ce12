/*
 * Stand-in for the photo-movie engine's overlay image layer (app-renamed PhotoMovie code, not
 * served by any registry): a bitmap drawn over every frame at a position with an alpha; frames are
 * not drawn.
 */
package app.layer;

import android.graphics.Bitmap;
import android.graphics.RectF;

import app.gl.TextItem;

public class ImageLayer extends RenderItem<TextItem> {
    public Bitmap bitmap;
    public RectF position;
    public float alpha;

    public ImageLayer() {
        super(null, null, null, 0);
    }

    public void setBitmap(Bitmap bitmap, RectF position, float alpha) {
        this.bitmap = bitmap;
        this.position = new RectF(position);
        this.alpha = alpha;
    }

    @Override
    public ImageLayer clone() {
        ImageLayer copy = new ImageLayer();
        if (bitmap != null) {
            copy.setBitmap(bitmap, position, alpha);
        }
        return copy;
    }
}
