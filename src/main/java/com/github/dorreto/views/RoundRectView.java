/*
 * Clips its content to a rectangle whose four corners each have their own radius, and can stroke a
 * border along the same outline. The constructors read radii, border width and colour from layout
 * attributes, then install a ClipPathCreator that builds the clip outline from the width and
 * height it is given. invalidateShape rebuilds the border path, inset by half the stroke, before
 * passing on to the parent's invalidation. dispatchDraw lets the parent draw and mask the children
 * first, then strokes the border over them. Each setter stores its value and calls
 * invalidateShape.
 */
package com.github.dorreto.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.dorreto.R;

import shape.ClipPathController;

public class RoundRectView extends ShapeOfView {

    /**
     * Default -1 is the ARGB int 0xFFFFFFFF, opaque white.
     */
    public int borderColor = -1;
    public final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Border outline built in invalidateShape and stroked in dispatchDraw; the clip path is built
     * separately.
     */
    public final Path strokePath = new Path();
    /**
     * View bounds inset by half the border width.
     */
    public final RectF borderRect = new RectF();
    /**
     * Width and radii are in pixels, as read through getDimensionPixelSize.
     */
    public float borderWidth = 0;
    public float bottomLeftRadius = 0;
    public float bottomRightRadius = 0;
    /**
     * Reused by the clip creator for the full-size bounds, so no RectF is allocated per clip.
     */
    public final RectF shapeRect = new RectF();
    public float topLeftRadius = 0;
    public float topRightRadius = 0;

    public RoundRectView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public RoundRectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public RoundRectView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }

    @SuppressLint("ResourceType")
    private void initAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            // The TypedArray indices below follow this array's order: 0 border colour, 1 border
            // width, 2 bottom-left, 3 bottom-right, 4 top-left, 5 top-right; reordering the array
            // means changing every index.
            TypedArray ta = context.obtainStyledAttributes(attrs, new int[]{
                    R.attr.shape_roundRect_borderColor,
                    R.attr.shape_roundRect_borderWidth,
                    R.attr.shape_roundRect_bottomLeftRadius,
                    R.attr.shape_roundRect_bottomRightRadius,
                    R.attr.shape_roundRect_topLeftRadius,
                    R.attr.shape_roundRect_topRightRadius
            });
            // The current field values are the defaults, so a missing attribute leaves a radius or
            // width at 0 and the colour at -1.
            this.topLeftRadius = (float) ta.getDimensionPixelSize(4, (int) this.topLeftRadius);
            this.topRightRadius = (float) ta.getDimensionPixelSize(5, (int) this.topRightRadius);
            this.bottomLeftRadius = (float) ta.getDimensionPixelSize(2, (int) this.bottomLeftRadius);
            this.bottomRightRadius = (float) ta.getDimensionPixelSize(3, (int) this.bottomRightRadius);
            this.borderColor = ta.getColor(0, this.borderColor);
            this.borderWidth = (float) ta.getDimensionPixelSize(1, (int) this.borderWidth);
            // Recycled only after every read, since values can't be fetched from a recycled
            // TypedArray.
            ta.recycle();
        }
        // STROKE makes drawPath outline the border rather than fill the shape.
        this.borderPaint.setStyle(Paint.Style.STROKE);
        // setClipPathCreator also invalidates the shape, so the first draw builds both paths.
        super.setClipPathCreator(new ClipPathController.ClipPathCreator() {
            @Override
            public Path createClipPath(int width, int height) {
                float widthF = (float) width;
                float heightF = (float) height;
                RoundRectView.this.shapeRect.set(0.0f, 0.0f, widthF, heightF);
                // Radii go through clampRadius before the arc path is built; buildRoundRectPath
                // then caps them again at half the smaller side.
                return RoundRectView.this.createArcPath(RoundRectView.this.shapeRect, RoundRectView.this.clampRadius(RoundRectView.this.topLeftRadius, widthF, heightF), RoundRectView.this.clampRadius(RoundRectView.this.topRightRadius, widthF, heightF), RoundRectView.this.clampRadius(RoundRectView.this.bottomRightRadius, widthF, heightF), RoundRectView.this.clampRadius(RoundRectView.this.bottomLeftRadius, widthF, heightF));
            }

            @Override
            public boolean requiresBitmap() {
                // Reports that this shape needs no mask bitmap.
                return false;
            }
        });
    }

    @Override
    public void invalidateShape() {
        // A stroke is centred on its path, so insetting by half the width keeps the whole border
        // inside the view: a 4 px border follows a rect 2 px in from each edge.
        float halfBorder = this.borderWidth / 2.0F;
        this.borderRect.set(halfBorder, halfBorder, (float)this.getWidth() - this.borderWidth / 2.0F, (float)this.getHeight() - this.borderWidth / 2.0F);
        // The border passes the stored radii straight in, without clampRadius; buildRoundRectPath
        // still caps each at half the inset rect's smaller side.
        this.strokePath.set(this.createArcPath(this.borderRect, this.topLeftRadius, this.topRightRadius, this.bottomRightRadius, this.bottomLeftRadius));
        // Parent invalidation marks the clip path dirty and posts a redraw.
        super.invalidateShape();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // A zero width skips the stroke; width and colour are set on the paint at each draw, so
        // setter changes show on the next frame.
        if (this.borderWidth > 0.0F) {
            this.borderPaint.setStrokeWidth(this.borderWidth);
            this.borderPaint.setColor(this.borderColor);
            canvas.drawPath(this.strokePath, this.borderPaint);
        }

    }

    // forClip draws the corners as quadratic curves instead of arcs
    public final Path buildRoundRectPath(boolean forClip, RectF rectF, float topLeftRadius, float topRightRadius, float bottomRightRadius, float bottomLeftRadius) {
        // Parameter order is topLeft, topRight, bottomRight, bottomLeft.
        Path path = new Path();
        // Outline is traced clockwise from just right of the top-left corner: top edge, top-right
        // corner, right edge, and so on around.
        float left = rectF.left;
        float top = rectF.top;
        float bottom = rectF.bottom;
        float right = rectF.right;
        // Each radius is capped at half the shorter side so that neighbouring corners can't
        // overlap; a 100×60 rect caps radii at 30.
        float halfMinSide = Math.min(rectF.width() / 2.0F, rectF.height() / 2.0F);
        // abs turns negative radii into usable sizes for the corner squares.
        float topLeft = Math.abs(topLeftRadius);
        float topRight = Math.abs(topRightRadius);
        float bottomLeft = Math.abs(bottomLeftRadius);
        float bottomRight = Math.abs(bottomRightRadius);
        if (topLeft > halfMinSide) {
            topLeft = halfMinSide;
        }

        if (topRight > halfMinSide) {
            topRight = halfMinSide;
        }

        if (bottomLeft > halfMinSide) {
            bottomLeft = halfMinSide;
        }

        if (bottomRight > halfMinSide) {
            bottomRight = halfMinSide;
        }

        path.moveTo(left + topLeft, top);
        path.lineTo(right - topRight, top);
        // Which corners get quadratic curves and which get arcs depends on forClip; for arcs,
        // halfMinSide is reused below as the corner square's side once capping is done.
        float sweep;
        if (forClip) {
            path.quadTo(right, top, right, top + topRight);
        } else {
            sweep = topRight * 2.0F;
            // Top-right arc: its bounding square is twice the radius, starting at -90° (top) and
            // sweeping 90° to the right edge; this test reads the signed argument, so a zero or
            // negative top-right radius selects -270°.
            path.arcTo(new RectF(right - sweep, top, right, top + sweep), -90.0F, topRightRadius > 0.0F ? 90.0F : -270.0F);
        }

        path.lineTo(right, bottom - bottomRight);
        if (forClip) {
            path.quadTo(right, bottom, right - bottomRight, bottom);
        } else {
            // For this corner and the two that follow, the sweep test reads the capped absolute
            // value, so only a zero radius selects -270°.
            sweep = bottomRight > 0.0F ? 90.0F : -270.0F;
            halfMinSide = bottomRight * 2.0F;
            path.arcTo(new RectF(right - halfMinSide, bottom - halfMinSide, right, bottom), 0.0F, sweep);
        }

        path.lineTo(left + bottomLeft, bottom);
        if (forClip) {
            path.quadTo(left, bottom, left, bottom - bottomLeft);
        } else {
            sweep = bottomLeft > 0.0F ? 90.0F : -270.0F;
            halfMinSide = bottomLeft * 2.0F;
            path.arcTo(new RectF(left, bottom - halfMinSide, left + halfMinSide, bottom), 90.0F, sweep);
        }

        path.lineTo(left, top + topLeft);
        if (forClip) {
            path.quadTo(left, top, left + topLeft, top);
        } else {
            sweep = !(topLeft <= 0.0F) ? 90.0F : -270.0F;
            halfMinSide = topLeft * 2.0F;
            path.arcTo(new RectF(left, top, left + halfMinSide, top + halfMinSide), 180.0F, sweep);
        }

        // close joins the end of the top-left corner back to the start point at (left + topLeft,
        // top).
        path.close();
        return path;
    }

    /**
     * Builds the arc-cornered variant; both the clip outline and the border come through here.
     */
    public Path createArcPath(RectF rectF, float topLeftRadius, float topRightRadius, float bottomRightRadius, float bottomLeftRadius) {
        return this.buildRoundRectPath(false, rectF, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius);
    }

    /**
     * Caps a radius at the smaller side: 150 on a 200×100 view becomes 100, a looser limit than
     * the half-side cap inside buildRoundRectPath.
     */
    public float clampRadius(float radius, float width, float height) {
        return Math.min(radius, Math.min(width, height));
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        // Schedules a rebuild of both the border path and the clip path for the next draw.
        this.invalidateShape();
    }

    public void setBorderWidth(float borderWidth) {
        this.borderWidth = borderWidth;
        this.invalidateShape();
    }

    public void setBottomLeftRadius(float bottomLeftRadius) {
        this.bottomLeftRadius = bottomLeftRadius;
        this.invalidateShape();
    }

    public void setTopRightRadius(float topRightRadius) {
        this.topRightRadius = topRightRadius;
        this.invalidateShape();
    }

    public float getBorderColor() {
        return (float)this.borderColor;
    }

    public float getBottomLeftRadius() {
        return this.bottomLeftRadius;
    }

    public float getTopRightRadius() {
        return this.topRightRadius;
    }
}
