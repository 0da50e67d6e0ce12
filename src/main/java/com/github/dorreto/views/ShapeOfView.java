/*
 * A FrameLayout that masks its children to a shape from a ClipPathController, or to a drawable
 * when one is set. invalidateShape only marks the shape dirty and posts a redraw. The next
 * dispatchDraw draws the children, rebuilds the paths from the canvas size, then paints a mask
 * over them with a Porter-Duff mode. On API 27 and lower the clip path is drawn with DST_IN,
 * keeping only the inside. Above 27, DST_OUT erases the view rectangle minus the clip path. When a
 * bitmap mask is needed, the shape is rendered into clipBitmap and drawn with DST_IN instead.
 */
package com.github.dorreto.views;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import content.DrawableLoader;

import com.github.dorreto.R;

import view.ViewSupport;

import shape.ClipPathController;

public class ShapeOfView extends FrameLayout {

    /**
     * DST_OUT keeps destination pixels only where the source is transparent, so painting the
     * outside region erases it.
     */
    public PorterDuffXfermode clearXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
    /**
     * Mask bitmap, allocated anew on each path update while needsBitmapClip holds.
     */
    public Bitmap clipBitmap;
    public Drawable clipDrawable = null;
    /**
     * Region to erase: the full view rect, minus the clip path above API 27.
     */
    public final Path outlinePath = new Path();
    public ClipPathController pathCreator = new ClipPathController();
    public final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path clipPath = new Path();
    /**
     * Starts true so the first dispatchDraw builds the paths; invalidateShape sets it again.
     */
    public boolean pathDirty = true;

    public ShapeOfView(Context context) {
        super(context);
        initView(context, (AttributeSet) null);
    }

    public final void updateClipPath(int width, int height) {
        this.outlinePath.reset();
        // Reset before adding so repeated updates don't pile up rects.
        this.outlinePath.addRect(0.0F, 0.0F, (float)this.getWidth() * 1.0F, (float)this.getHeight() * 1.0F, Path.Direction.CW);
        ClipPathController controller = this.pathCreator;
        // With no controller or a zero-size canvas, only the full rect is rebuilt and a redraw
        // posted.
        if (controller != null && width > 0 && height > 0) {
            controller.setupClipLayout(width, height);
            this.clipPath.reset();
            this.clipPath.set(this.pathCreator.createMaskPath(width, height));
            if (this.needsBitmapClip()) {
                Bitmap oldBitmap = this.clipBitmap;
                if (oldBitmap != null) {
                    // The old mask is recycled before its replacement is made; each is ARGB_8888
                    // at 4 bytes a pixel, about 1.6 MB for 720×560.
                    oldBitmap.recycle();
                }

                this.clipBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas bitmapCanvas = new Canvas(this.clipBitmap);
                // A drawable, when set, defines the mask in place of the path.
                if (this.clipDrawable != null) {
                    this.clipDrawable.setBounds(0, 0, width, height);
                    this.clipDrawable.draw(bitmapCanvas);
                } else {
                    bitmapCanvas.drawPath(this.clipPath, this.pathCreator.getPaint());
                }
            }

            // The subtraction runs only above API 27, matching the DST_OUT branch in dispatchDraw;
            // on 27 and lower outlinePath stays the full rect.
            if (Build.VERSION.SDK_INT > 27) {
                this.outlinePath.op(this.clipPath, Path.Op.DIFFERENCE);
            }

            // Setting the provider again makes the system recompute the shadow outline, which only
            // matters when the view has elevation.
            if (ViewSupport.getElevation(this) > 0.0F) {
                try {
                    this.setOutlineProvider(this.getOutlineProvider());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        this.postInvalidate();
    }

    @SuppressLint("WrongConstant")
    public final void initView(Context context, AttributeSet attrs) {
        this.maskPaint.setAntiAlias(true);
        this.setDrawingCacheEnabled(true);
        this.setWillNotDraw(false);
        // With DST_IN and DST_OUT only the paint's alpha affects the result, not its hue.
        this.maskPaint.setColor(-16776961);
        this.maskPaint.setStyle(Paint.Style.FILL);
        this.maskPaint.setStrokeWidth(1.0F);
        // API 27 and lower uses a software layer whose paint carries DST_IN; above 27 the software
        // layer has no paint and erasing is done with DST_OUT.
        if (Build.VERSION.SDK_INT <= 27) {
            this.maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            this.setLayerType(LAYER_TYPE_SOFTWARE, this.maskPaint);
        } else {
            this.maskPaint.setXfermode(this.clearXfermode);
            this.setLayerType(LAYER_TYPE_SOFTWARE, null);
        }

        if (attrs != null) {
            // Only the drawable attribute is read; a resource id of -1 means it is absent.
            TypedArray ta = context.obtainStyledAttributes(attrs, new int[]{R.attr.shape_clip_drawable});
            if (ta.hasValue(0)) {
                int resId = ta.getResourceId(0, -1);
                if (-1 != resId) {
                    // Loads through DrawableLoader and invalidates the shape.
                    this.setDrawable(resId);
                }
            }

            ta.recycle();
        }

    }

    /**
     * Deferring the rebuild to dispatchDraw means several setters in a row cost one rebuild.
     */
    public void invalidateShape() {
        this.pathDirty = true;
        this.postInvalidate();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Children are drawn first so the mask composites over them.
        super.dispatchDraw(canvas);
        if (this.pathDirty) {
            this.updateClipPath(canvas.getWidth(), canvas.getHeight());
            this.pathDirty = false;
        }

        if (this.needsBitmapClip()) {
            // The Xfermode is set each time, since the DST_OUT branch may have left clearXfermode
            // on maskPaint.
            this.maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            canvas.drawBitmap(this.clipBitmap, 0.0F, 0.0F, this.maskPaint);
        } else if (Build.VERSION.SDK_INT <= 27) {
            // maskPaint carries DST_IN from initView on these API levels, so drawing the clip path
            // keeps only the inside.
            canvas.drawPath(this.clipPath, this.maskPaint);
        } else {
            this.maskPaint.setXfermode(this.clearXfermode);
            // Erases everything outside the shape.
            canvas.drawPath(this.outlinePath, this.maskPaint);
        }

        if (Build.VERSION.SDK_INT <= 27) {
            // After each draw on API 27 and lower the layer switches to hardware, replacing the
            // software layer set in initView.
            this.setLayerType(LAYER_TYPE_HARDWARE, null);
        }

    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Only a real change of size or position rebuilds the shape.
        if (changed) {
            this.invalidateShape();
        }

    }

    @Override
    public void setBackground(Drawable bgDrawable) {
    }

    @Override
    public void setBackgroundColor(int color) {
    }

    @Override
    public void setBackgroundResource(int resId) {
    }

    public void setClipPathCreator(ClipPathController.ClipPathCreator pathCreatorInterface) {
        ClipPathController controller = this.pathCreator;
        controller.setCreator(pathCreatorInterface);
        // Replaces the shape source and schedules a rebuild.
        this.invalidateShape();
    }

    public void setDrawable(Drawable drawable) {
        this.clipDrawable = drawable;
        this.invalidateShape();
    }

    public void setDrawable(int drawableResId) {
        this.setDrawable(DrawableLoader.getDrawable(this.getContext(), drawableResId));
    }

    public ShapeOfView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initView(context, attrs);
    }

    public ShapeOfView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.initView(context, attrs);
    }

    /**
     * True in the layout editor, when the controller requires a bitmap, or whenever a drawable is
     * set; otherwise the path mask is used.
     */
    public final boolean needsBitmapClip() {
        if (!this.isInEditMode()) {
            ClipPathController controller = this.pathCreator;
            if ((controller == null || !controller.isBitmapRequired()) && this.clipDrawable == null) {
                return false;
            }
        }

        return true;
    }

    @Override
    @TargetApi(21)
    public ViewOutlineProvider getOutlineProvider() {
        // A new provider is built on each call; it leaves the outline unset in edit mode or when
        // the controller has no shadow path.
        return new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                if (ShapeOfView.this.pathCreator != null && !ShapeOfView.this.isInEditMode()) {
                    Path path = ShapeOfView.this.pathCreator.getShadowPath();
                    if (path == null) {
                        return;
                    }

                    try {
                        // setConvexPath can reject a path that is not convex; the exception is
                        // logged and the outline stays unset.
                        outline.setConvexPath(path);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        };
    }
}
