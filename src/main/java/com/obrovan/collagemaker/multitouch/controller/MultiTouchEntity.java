package com.obrovan.collagemaker.multitouch.controller;

import android.graphics.Canvas;

/**
 * One item of the sticker layer: placed by its top-left corner in the layer's pixels, scaled by
 * scaleFactor and rotated by angle (degrees) about its centre.
 */
public abstract class MultiTouchEntity {
    public float left, top;
    public float angle;
    public double scaleFactor = 1.0d;
    public boolean borderEnabled = true;

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract void draw(Canvas canvas);

    public void setScaleFactor(double scaleFactor) {
        this.scaleFactor = scaleFactor;
    }

    public void setBorderEnabled(boolean borderEnabled) {
        this.borderEnabled = borderEnabled;
    }

    /**
     * Whether (x, y) falls in the entity's unrotated box.
     */
    public boolean containsPoint(float x, float y) {
        return x >= left && x <= left + getWidth() && y >= top && y <= top + getHeight();
    }
}
