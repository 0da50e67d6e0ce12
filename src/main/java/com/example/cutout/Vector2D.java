/*
 * Extends PointF to scale a vector to unit length and to give the signed angle in degrees from one
 * vector to another, normalizing both arguments in place.
 */
package com.example.cutout;

import android.graphics.PointF;

public class Vector2D extends PointF {
    public static float angleBetween(Vector2D start, Vector2D end) {
        start.normalize();
        end.normalize();
        return (float) ((Math.atan2(end.y, end.x) - Math.atan2(start.y, start.x)) * (180 / Math.PI));
    }

    public void normalize() {
        float magnitude = (float) Math.sqrt(x*x + y*y);
        x /= magnitude;
        y /= magnitude;
    }
}
