/*
 * Stand-in for uCrop's GestureCropImageView (no registry serves uCrop): crops the rotated picture to the target
 * aspect ratio, centred, and saves it to the output uri. Gestures (pinch, drag) are not handled.
 */
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import com.yalantis.ucrop.callback.BitmapCropCallback;

import java.io.OutputStream;

public class GestureCropImageView extends TransformImageView {
    private float targetAspectRatio;

    public GestureCropImageView(Context context) {
        this(context, null);
    }

    public GestureCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTargetAspectRatio(float targetAspectRatio) {
        this.targetAspectRatio = targetAspectRatio;
    }

    public void setImageToWrapCropBounds() {
        invalidate();
    }

    public void cancelAllAnimations() {
        clearAnimation();
    }

    public void cropAndSaveImage(Bitmap.CompressFormat format, int quality, BitmapCropCallback callback) {
        Bitmap rotated = rotatedBitmap();
        if (rotated == null || outputUri == null) {
            callback.onCropFailure(new IllegalStateException("no image loaded"));
            return;
        }
        int width = rotated.getWidth();
        int height = rotated.getHeight();
        if (targetAspectRatio > 0) {
            if ((float) width / height > targetAspectRatio) {
                width = Math.round(height * targetAspectRatio);
            } else {
                height = Math.round(width / targetAspectRatio);
            }
        }
        int offsetX = (rotated.getWidth() - width) / 2;
        int offsetY = (rotated.getHeight() - height) / 2;
        Bitmap cropped = Bitmap.createBitmap(rotated, offsetX, offsetY, width, height);
        try (OutputStream out = getContext().getContentResolver().openOutputStream(outputUri)) {
            if (out == null || !cropped.compress(format, quality, out)) {
                throw new java.io.IOException("cannot write " + outputUri);
            }
        } catch (Exception e) {
            callback.onCropFailure(e);
            return;
        }
        callback.onBitmapCropped(outputUri, offsetX, offsetY, width, height);
    }
}
