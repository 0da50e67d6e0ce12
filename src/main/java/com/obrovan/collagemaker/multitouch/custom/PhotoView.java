package com.obrovan.collagemaker.multitouch.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import com.obrovan.collagemaker.multitouch.controller.MultiTouchEntity;

import java.util.ArrayList;
import java.util.List;

import app.multitouch.TouchEventListener;

/**
 * The sticker layer over a collage: draws its entities in the order added, lets a finger drag the
 * topmost one under it, and renders them onto a bitmap at a given scale for saving.
 */
public class PhotoView extends View {
    public final List<MultiTouchEntity> entities = new ArrayList<>();
    public TouchEventListener touchEventListener;
    public MultiTouchEntity touchedEntity;
    public float lastX, lastY;

    public PhotoView(Context context) {
        super(context);
    }

    public void addEntity(MultiTouchEntity entity) {
        entities.add(entity);
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (MultiTouchEntity entity : entities) {
            entity.draw(canvas);
        }
    }

    /**
     * The stickers alone on a transparent bitmap the view's size times scale.
     */
    public Bitmap createImage(float scale) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, Math.round(getWidth() * scale)),
                Math.max(1, Math.round(getHeight() * scale)), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(scale, scale);
        for (MultiTouchEntity entity : entities) {
            entity.draw(canvas);
        }
        return bitmap;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchedEntity = null;
                for (int i = entities.size() - 1; i >= 0 && touchedEntity == null; i--) {
                    if (entities.get(i).containsPoint(event.getX(), event.getY())) {
                        touchedEntity = entities.get(i);
                    }
                }
                if (touchEventListener != null) {
                    if (touchedEntity != null) {
                        touchEventListener.onEntityTouched(this, touchedEntity);
                    } else {
                        touchEventListener.onTouchReset();
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchedEntity != null) {
                    touchedEntity.left += event.getX() - lastX;
                    touchedEntity.top += event.getY() - lastY;
                    invalidate();
                }
                break;
        }
        lastX = event.getX();
        lastY = event.getY();
        // Touches that start off every sticker fall through to the photos underneath.
        return touchedEntity != null;
    }
}
