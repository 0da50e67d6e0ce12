/*
 * Draws text from a Font as a wrapped StaticLayout inside a dashed box with four corner handle
 * icons, and lets touch move, rotate, resize, edit or delete it. Each onDraw calls updateLayout,
 * which rebuilds textPaint, textLayout and boxRect from the current fields. onDraw then draws the
 * layout scaled and rotated about the box center, and drawHelpBox places the handle rects.
 * onTouchEvent hit-tests those rects on ACTION_DOWN to pick touchMode; ACTION_MOVE either shifts
 * layoutX/layoutY or passes the drag delta to handleScaleOrRotate. Most setters store a field and
 * invalidate, and an OperationListener is told of move, edit and delete.
 */
package com.github.dorvazo.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Point;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.dorvazo.R;
import com.github.dorvazo.models.Font;

import app.assets.BitmapUtils;
import assets.DebugLog;
import assets.MediaPicker;
import assets.OnMediaResultListener;

public class TextStickerView extends View {

    public String text;
    public Font font;
    /**
     * Reconfigured on every updateLayout call; its shader is cleared first so a gradient or
     * pattern from an earlier font does not linger.
     */
    public TextPaint textPaint = new TextPaint();
    public Paint borderPaint = new Paint();
    public Context context;
    /**
     * Half the side of each square handle rect, derived from the delete icon width in initBitmaps.
     */
    public int handleRadius;
    public int viewWidth;
    public int viewHeight;
    /**
     * Multiplies boxRect through scaleRect in updateLayout and the canvas in onDraw; resetLayout
     * sets it to 1 and the size handle changes it.
     */
    public float scale;
    public float rotateAngle;
    /**
     * updateLayout centers the measured text bounds horizontally on layoutX and the box vertically
     * on layoutY.
     */
    public int layoutX;
    public int layoutY;
    /**
     * Gap kept between the text and the box edge; it is also subtracted on each side when the text
     * is wider than the view.
     */
    public int textMargin;
    public MediaPicker typefaceProvider;
    public StaticLayout textLayout;
    public Bitmap deleteBitmap;
    public Bitmap rotateBitmap;
    public Bitmap sizeBitmap;
    public Bitmap editBitmap;
    public RectF sizeRect = new RectF();
    public Rect sizeSrcRect = new Rect();
    public Rect textBounds = new Rect();
    /**
     * drawHelpBox paints the border and handles only while both this and showHelpBox are true.
     */
    public boolean isInEdit = true;
    /**
     * onMeasure clears this the first time it calls resetLayout, so later measure passes don't
     * recenter a sticker that has been moved.
     */
    public boolean first = true;
    public OperationListener operationListener;
    public RectF deleteRect = new RectF();
    public Rect deleteSrcRect = new Rect();
    public RectF editRect = new RectF();
    public Rect editSrcRect = new Rect();
    public RectF boxRect = new RectF();
    public RectF rotateRect = new RectF();
    public Rect rotateSrcRect = new Rect();
    public boolean showHelpBox = true;
    public float lastX = 0;
    public float lastY = 0;
    /**
     * Chosen on ACTION_DOWN by what was hit, read on ACTION_MOVE, and reset to TouchModeNone on
     * ACTION_UP or ACTION_CANCEL.
     */
    public int touchMode = TouchModeNone;

    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBitmaps(context);
    }

    public TextStickerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initBitmaps(context);
    }

    public TextStickerView(Context context, int viewWidth, int viewHeight, MediaPicker typefaceProvider) {
        super(context);
        this.context = context;
        this.typefaceProvider = typefaceProvider;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;

        initBitmaps(context);
    }

    public Layout.Alignment align = Layout.Alignment.ALIGN_CENTER;

    public Layout.Alignment getAlign() {
        return align;
    }

    public void setAlign(Layout.Alignment align) {
        this.align = align;
        invalidate();
    }

    /**
     * Stored in tenths: updateLayout divides by 10 before TextPaint.setLetterSpacing, so 5 gives
     * 0.5 em.
     */
    public float letterSpacing = 0;

    public float getLetterSpacing() {
        return letterSpacing;
    }

    public void setLetterSpacing(float letterSpacing) {
        this.letterSpacing = letterSpacing;
        invalidate();
    }

    /**
     * Also in tenths: divided by 10 to become the StaticLayout spacing multiplier, so the default
     * 10 gives single spacing.
     */
    public float lineSpacing = 10;

    public float getLineSpacing() {
        return lineSpacing;
    }

    public void setLineSpacing(float lineSpacing) {
        this.lineSpacing = lineSpacing;
        invalidate();
    }

    /**
     * Applied with setAlpha after setColor in updateLayout, because setColor would otherwise
     * overwrite the alpha with the font color's own.
     */
    public int opacity = 255;

    public int getOpacity() {
        return opacity;
    }

    public void setOpacity(int opacity) {
        this.opacity = opacity;
        invalidate();
    }

    public boolean bold = false;

    public void setBold(boolean bold) {
        this.bold = bold;
        invalidate();
    }

    public float skewX = 0f;

    public float getSkewX() {
        return skewX;
    }

    public void setSkewX(float skewX) {
        this.skewX = skewX;
        invalidate();
    }

    public float shadowRadius = 0f;

    public float getShadowRadius() {
        return shadowRadius;
    }

    public void setShadowRadius(float shadowRadius) {
        this.shadowRadius = shadowRadius;
        invalidate();
    }

    /**
     * Used as both the x and the y shadow offset, so the shadow always shifts along the diagonal.
     */
    public float shadowDxy = 0f;

    public float getShadowDxy() {
        return shadowDxy;
    }

    public void setShadowDxy(float shadowDxy) {
        this.shadowDxy = shadowDxy;
        invalidate();
    }

    public int shadowColor = Color.parseColor("#000000");

    public int getShadowColor() {
        return shadowColor;
    }

    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
        invalidate();
    }

    public int textInset;
    public int textWidth;
    public int leftOffset;
    public int rightOffset;
    /**
     * Percentages rather than pixels: updateLayout turns them into leftOffset and rightOffset as a
     * share of half the text width, or of the edge distance for wide text.
     */
    public int textPaddingLeft = 0;
    public int textPaddingRight = 0;

    /**
     * Overrides View padding to return the percentage above, not the view's own padding.
     */
    @Override
    public int getPaddingLeft() {
        return textPaddingLeft;
    }

    public void setPaddingLeft(int textPaddingLeft) {
        this.textPaddingLeft = textPaddingLeft;
        invalidate();
    }

    @Override
    public int getPaddingRight() {
        return textPaddingRight;
    }

    public void setPaddingRight(int textPaddingRight) {
        this.textPaddingRight = textPaddingRight;
        invalidate();
    }

    public boolean strikethrough = false;

    public boolean isStrikethrough() {
        return strikethrough;
    }

    public void setStrikethrough(boolean strikethrough) {
        this.strikethrough = strikethrough;
        invalidate();
    }

    /**
     * While true, onMeasure skips resetLayout, so layoutX and layoutY keep whatever the caller
     * set.
     */
    public boolean noEdit = true;

    /**
     * The argument is stored as noEdit; passing false lets the next first onMeasure recenter the
     * sticker.
     */
    public void setEditText(boolean noEdit) {
        this.noEdit = noEdit;
        invalidate();
    }

    public int selectTextStyle = 0;

    /**
     * This setter writes selectTextStyle.
     */
    public void setStyle(int style) {
        this.selectTextStyle = style;
        invalidate();
    }

    public boolean underline = false;

    public boolean isUnderline() {
        return underline;
    }

    public void setUnderLine(boolean underline) {
        this.underline = underline;
        invalidate();
    }

    public Font getFont() {
        return font;
    }

    /**
     * Does not invalidate; the new font appears on the next draw, when updateLayout reads it.
     */
    public void setFont(Font font) {
        this.font = font;
    }

    public Point touchPoint = new Point(0, 0);

    /**
     * Selects STROKE instead of FILL for textPaint in updateLayout; setStoke writes it without
     * invalidating.
     */
    public boolean stroke = false;

    /**
     * boxRect is kept unrotated, so the touch point is passed through rotatePoint with the negated
     * angle about the box center before the contains test. The shared touchPoint is overwritten on
     * each call.
     */
    public final boolean isPointInBox(float x, float y) {
        touchPoint.set((int) x, (int) y);
        OnMediaResultListener.rotatePoint(touchPoint, this.boxRect.centerX(), this.boxRect.centerY(), -rotateAngle);
        return boxRect.contains(touchPoint.x, touchPoint.y);
    }

    public final void drawHelpBox(Canvas canvas) {
        // Half a handle's width, so each handle is centered on a box corner: 40 px handles stick
        // out 20 px past each corner.
        int space = (int) deleteRect.width() / 2;
        this.deleteRect.offsetTo(boxRect.left - space, boxRect.top - space);
        this.editRect.offsetTo(boxRect.left - space, boxRect.bottom - space);
        this.rotateRect.offsetTo(boxRect.right - space, boxRect.top - space);
        this.sizeRect.offsetTo(boxRect.right - space, boxRect.bottom - space);

        // Handle rects follow the corners as they rotate about the box center. This runs even when
        // the box is hidden, so onTouchEvent always hit-tests the current positions.
        OnMediaResultListener.rotateRect(deleteRect, boxRect.centerX(), boxRect.centerY(), rotateAngle);
        OnMediaResultListener.rotateRect(editRect, boxRect.centerX(), boxRect.centerY(), rotateAngle);
        OnMediaResultListener.rotateRect(rotateRect, boxRect.centerX(), boxRect.centerY(),rotateAngle);
        OnMediaResultListener.rotateRect(sizeRect, boxRect.centerX(), boxRect.centerY(), rotateAngle);

        if (showHelpBox && isInEdit) {
            canvas.save();
            // Only the dashed border is drawn on the rotated canvas; the icons are drawn after
            // restore into their moved rects.
            canvas.rotate(rotateAngle, boxRect.centerX(), boxRect.centerY());
            canvas.drawRoundRect(boxRect, 10, 10, borderPaint);
            canvas.restore();
            canvas.drawBitmap(deleteBitmap, deleteSrcRect, deleteRect, null);
            canvas.drawBitmap(editBitmap, editSrcRect, editRect, null);
            canvas.drawBitmap(rotateBitmap, rotateSrcRect, rotateRect, null);
            canvas.drawBitmap(sizeBitmap, sizeSrcRect, sizeRect, null);
            // Turns on anti-aliasing and bitmap filtering for later drawing on this canvas.
            canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        }
    }

    /**
     * Sizes the gradient from textLayout, so it must run after the layout is built. An unknown
     * type or linear direction returns null, which leaves the text unshaded. Color.parseColor
     * throws on a malformed color string.
     */
    public final Shader createGradientShader() {
        String[] c = font.getGradient();
        int[] colors = new int[c.length];
        Shader.TileMode mode = Shader.TileMode.MIRROR;

        for (int i = 0; i < c.length; i++) {
            colors[i] = Color.parseColor(c[i]);
        }
        LinearGradient gradient;
        switch (font.getGradientType()) {
            case "Linear":
                if (font.getLinearDirection().equals("Horizontal")) {
                    // Horizontal runs across the layout width and Vertical down its height; beyond
                    // that span MIRROR reflects the colors.
                    gradient = new LinearGradient(0, 0, textLayout.getWidth(), 0, colors, null, mode);
                } else if (font.getLinearDirection().equals("Vertical")){
                    gradient = new LinearGradient(0, 0, 0, textLayout.getHeight(), colors, null, mode);
                } else {
                    return null;
                }
                break;
            case "Radial":
                // Centered on the layout, with a radius equal to the layout's full width.
                return new RadialGradient(textLayout.getWidth() / 2, textLayout.getHeight() / 2, textLayout.getWidth(), colors, null, Shader.TileMode.MIRROR);
            case "Sweep":
                return new SweepGradient(textLayout.getWidth() / 2, textLayout.getHeight() / 2, colors, null);
            default:
                return null;
        }
        return gradient;
    }

    /**
     * The pattern bitmap is loaded at viewWidth divided by the repeat count, e.g. 1000 / 4 = 250,
     * so about that many tiles span the view. The font's pattern mode tiles horizontally and
     * MIRROR tiles vertically.
     */
    public final Shader createPatternShader() {
        return new BitmapShader(BitmapUtils.loadScaled(font.getPatternPath(), viewWidth / font.getPatternRepeats()), font.getPatternMode(), Shader.TileMode.MIRROR);
    }

    /**
     * Rebuilds paint, wrapped layout and boxRect from the current fields. onDraw, getTextCenterY
     * and getTextHeight call it, and it needs text, font and typefaceProvider set.
     */
    public final void updateLayout() {
        textPaint.setShader(null);

        if (stroke) {
            textPaint.setStyle(Paint.Style.STROKE);
        } else {
            textPaint.setStyle(Paint.Style.FILL);
        }

        // Font size is a fraction of the view width: 0.05 on a 1000 px view gives 50 px text.
        textPaint.setTextSize(font.getSize() * viewWidth);
        textPaint.setColor(font.getColor());
        textPaint.setTypeface(typefaceProvider.loadTypeface(font.getCategory(), font.getTypeface()));
        textPaint.setLetterSpacing(getLetterSpacing() / 10f);
        textPaint.setUnderlineText(underline);
        textPaint.setAlpha(getOpacity());
        textPaint.setFakeBoldText(bold);
        textPaint.setTextSkewX(skewX);
        textPaint.setShadowLayer(shadowRadius, shadowDxy, shadowDxy, shadowColor);
        textPaint.setStrikeThruText(strikethrough);

        borderPaint.setColor(Color.BLACK);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setStrokeWidth(1.0f);
        // Dashes 5 px long with 20 px gaps.
        borderPaint.setPathEffect(new DashPathEffect(new float[]{5, 20}, 0));

        // Bounds come back relative to the baseline origin; shifting left by half the width
        // centers them on layoutX.
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        textBounds.offset(layoutX - (textBounds.width() >> 1), layoutY);

        textWidth = textBounds.width();

        int lineWidth;
        int x0;
        int x1;
        // Wide case, e.g. viewWidth 1000, textMargin 40, textWidth 900: 160 + 900 > 1000.
        // edgeDistance is (1000 - 160) / 2 = 420. x0 = left + 40 - 50 and x1 = right - 40 + 50, so
        // lineWidth is 920, the view width less two margins.
        if (textMargin * 4 + textWidth > viewWidth) { // That means text's width > view
            int edgeDistance = (viewWidth - textMargin * 4) / 2;
            int leftOffsetMargin = edgeDistance * textPaddingLeft / 100;
            leftOffset = leftOffsetMargin;

            int rightOffsetMargin = edgeDistance * textPaddingRight / 100;
            rightOffset = rightOffsetMargin;

            x0 = textBounds.left + textMargin + (textWidth - viewWidth) / 2;
            x1 = textBounds.right - textMargin - (textWidth - viewWidth) / 2;
            lineWidth = x1 - x0;

        } else { //text's width <= view's width
            // Narrow case, e.g. textWidth 600: halfTextWidth 300, so textPaddingLeft 20 gives
            // leftOffset 60, and the box is the bounds widened by one margin on each side.
            int halfTextWidth = textWidth / 2;
            int leftOffsetMargin = halfTextWidth * textPaddingLeft / 100;
            leftOffset = leftOffsetMargin;

            int rightOffsetMargin = halfTextWidth * textPaddingRight / 100;
            rightOffset = rightOffsetMargin;

            x0 = textBounds.left - textMargin;
            x1 = textBounds.right + textMargin;
            lineWidth = x1 - x0;
        }

        textInset = leftOffset + rightOffset;
        // When margins and inset would fill the whole line, the inset shrinks by the average
        // character width minus the margin. Example: 600 px over 10 characters is 60, minus a 40
        // margin, so it shrinks by 20.
        if (textMargin * 2 + textInset >= lineWidth) {
            textInset = textInset - (textWidth / text.length() - textMargin);
        }

        // Wrap width is the line width less the inset and one margin; the extra spacing is 1 px
        // and font padding is included.
        textLayout = new StaticLayout(text, textPaint, lineWidth - textInset - textMargin, align, getLineSpacing() / 10f, 1f, true);

        // If it is a gradient text sticker
        if (font.getGradient() != null) {
            textPaint.setShader(createGradientShader());
        }

        // If it is a pattern text sticker
        if (font.getPatternPath() != null) {
            // When the font has both a gradient and a pattern, the pattern wins, because this
            // setShader runs last.
            textPaint.setShader(createPatternShader());
        }

        // 根据text的限定区域动态初始化boxRect
        boxRect.set(x0, layoutY - textLayout.getHeight() / 2 - textMargin, x1, layoutY + textLayout.getHeight() / 2 + textMargin);
        // boxRect is passed through scaleRect with scale so it tracks the drawn size; handles and
        // hit-tests use this scaled box.
        OnMediaResultListener.scaleRect(boxRect, scale);
    }

    /**
     * Example: a 112 px delete icon gives handleRadius 20 (112 / 5.6), textMargin 40 and 40 x 40
     * handle rects. The source rects let each icon be drawn whole into its handle rect.
     */
    public final void initBitmaps(Context context) {
        deleteBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_delete);
        editBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.editor);
        rotateBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.rotate);
        sizeBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.size);

        // The default margin between drawing text and bitmap
        this.handleRadius = (int) (deleteBitmap.getWidth() / 5.6);
        this.textMargin = this.handleRadius + 20;

        this.deleteSrcRect.set(0, 0, deleteBitmap.getWidth(), deleteBitmap.getHeight());
        this.editSrcRect.set(0, 0, editBitmap.getWidth(), editBitmap.getHeight());
        this.rotateSrcRect.set(0, 0, rotateBitmap.getWidth(), rotateBitmap.getHeight());
        this.sizeSrcRect.set(0, 0, sizeBitmap.getWidth(), sizeBitmap.getHeight());

        this.deleteRect = new RectF(0, 0, handleRadius << 1, handleRadius << 1);
        this.editRect = new RectF(0, 0, handleRadius << 1, handleRadius << 1);
        this.rotateRect = new RectF(0, 0, handleRadius << 1, handleRadius << 1);
        this.sizeRect = new RectF(0, 0, handleRadius << 1, handleRadius << 1);
    }

    /**
     * Puts the anchor at half the measured width and a third of the measured height, so it needs a
     * measured view; onMeasure calls it.
     */
    public void resetLayout() {
        layoutX = getMeasuredWidth() / 2;
        layoutY = getMeasuredHeight() / 3;
        this.rotateAngle = 0.0f;
        this.scale = 1.0f;
    }

    private static final int TouchModeSlide = 0x3;
    private static final int TouchModeRotate = 0x4;
    private static final int TouchModeDelete = 0x5;
    private static final int TouchModeEdit = 0x6;
    private static final int TouchModeNone = 0x2;
    private static final int TouchModeSize = 0x7;

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
        invalidate();
    }

    public float getRotateAngle() {
        return rotateAngle;
    }

    public void setRotateAngle(float rotateAngle) {
        this.rotateAngle = rotateAngle;
        invalidate();
    }

    public int getLayoutX() {
        return layoutX;
    }

    public void setLayoutX(int layoutX) {
        this.layoutX = layoutX;
        invalidate();
    }

    public int getLayoutY() {
        return layoutY;
    }

    public void setLayoutY(int layoutY) {
        this.layoutY = layoutY;
        invalidate();
    }

    /**
     * Rebuilds the layout first, so the value reflects the current fields rather than the last
     * draw.
     */
    public float getTextCenterY() {
        updateLayout();
        return boxRect.centerY();
    }

    public int getTextHeight() {
        updateLayout();
        // Unscaled height: the wrapped text plus one margin above and below.
        return textLayout.getHeight() + textMargin * 2;
    }

    /**
     * Compares the vector from the box center to the dragged handle before and after adding the
     * drag delta. Rotation measures from rotateRect and scaling from sizeRect.
     */
    public void handleScaleOrRotate(float distanceX, float distanceY, boolean isScale) {
        float vCX = boxRect.centerX();
        float vCY = boxRect.centerY();
        float rRCX = isScale ? sizeRect.centerX() : rotateRect.centerX();
        float rRCY = isScale ? sizeRect.centerY() : rotateRect.centerY();

        // Handle offset from the box center before the drag (o) and after adding the delta (m).
        float oX = rRCX - vCX;
        float oY = rRCY - vCY;
        float mX = distanceX + rRCX - vCX;
        float mY = distanceY + rRCY - vCY;

        float radius = (float) Math.sqrt(oX * oX + oY * oY);
        float motionRadius = (float) Math.sqrt(mX * mX + mY * mY);

        if (isScale) {
            // Ratio of distances from the center, e.g. 110 / 100 gives 1.1, so the scale grows by
            // 10%.
            float factor = motionRadius / radius;
            scale *= factor;

            float scaleWidth = boxRect.width() * factor;

            // Example: on a 1000 px view the tolerance is 100, so a step is undone if the box
            // would end up narrower than 100 or wider than 1100.
            int tolerance = viewWidth * 10 / 100;

            if ((scaleWidth < tolerance) || (scaleWidth > (viewWidth + tolerance))) {
                scale /= factor;
            }
        } else {
            float dot = oX * mX + oY * mY;
            float cosV = dot / (radius * motionRadius);

            // Rejects cosines outside [-1, 1], including the NaN a zero-length vector gives, since
            // acos would return NaN.
            if (!(cosV <= 1 && cosV >= -1)) return;

            double radian = Math.acos(cosV);
            // With y pointing down, a positive cross product means a clockwise turn, which matches
            // positive canvas rotation. Example: o=(100,0), m=(100,10) gives cross 1000 and about
            // +5.7°.
            float cross = oX * mY - mX * oY;
            int orientation = cross > 0 ? 1 : -1;
            rotateAngle += orientation * (float) Math.toDegrees(radian);
        }
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public String getText() {
        return text;
    }

    /**
     * With null text onDraw skips everything, including the help box.
     */
    public void clearText() {
        setText(null);
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        // Empty or null text draws nothing, so updateLayout never sees a null string from here.
        if (!TextUtils.isEmpty(getText())) {
            updateLayout();
            canvas.save();
            float drawScale = scale;

            DebugLog.log("rotateAngle" + rotateAngle);
            // Scales and rotates about the box center, the same pivot drawHelpBox uses for the
            // handles.
            canvas.scale(drawScale, drawScale, boxRect.centerX(), boxRect.centerY());
            canvas.rotate(rotateAngle, boxRect.centerX(), boxRect.centerY());

            // Centers the layout in the box, shifted by half the difference of the offsets:
            // leftOffset 60 and rightOffset 20 move it 20 px right.
            canvas.translate(
                    boxRect.centerX() - textLayout.getWidth() / 2 + leftOffset / 2 - rightOffset / 2,
                    boxRect.centerY() - textLayout.getHeight() / 2
            );
            textLayout.draw(canvas);
            canvas.restore();
            super.onDraw(canvas);
            // Called after restore, so the handles are not scaled and keep their size at any
            // scale.
            drawHelpBox(canvas);
        }
    }

    public boolean isShowHelpBox() {
        return showHelpBox;
    }

    public void setShowHelpBox(boolean showHelpBox) {
        this.showHelpBox = showHelpBox;
        invalidate();
    }

    public void setInEdit(boolean inEdit) {
        this.isInEdit = inEdit;
        invalidate();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Resets the layout only once, and only after noEdit has been cleared.
        if (first) {
            if (!noEdit) {
                first = false;
                resetLayout();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The superclass result is kept, so taps outside the box still report what View decided.
        boolean handled = super.onTouchEvent(event);
        int action = event.getAction();

        float x = event.getX();
        float y = event.getY();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Hit tests run in the order delete, rotate, size, edit, then body, so where a
                // handle overlaps the box the handle wins.
                if (deleteRect.contains(x, y)) {
                    touchMode = TouchModeDelete;
                    showHelpBox = true;
                    if (operationListener != null) {
                        operationListener.onDelete(this);
                    }
                    return true;
                } else if (rotateRect.contains(x, y)) {
                    touchMode = TouchModeRotate;
                    showHelpBox = true;
                    // Moves are measured from the handle center rather than the touch point, so
                    // the first delta includes where the finger sits within the handle.
                    lastX = rotateRect.centerX();
                    lastY = rotateRect.centerY();
                    handled = true;
                } else if (sizeRect.contains(x, y)) {
                    touchMode = TouchModeSize;
                    showHelpBox = true;
                    lastX = sizeRect.centerX();
                    lastY = sizeRect.centerY();
                    handled = true;
                } else if (editRect.contains(x, y)) {
                    touchMode = TouchModeEdit;
                    showHelpBox = true;
                    if (operationListener != null) {
                        operationListener.onEdit(this);
                    }
                    invalidate();
                    return true;
                } else if (isPointInBox(x, y)) {
                    touchMode = TouchModeSlide;
                    showHelpBox = true;
                    lastX = x;
                    lastY = y;
                    handled = true;
                } else {
                    // A touch outside everything hides the handles without changing touchMode.
                    showHelpBox = false;
                    invalidate();
                }

                if (touchMode == TouchModeDelete) {
                    touchMode = TouchModeNone;
                    clearText();
                    invalidate();
                }
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Ends any gesture, so later ACTION_MOVE events do nothing until the next
                // ACTION_DOWN.
                touchMode = TouchModeNone;
                handled = false;
                break;

            case MotionEvent.ACTION_MOVE:
                if (touchMode == TouchModeSlide) {
                    touchMode = TouchModeSlide;
                    float cX = x - lastX;
                    float cY = y - lastY;
                    // The float delta is added to int fields, so the sum is truncated toward zero.
                    this.layoutX += cX;
                    this.layoutY += cY;
                    invalidate();
                    lastX = x;
                    lastY = y;
                } else if (touchMode == TouchModeRotate) {
                    this.touchMode = TouchModeRotate;
                    float cX = x - lastX;
                    float cY = y - lastY;
                    handleScaleOrRotate(cX, cY, false);
                    invalidate();
                    lastX = x;
                    lastY = y;

                } else if (touchMode == TouchModeSize) {
                    this.touchMode = TouchModeSize;
                    float cX = x - lastX;
                    float cY = y - lastY;
                    handleScaleOrRotate(cX, cY, true);
                    invalidate();
                    lastX = x;
                    lastY = y;
                }

                // onMove fires on every ACTION_MOVE whatever the mode, and the move is always
                // reported as handled.
                if (operationListener != null) {
                    operationListener.onMove(this);
                }
                return true;
        }

        return handled;
    }

    /**
     * Callbacks the hosting code implements to react to drags, the edit handle and the delete
     * handle.
     */
    public interface OperationListener {
        void onMove(TextStickerView textStickerView);

        void onEdit(TextStickerView textStickerView);

        void onDelete(TextStickerView textStickerView);
    }

    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    /**
     * Does not invalidate; the style change appears on the next draw.
     */
    public void setStoke(boolean stroke) {
        this.stroke = stroke;
    }
}
