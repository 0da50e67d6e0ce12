/*
 * Stand-in for uCrop's TransformImageView (no registry serves uCrop): an ImageView that loads a picture from a uri,
 * keeps the output uri and a rotation angle, shows the picture rotated, and tells its listener.
 */
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.InputStream;

public class TransformImageView extends ImageView {
    protected Bitmap sourceBitmap;
    protected Uri outputUri;
    protected float currentAngle;
    protected TransformImageListener transformImageListener;

    public TransformImageView(Context context) {
        this(context, null);
    }

    public TransformImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setTransformImageListener(TransformImageListener listener) {
        transformImageListener = listener;
    }

    public void setImageUri(Uri imageUri, Uri outputUri) throws Exception {
        this.outputUri = outputUri;
        Bitmap bitmap;
        try (InputStream in = getContext().getContentResolver().openInputStream(imageUri)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            if (transformImageListener != null) {
                transformImageListener.onLoadFailure(e);
            }
            throw e;
        }
        if (bitmap == null) {
            Exception e = new IllegalArgumentException("cannot decode " + imageUri);
            if (transformImageListener != null) {
                transformImageListener.onLoadFailure(e);
            }
            throw e;
        }
        sourceBitmap = bitmap;
        currentAngle = 0;
        showRotated();
        if (transformImageListener != null) {
            transformImageListener.onLoadComplete();
            transformImageListener.onRotate(currentAngle);
        }
    }

    public void postRotate(float deltaAngle) {
        currentAngle = (currentAngle + deltaAngle) % 360f;
        showRotated();
        if (transformImageListener != null) {
            transformImageListener.onRotate(currentAngle);
        }
    }

    protected Bitmap rotatedBitmap() {
        if (sourceBitmap == null || currentAngle == 0) {
            return sourceBitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(currentAngle);
        return Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight(), matrix, true);
    }

    private void showRotated() {
        setImageBitmap(rotatedBitmap());
    }

    public interface TransformImageListener {
        void onLoadComplete();

        void onLoadFailure(Exception e);

        void onRotate(float currentAngle);

        void onScale(float currentScale);
    }
}
