/*
 * Shows and saves a template collage. The constructor stores the slot list and the template
 * picture. build must run before createImage: it records the layout size and output scale, then
 * adds one slot view per item at that item's fractional bounds, in list order. On screen, onDraw
 * paints the background and template, and the slot views are drawn over them. createImage repeats
 * the same stack at outputScale, pairing slot i with photoItems item i. recycleImages frees the
 * bitmaps and redraws.
 */
package com.obrovan.collagemaker.template;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.widget.FrameLayout;

import com.obrovan.collagemaker.ui.custom.TransitionImageView;

import java.util.ArrayList;
import java.util.List;

import editor.ImageEditState;

/**
 * A collage on screen: an optional background, the template picture over it, and one photo slot
 * per item, each at its bounds (fractions of the template) scaled to the layout's size.
 */
public class PhotoLayout extends FrameLayout {

    public interface PhotoLayoutListener {
        /** A slot was tapped: the listener picks a new picture for it. */
        void onPhotoItemClick(TransitionImageView view);
    }

    /**
     * Each item's bounds are fractions of the template size, and the list order is the slot order
     * used by build and createImage.
     */
    public List<ImageEditState> photoItems;
    public Bitmap templateImage;
    public Bitmap backgroundImage;
    public PhotoLayoutListener listener;
    /**
     * build fills this in photoItems order; createImage pairs the two lists by index.
     */
    public final List<ItemImageView> itemViews = new ArrayList<>();
    public int layoutWidth, layoutHeight;
    /**
     * The factor from the on-screen layout size to the saved picture size.
     */
    public float outputScale = 1f;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    public PhotoLayout(Context context, List<ImageEditState> photoItems, Bitmap templateImage) {
        super(context);
        this.photoItems = photoItems;
        this.templateImage = templateImage;
        // A FrameLayout skips onDraw by default; this turns it back on so the background and
        // template get drawn.
        setWillNotDraw(false);
    }

    public Bitmap getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(Bitmap backgroundImage) {
        this.backgroundImage = backgroundImage;
        invalidate();
    }

    public void setQuickActionClickListener(PhotoLayoutListener listener) {
        this.listener = listener;
    }

    /**
     * Lays out the slots for a width x height layout; createImage renders at scale times that.
     */
    public void build(int width, int height, float scale) {
        layoutWidth = width;
        layoutHeight = height;
        outputScale = scale;
        removeAllViews();
        itemViews.clear();
        for (ImageEditState item : photoItems) {
            // The view goes into the ItemImageView list, so TransitionImageView is an
            // ItemImageView and shares its decoding and drawImage.
            final TransitionImageView view = new TransitionImageView(getContext());
            RectF box = slotBox(item, width, height);
            // For bounds (0.1, 0.2, 0.5, 0.6) in a 1000x800 layout, the box runs from (100, 160)
            // to (500, 480): a 400x320 view at margins 100 and 160.
            LayoutParams params = new LayoutParams(Math.round(box.width()), Math.round(box.height()));
            params.leftMargin = Math.round(box.left);
            params.topMargin = Math.round(box.top);
            addView(view, params);
            itemViews.add(view);
            view.setImagePath(item.imageUri);
            // The lambda captures this slot's view, so the listener receives exactly the slot that
            // was tapped.
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onPhotoItemClick(view);
                }
            });
        }
    }

    /**
     * The same fractions at any size keep the saved slots lined up with the on-screen ones.
     */
    public static RectF slotBox(ImageEditState item, float width, float height) {
        return new RectF(item.bounds.left * width, item.bounds.top * height,
                item.bounds.right * width, item.bounds.bottom * height);
    }

    /**
     * Both pictures are stretched to the full area, with the background first so the template
     * covers it; null or recycled pictures are skipped.
     */
    public void drawFrame(Canvas canvas, float width, float height) {
        RectF full = new RectF(0, 0, width, height);
        if (backgroundImage != null && !backgroundImage.isRecycled()) {
            canvas.drawBitmap(backgroundImage, null, full, paint);
        }
        if (templateImage != null && !templateImage.isRecycled()) {
            canvas.drawBitmap(templateImage, null, full, paint);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The slot views are drawn after onDraw, so on screen the photos sit over the template;
        // createImage keeps that order.
        drawFrame(canvas, getWidth(), getHeight());
    }

    /**
     * The collage at outputScale: background, template, then each slot's picture.
     */
    public Bitmap createImage() {
        // A 1000x800 layout at scale 2 renders a 2000x1600 picture.
        int width = Math.round(layoutWidth * outputScale), height = Math.round(layoutHeight * outputScale);
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        drawFrame(canvas, width, height);
        for (int i = 0; i < itemViews.size(); i++) {
            // drawImage uses the same centre crop as the on-screen view, so the saved slots match
            // what was shown.
            itemViews.get(i).drawImage(canvas, slotBox(photoItems.get(i), width, height), paint);
        }
        return result;
    }

    /**
     * Frees the slots' pictures and the template; the background too when recycleBackground.
     */
    public void recycleImages(boolean recycleBackground) {
        // Each slot clears its drawable before its bitmap is recycled.
        for (ItemImageView view : itemViews) {
            view.recycleImage();
        }
        if (templateImage != null) {
            templateImage.recycle();
            templateImage = null;
        }
        if (recycleBackground && backgroundImage != null) {
            backgroundImage.recycle();
            backgroundImage = null;
        }
        // The redraw then skips the recycled pictures, since drawFrame and drawImage check for
        // them.
        invalidate();
    }
}
