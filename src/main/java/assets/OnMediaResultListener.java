package assets;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.RectF;

/** Geometry of the sticker views: turning points and boxes around a centre, scaling boxes. */
public class OnMediaResultListener {

    /** Turns the point by degrees around (centerX, centerY), in place. */
    public static void rotatePoint(Point point, float centerX, float centerY, float degrees) {
        double radians = Math.toRadians(degrees);
        double cos = Math.cos(radians), sin = Math.sin(radians);
        double dx = point.x - centerX, dy = point.y - centerY;
        point.set((int) Math.round(centerX + dx * cos - dy * sin), (int) Math.round(centerY + dx * sin + dy * cos));
    }

    /** Moves the box so that its centre turns by degrees around (centerX, centerY); its size stays. */
    public static void rotateRect(RectF rect, float centerX, float centerY, float degrees) {
        float[] c = {rect.centerX(), rect.centerY()};
        Matrix matrix = new Matrix();
        matrix.setRotate(degrees, centerX, centerY);
        matrix.mapPoints(c);
        rect.offset(c[0] - rect.centerX(), c[1] - rect.centerY());
    }

    /** Scales the box around its own centre. */
    public static void scaleRect(RectF rect, float scale) {
        float halfWidth = rect.width() * scale / 2f, halfHeight = rect.height() * scale / 2f;
        float cx = rect.centerX(), cy = rect.centerY();
        rect.set(cx - halfWidth, cy - halfHeight, cx + halfWidth, cy + halfHeight);
    }
}
