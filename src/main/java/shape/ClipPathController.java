/*
 * setupClipLayout rebuilds the stored clipPath from the creator for a given size. createMaskPath
 * and getShadowPath both return that same Path object and ignore their arguments. setupClipLayout
 * must therefore run after each size change, before either path is used.
 */
package shape;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

/**
 * Holds the shape of a ShapeOfView: asks its creator for the clip path at the view's size and
 * keeps the paint the mask bitmap is drawn with.
 */
public class ClipPathController {

    public interface ClipPathCreator {
        Path createClipPath(int width, int height);

        boolean requiresBitmap();
    }

    public final Path clipPath = new Path();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public ClipPathCreator creator;

    public ClipPathController() {
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(1f);
        // SRC mode writes the mask's pixels as they are, replacing what lies beneath instead of
        // blending with it.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
    }

    public void setCreator(ClipPathCreator creator) {
        this.creator = creator;
    }

    public void setupClipLayout(int width, int height) {
        // The path is reset first, so a missing creator or a null path leaves it empty rather than
        // keeping the previous shape.
        clipPath.reset();
        Path path = creator == null ? null : creator.createClipPath(width, height);
        if (path != null) {
            clipPath.set(path);
        }
    }

    public Path createMaskPath(int width, int height) {
        return clipPath;
    }

    public Path getShadowPath() {
        return clipPath;
    }

    public Paint getPaint() {
        return paint;
    }

    /**
     * False when no creator is set, so a view with no shape needs no bitmap.
     */
    public boolean isBitmapRequired() {
        return creator != null && creator.requiresBitmap();
    }
}
