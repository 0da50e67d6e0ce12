/*
 * Shows one sticker image, either a bitmap or an animated GIF Movie, placed on the view by
 * transformMatrix, and lets the user edit it by touch. setBitmap or setGifInputStream builds the
 * matrix from the stored center, scale, rotation and flip. It also computes the scale limits and
 * loads the handle icons. onDraw draws through the matrix and, while inEdit, adds a frame with
 * four corner handles whose hit rects it recomputes each frame. onTouchEvent picks a mode on press
 * and applies each move to the matrix. syncTransformValues reads the matrix back into the fields
 * the getters return.
 */
package com.github.dorvazo.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Movie;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.github.dorvazo.R;

import java.io.InputStream;

import androidx.core.view.MotionEventCompat;

public class ImageStickerView extends AppCompatImageView {

    /**
     * Callbacks from onTouchEvent: delete and top fire on a press of those handles,
     * onStickerTouched after every handled touch event, and onAlignmentChanged on each move and
     * again with false, false when the gesture ends.
     */
    public interface OperationListener {
        void onStickerDelete();

        void onStickerTouched(ImageStickerView stickerView);

        void onStickerTop(ImageStickerView stickerView);
        void onAlignmentChanged(boolean isAlignX, boolean isAlignY);

    }

    public OperationListener operationListener;

    /**
     * A pinch starts only when the two fingers are more than this many pixels apart; during a
     * pinch, spans below it leave the size unchanged.
     */
    public final float MIN_SPAN_PX = 20f;
    /**
     * Damps the pinch ratio: fingers at 1.5 times their starting span give a factor of 1 + 0.5 *
     * 0.09 = 1.045. The ratio is taken against startSpan, which stays fixed, so the factor is
     * applied again on every move event while the span is held.
     */
    public final float SCALE_SENSITIVITY = 0.09f;
    /**
     * Gesture modes; ACTION_MOVE checks scaling, then rotating, then translating, so only one acts
     * per event, and all three are cleared on up or cancel.
     */
    public boolean rotating;
    public boolean scaling;
    public boolean translating;
    /**
     * Pivot for pinch and handle rotation, set by updateCenter when such a gesture starts and read
     * by distanceFromCenter.
     */
    public PointF center = new PointF();
    /**
     * Half the unscaled image diagonal, set by updateRadius; a 400 x 300 image gives 250. The
     * resize handle divides the pointer's distance from center by it to get the scale it checks
     * against the limits.
     */
    public double radius; // px，半径（用于缩放和判定）
    /**
     * Distance between the two fingers when the pinch began.
     */
    public float startSpan;
    /**
     * Pointer distance from center at the previous accepted handle move; the next move divides by
     * it to get its scale step.
     */
    public float lastSpan;
    /**
     * Angle in degrees from angleOf at the previous handle event.
     */
    public float lastAngle;
    /**
     * Pointer position at the last body press or drag step; also the point tested against the
     * screen center for alignment.
     */
    public float lastTouchX;
    public float lastTouchY;
    /**
     * When false, onDraw draws only the image, without frame or handles.
     */
    public boolean inEdit = true;
    /**
     * Maps unscaled image pixels to view coordinates; drawing, hit tests, centers and the values
     * read back by syncTransformValues all come from it.
     */
    public Matrix transformMatrix = new Matrix();

    public Paint strokePaint;
    public Bitmap imageBitmap;
    public Bitmap deleteIcon;
    public Bitmap resizeIcon;
    public Bitmap topIcon;
    public Bitmap flipIcon;

    /**
     * Hit areas of the corner handles, rewritten by each onDraw, so touches test the positions
     * last drawn; until the first draw they are all zero.
     */
    public Rect flipRect, topRect, deleteRect, resizeRect;

    /**
     * Handle sizes, each 60 percent of the decoded icon, set by loadIcons.
     */
    public int deleteIconWidth, deleteIconHeight, resizeIconWidth, resizeIconHeight, flipIconWidth, flipIconHeight, topIconWidth,
            topIconHeight;
    /**
     * Whether the sticker is mirrored; the flip handle toggles it along with the matrix, and
     * setBitmap and syncTransformValues take it into account.
     */
    public boolean flipped;

    /**
     * Display size in pixels, read once in initView; used for the scale limits and the alignment
     * check.
     */
    public int screenWidth, screenHeight;
    public DisplayMetrics displayMetrics;
    /**
     * Stored from the constructor and returned by isLocked; onTouchEvent does not read it.
     */
    public boolean locked;
    /**
     * Defaults only; loadIcons replaces both once an image is set.
     */
    public float minScale = 0.5f;
    public float maxScale = 1.2f;
    /**
     * Set on each move when the last touch is within 80 px of the screen's vertical center line or
     * 120 px of its horizontal one, and passed to onAlignmentChanged.
     */
    public boolean nearCenterX;
    public boolean nearCenterY;


    /**
     * Reads the current matrix back into rotate, scale, layoutX and layoutY, so the getters and a
     * later setBitmap reproduce the sticker as the user left it. Gestures only change the matrix,
     * so those fields stay stale until this runs.
     */
    public void syncTransformValues() {
        // 1. 提取矩阵中的变换参数
        float[] values = new float[9];
        transformMatrix.getValues(values);

        // With a 30 degree rotation and scale 2, scaleX is 1.732, skewY is 1 and skewX is -1. So
        // currentScale is sqrt(3 + 1) = 2, and atan2 gives -30, which is stored as rotate 30. The
        // angle is rounded to whole degrees. A flip negates scaleX and skewX; they are turned back
        // so that rotate is the angle of the unmirrored sticker, which setBitmap mirrors again.
        float scaleX = flipped ? -values[Matrix.MSCALE_X] : values[Matrix.MSCALE_X];
        float skewX = flipped ? -values[Matrix.MSKEW_X] : values[Matrix.MSKEW_X];
        float skewY = values[Matrix.MSKEW_Y];

        // 计算当前缩放系数
        float currentScale = (float) Math.sqrt(scaleX * scaleX + skewY * skewY);

        // 计算当前旋转角度（弧度转角度）
        float currentRotate = Math.round(Math.atan2(skewX, scaleX) * (180 / Math.PI));

        // 2. 计算图片中心点坐标
        PointF center = new PointF();
        // A local PointF is used, which shadows the center field, so the gesture pivot is left as
        // it was.
        computeCenter(center);

       float  layoutX = center.x;
       float layoutY = center.y;

        // 3. 更新实例变量
        this.rotate = -currentRotate;  // 保留负号
        this.scale = currentScale;
        this.layoutX = layoutX;
        this.layoutY = layoutY;
    }

    public boolean isLocked() {
        return locked;
    }

    /**
     * Inflation constructor; the image, placement and id keep their defaults until set.
     */
    public ImageStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Stores the placement that setBitmap or setGifInputStream will use: (layoutX, layoutY) is
     * where the image center goes and rotate is in degrees. The 2.5 maxScale lasts only until
     * loadIcons recomputes the limits.
     */
    public ImageStickerView(Context context, String stickerPath, float layoutX, float layoutY, float scale, float rotate, int id,
                            boolean locked) {
        super(context);
        maxScale = 2.5f;

        this.stickerPath = stickerPath;
        this.layoutX = layoutX;
        this.layoutY = layoutY;
        this.scale = scale;
        this.rotate = rotate;
        this.stickerId = id;
        this.locked = locked;

        initView();
    }

    /**
     * Makes the handle rects and the 1 px black frame paint, and caches the display size; every
     * constructor calls it before any drawing.
     */
    public final void initView() {
        deleteRect = new Rect();
        resizeRect = new Rect();
        flipRect = new Rect();
        topRect = new Rect();

        strokePaint = new Paint();
        strokePaint.setColor(0xFF000000);
        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(1);

        displayMetrics = getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
    }

    /**
     * Unscaled image width, set with the image; the pinch step turns the matrix scale into a size
     * through it, so it is 0 before an image is set.
     */
    public float baseWidth = 0;

    /**
     * Uniform scale used when building the matrix, 0.3 unless given to the constructor or read
     * back by syncTransformValues.
     */
    public float scale = 0.3f;
    /**
     * Rotation in degrees used when building the matrix.
     */
    public float rotate = 0.0f;

    public ImageStickerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    /**
     * Chooses the Movie path in onDraw; set through setGif.
     */
    public boolean isGif;
    public InputStream gifInputStream;
    public Movie gifMovie;
    /**
     * 0 means the animation clock has not started; updateGifFrame sets it on its first call.
     */
    public long gifStartTime = 0;
    /**
     * Playback offset in milliseconds passed to Movie.setTime.
     */
    public int gifTime = 0;

    /**
     * Computes scale limits from the longer side of the image, then decodes the four handle icons
     * and stores their sizes. minScale lets that side shrink to 10 percent of the screen width and
     * maxScale lets it grow to the screen width, each set to 1 when the image is already past that
     * bound. With a 1080 px wide screen and a 400 x 300 image, minScale is 108 / 400 = 0.27 and
     * maxScale is 1080 / 400 = 2.7.
     */
    public final void loadIcons() {

        if (imageWidth >= imageHeight) {
            // Integer arithmetic: a 1085 px screen gives 108, not 108.5.
            if (imageWidth < (screenWidth * 10 / 100)) {
                minScale = 1 * 1f;
            } else {
                minScale = (screenWidth * 10 / 100) * 1f / ((float) imageWidth);
            }

            if (imageWidth > screenWidth) {
                maxScale = 1 * 1f;
            } else {
                maxScale = screenWidth * 1f / ((float) imageWidth);
            }

        } else {
            // Portrait images compare their height with the screen width as well.
            if (imageHeight < (screenWidth * 10 / 100)) {
                minScale = 1 * 1f;
            } else {
                minScale = (screenWidth * 10 / 100) * 1f / ((float) imageHeight);
            }

            if (imageHeight > screenWidth) {
                maxScale = 1 * 1f;
            } else {
                maxScale = screenWidth * 1f / ((float) imageHeight);
            }

        }


        topIcon = BitmapFactory.decodeResource(getResources(), R.drawable.icon_top_enable);
        deleteIcon = BitmapFactory.decodeResource(getResources(), R.drawable.icon_delete);
        flipIcon = BitmapFactory.decodeResource(getResources(), R.drawable.icon_flip);
        resizeIcon = BitmapFactory.decodeResource(getResources(), R.drawable.icon_resize);
        deleteIconWidth = (int) (deleteIcon.getWidth() * 0.6f);
        deleteIconHeight = (int) (deleteIcon.getHeight() * 0.6f);
        resizeIconWidth = (int) (resizeIcon.getWidth() * 0.6f);
        resizeIconHeight = (int) (resizeIcon.getHeight() * 0.6f);
        flipIconWidth = (int) (flipIcon.getWidth() * 0.6f);
        flipIconHeight = (int) (flipIcon.getHeight() * 0.6f);
        topIconWidth = (int) (topIcon.getWidth() * 0.6f);
        topIconHeight = (int) (topIcon.getHeight() * 0.6f);
    }

    /**
     * Unscaled size of the bitmap or GIF frame; all corner math starts from these.
     */
    public int imageWidth, imageHeight;

    /**
     * Maps the four image corners through the matrix and asks isPointInQuad whether the first
     * pointer lies in the resulting quad, so the test follows rotation, scale and flip.
     */
    public final boolean isInsideImage(MotionEvent event) {
        float w = imageWidth;
        float h = imageHeight;
        float sx, skx, tx, sky, sy, ty;
        float[] transformMatrixVals = new float[9];
        transformMatrix.getValues(transformMatrixVals);
        sx = transformMatrixVals[Matrix.MSCALE_X];
        skx = transformMatrixVals[Matrix.MSKEW_X];
        tx = transformMatrixVals[Matrix.MTRANS_X];
        sky = transformMatrixVals[Matrix.MSKEW_Y];
        sy = transformMatrixVals[Matrix.MSCALE_Y];
        ty = transformMatrixVals[Matrix.MTRANS_Y];
        // 变换后图片四个顶点（左上、右上、右下、左下）
        float[] vertexX = new float[]{
                sx * 0 + skx * 0 + tx,
                sx * w + skx * 0 + tx,
                sx * w + skx * h + tx,
                sx * 0 + skx * h + tx
        };
        float[] vertexY = new float[]{
                sky * 0 + sy * 0 + ty,
                sky * w + sy * 0 + ty,
                sky * w + sy * h + ty,
                sky * 0 + sy * h + ty
        };
        return isPointInQuad(vertexX, vertexY, event.getX(0), event.getY(0));
    }

    /**
     * Tests the first pointer against the rect with edges included; an all-zero rect matches only
     * a touch exactly at the view origin.
     */
    public final boolean isTouchInRect(MotionEvent event, Rect rect) {
        int minX = rect.left;
        int maxX = rect.right;
        int minY = rect.top;
        int maxY = rect.bottom;
        if (event.getX(0) < minX || event.getX(0) > maxX || event.getY(0) < minY || event.getY(0) > maxY) {
            return false;
        }
        return true;
    }

    /**
     * Same test as isTouchInRect on resizeRect grown by 20 px on each side, so a 24 px handle
     * answers touches in a 64 px square.
     */
    public final boolean isTouchInExpandedRect(MotionEvent e) {
        // 向四周扩展20px的矩形区域
        Rect expandedRect = new Rect(
                resizeRect.left - 20,  // 左扩展
                resizeRect.top - 20,    // 上扩展
                resizeRect.right + 20,  // 右扩展
                resizeRect.bottom + 20  // 下扩展
        );

        // 使用原始isTouchInRect逻辑检测触摸
        int minX = expandedRect.left;
        int maxX = expandedRect.right;
        int minY = expandedRect.top;
        int maxY = expandedRect.bottom;
        if (e.getX(0) < minX || e.getX(0) > maxX || e.getY(0) < minY || e.getY(0) > maxY) {
            return false;
        }
        return true;
    }

    /**
     * Writes the image center in view coordinates into the given point: the midpoint of the mapped
     * top-left and bottom-right corners, which is the image center under any rotation, scale or
     * flip. A 400 x 200 image with only a (340, 860) translation gives (540, 960).
     */
    public final void computeCenter(PointF center) {
        float[] imageVertices = new float[8];
        float[] tempVertices = new float[8];
        float w = imageWidth;
        float h = imageHeight;
        float sx, skx, tx, sky, sy, ty;
        float[] transformMatrixVals = new float[9];
        transformMatrix.getValues(transformMatrixVals);
        sx = transformMatrixVals[Matrix.MSCALE_X];
        skx = transformMatrixVals[Matrix.MSKEW_X];
        tx = transformMatrixVals[Matrix.MTRANS_X];
        sky = transformMatrixVals[Matrix.MSKEW_Y];
        sy = transformMatrixVals[Matrix.MSCALE_Y];
        ty = transformMatrixVals[Matrix.MTRANS_Y];
        tempVertices[0] = 0;
        tempVertices[1] = 0;
        tempVertices[2] = w;
        tempVertices[3] = 0;
        tempVertices[4] = w;
        tempVertices[5] = h;
        tempVertices[6] = 0;
        tempVertices[7] = h;
        imageVertices[0] = sx * tempVertices[0] + skx * tempVertices[1] + tx;
        imageVertices[1] = sky * tempVertices[0] + sy * tempVertices[1] + ty;
        imageVertices[2] = sx * tempVertices[2] + skx * tempVertices[3] + tx;
        imageVertices[3] = sky * tempVertices[2] + sy * tempVertices[3] + ty;
        imageVertices[4] = sx * tempVertices[4] + skx * tempVertices[5] + tx;
        imageVertices[5] = sky * tempVertices[4] + sy * tempVertices[5] + ty;
        imageVertices[6] = sx * tempVertices[6] + skx * tempVertices[7] + tx;
        imageVertices[7] = sky * tempVertices[6] + sy * tempVertices[7] + ty;

        center.set((imageVertices[0] + imageVertices[4]) / 2, (imageVertices[1] + imageVertices[5]) / 2);
    }

    /**
     * Sets the gesture pivot to the midpoint of the mapped top-left corner and the first pointer,
     * not the image center; with the corner at (100, 100) and a touch at (500, 400) the pivot is
     * (300, 250). Of the mapped corners only the first is used.
     */
    public final void updateCenter(MotionEvent e) {

        float[] imageVertices = new float[8];
        float[] tempVertices = new float[8];
        float w = imageWidth;
        float h = imageHeight;
        float sx, skx, tx, sky, sy, ty;
        float[] transformMatrixVals = new float[9];
        transformMatrix.getValues(transformMatrixVals);
        sx = transformMatrixVals[Matrix.MSCALE_X];
        skx = transformMatrixVals[Matrix.MSKEW_X];
        tx = transformMatrixVals[Matrix.MTRANS_X];
        sky = transformMatrixVals[Matrix.MSKEW_Y];
        sy = transformMatrixVals[Matrix.MSCALE_Y];
        ty = transformMatrixVals[Matrix.MTRANS_Y];
        tempVertices[0] = 0;
        tempVertices[1] = 0;
        tempVertices[2] = w;
        tempVertices[3] = 0;
        tempVertices[4] = w;
        tempVertices[5] = h;
        tempVertices[6] = 0;
        tempVertices[7] = h;
        imageVertices[0] = sx * tempVertices[0] + skx * tempVertices[1] + tx;
        imageVertices[1] = sky * tempVertices[0] + sy * tempVertices[1] + ty;
        imageVertices[2] = sx * tempVertices[2] + skx * tempVertices[3] + tx;
        imageVertices[3] = sky * tempVertices[2] + sy * tempVertices[3] + ty;
        imageVertices[4] = sx * tempVertices[4] + skx * tempVertices[5] + tx;
        imageVertices[5] = sky * tempVertices[4] + sy * tempVertices[5] + ty;
        imageVertices[6] = sx * tempVertices[6] + skx * tempVertices[7] + tx;
        imageVertices[7] = sky * tempVertices[6] + sy * tempVertices[7] + ty;
        // 中心取左上顶点与触摸点的中点
        center.set((imageVertices[0] + e.getX(0)) / 2, (imageVertices[1] + e.getY(0)) / 2);
    }

    // 海伦公式：点与各边组成的四个三角形面积之和等于矩形面积时，点在四边形内
    public final boolean isPointInQuad(float[] qx, float[] qy, float px, float py) {
        double a0 = Math.hypot(qx[0] - qx[1], qy[0] - qy[1]);
        double b0 = Math.hypot(qx[1] - qx[2], qy[1] - qy[2]);
        double c0 = Math.hypot(qx[3] - qx[2], qy[3] - qy[2]);
        double d0 = Math.hypot(qx[0] - qx[3], qy[0] - qy[3]);
        double a1 = Math.hypot(px - qx[0], py - qy[0]);
        double b1 = Math.hypot(px - qx[1], py - qy[1]);
        double c1 = Math.hypot(px - qx[2], py - qy[2]);
        double d1 = Math.hypot(px - qx[3], py - qy[3]);
        double p0 = (a0 + a1 + b1) / 2;
        double p1 = (b0 + b1 + c1) / 2;
        double p2 = (c0 + c1 + d1) / 2;
        double p3 = (d0 + d1 + a1) / 2;
        double s0 = Math.sqrt((p0 - a0) * p0 * (p0 - a1) * (p0 - b1));
        double s1 = Math.sqrt((p1 - b0) * p1 * (p1 - b1) * (p1 - c1));
        double s2 = Math.sqrt((p2 - c0) * p2 * (p2 - c1) * (p2 - d1));
        double s3 = Math.sqrt((p3 - d0) * p3 * (p3 - d1) * (p3 - a1));
        double s = s0 + s1 + s2 + s3;
        s = Math.abs(a0 * b0 - s);
        return s < 0.5f;
    }

    /**
     * Depends only on the unscaled size, so it is recomputed whenever an image is set.
     */
    public final void updateRadius() {
        radius = Math.hypot(imageWidth, imageHeight) / 2;
    }

    /**
     * Draws from the current matrix only; returns early until a bitmap or GIF is set.
     */
    @Override
    public void onDraw(Canvas canvas) {
        if (imageBitmap == null && gifMovie == null) return;
        float sx, skx, tx, sky, sy, ty;
        float[] transformMatrixVals = new float[9];
        transformMatrix.getValues(transformMatrixVals);
        sx = transformMatrixVals[Matrix.MSCALE_X];
        skx = transformMatrixVals[Matrix.MSKEW_X];
        tx = transformMatrixVals[Matrix.MTRANS_X];
        sky = transformMatrixVals[Matrix.MSKEW_Y];
        sy = transformMatrixVals[Matrix.MSCALE_Y];
        ty = transformMatrixVals[Matrix.MTRANS_Y];
        // (x1, y1) is the mapped top-left corner, (x2, y2) top-right, (x3, y3) bottom-left and
        // (x4, y4) bottom-right.
        float x1 = sx * 0 + skx * 0 + tx;
        float y1 = sky * 0 + sy * 0 + ty;
        float x2 = sx * imageWidth + skx * 0 + tx;
        float y2 = sky * imageWidth + sy * 0 + ty;
        float x3 = sx * 0 + skx * imageHeight + tx;
        float y3 = sky * 0 + sy * imageHeight + ty;
        float x4 = sx * imageWidth + skx * imageHeight + tx;
        float y4 = sky * imageWidth + sy * imageHeight + ty;
        canvas.save();
        // Each handle rect is centered on its corner and spans two thirds of the icon size, with
        // integer division: a 36 px icon gives 12, so a 24 px rect. Delete sits at the top-right,
        // resize at the bottom-right, top at the top-left and flip at the bottom-left.
        deleteRect.left = (int) (x2 - (deleteIconWidth / 3));
        deleteRect.right = (int) (x2 + (deleteIconWidth / 3));
        deleteRect.top = (int) (y2 - (deleteIconHeight / 3));
        deleteRect.bottom = (int) (y2 + (deleteIconHeight / 3));
        resizeRect.left = (int) (x4 - (resizeIconWidth / 3));
        resizeRect.right = (int) (x4 + (resizeIconWidth / 3));
        resizeRect.top = (int) (y4 - (resizeIconHeight / 3));
        resizeRect.bottom = (int) (y4 + (resizeIconHeight / 3));

        topRect.left = (int) (x1 - (flipIconWidth / 3));
        topRect.right = (int) (x1 + (flipIconWidth / 3));
        topRect.top = (int) (y1 - (flipIconHeight / 3));
        topRect.bottom = (int) (y1 + (flipIconHeight / 3));
        flipRect.left = (int) (x3 - (topIconWidth / 3));
        flipRect.right = (int) (x3 + (topIconWidth / 3));
        flipRect.top = (int) (y3 - (topIconHeight / 3));
        flipRect.bottom = (int) (y3 + (topIconHeight / 3));
        if (isGif) {
            // The inner save and restore confine the matrix to the GIF, so the frame and handles
            // below are drawn in plain view coordinates.
            canvas.save();
            canvas.concat(transformMatrix);
            updateGifFrame();
            gifMovie.setTime(gifTime);
            gifMovie.draw(canvas, 0f, 0f);
            canvas.restore();
            // Requests the next frame at once, so a GIF redraws continuously while shown.
            invalidate();
        } else {
            // The bitmap is drawn through the matrix directly, so the canvas itself is not
            // transformed.
            canvas.drawBitmap(imageBitmap, transformMatrix, null);
        }
        if (inEdit) {
            // The frame joins the mapped corners in view coordinates, so it stays 1 px wide at any
            // scale.
            canvas.drawLine(x1, y1, x2, y2, strokePaint);
            canvas.drawLine(x2, y2, x4, y4, strokePaint);
            canvas.drawLine(x3, y3, x4, y4, strokePaint);
            canvas.drawLine(x3, y3, x1, y1, strokePaint);
            canvas.drawBitmap(deleteIcon, null, deleteRect, null);
            canvas.drawBitmap(resizeIcon, null, resizeRect, null);
            canvas.drawBitmap(flipIcon, null, flipRect, null);
            canvas.drawBitmap(topIcon, null, topRect, null);
        }
        canvas.restore();
    }

    /**
     * Chooses a mode on the first finger down and applies each move to the matrix in that mode. It
     * returns false only when a first press misses every handle and the image, and the view then
     * gets no further events of that gesture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = MotionEventCompat.getActionMasked(event);
        boolean handled = false;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Handles are tested in a fixed order, so where they overlap delete wins, then
                // resize, flip, top and finally the image body.
                if (isTouchInRect(event, deleteRect)) {
                    if (operationListener != null) {
                        operationListener.onStickerDelete();
                    }
                    handled = true;
                } else if (isTouchInExpandedRect(event)) {
                    // Handle drag: records the start angle, sets the pivot from the touch and
                    // keeps the pointer distance as the base for later scale steps.
                    rotating = true;
                    handled = true;
                    lastAngle = angleOf(event);
                    updateCenter(event);
                    lastSpan = distanceFromCenter(event);
                } else if (isTouchInRect(event, flipRect)) {
                    PointF center = new PointF();
                    computeCenter(center);
                    // Mirrors left to right about the image center in view coordinates; flipped is
                    // toggled with it so the state can be rebuilt by setBitmap.
                    this.transformMatrix.postScale(-1, 1, center.x, center.y);
                    flipped = !flipped;
                    invalidate();
                    handled = true;
                } else if (isTouchInRect(event, topRect)) {
                    // Raises this view above its siblings in the parent.
                    bringToFront();
                    if (operationListener != null) {
                        operationListener.onStickerTop(this);
                    }
                    handled = true;
                } else if (isInsideImage(event)) {
                    // Drag on the body: only the start point is recorded here.
                    translating = true;
                    handled = true;
                    lastTouchX = event.getX(0);
                    lastTouchY = event.getY(0);
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger starts a pinch only if the fingers are far enough apart;
                // pointerSpan is 0 unless exactly two are down.
                if (pointerSpan(event) > MIN_SPAN_PX) {
                    startSpan = pointerSpan(event);
                    scaling = true;
                    updateCenter(event);
                } else {
                    scaling = false;
                }
                // Drag and rotate end here, and ACTION_POINTER_UP does not restart them, so after
                // a pinch the remaining finger moves nothing.
                translating = false;
                rotating = false;
                handled = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (scaling) {
                    // 捏合缩放
                    float span = pointerSpan(event);
                    float rawScale;
                    // Below the minimum span, including 0 when a finger count other than two is
                    // seen, the step is 1 and the size holds.
                    if (span == 0 || span < MIN_SPAN_PX) {
                        rawScale = 1f;
                    } else {
                        float ratio = span / startSpan;
                        // 压缩倍率
                        rawScale = 1f + (ratio - 1f) * SCALE_SENSITIVITY;
                    }

                    // The scaled width, taken from the matrix scale and divided by baseWidth,
                    // gives the scale whatever the rotation; for example, baseWidth 500 scaled
                    // to 250 px gives 0.5.
                    float[] scaleVals = new float[9];
                    transformMatrix.getValues(scaleVals);
                    float currentScaledWidth = baseWidth * (float) Math.hypot(scaleVals[Matrix.MSCALE_X], scaleVals[Matrix.MSKEW_Y]);

                    // baseWidth cancels out, so this is the matrix scale times the step; a step
                    // pushing past a limit in its own direction is dropped, while one back toward
                    // the range is still allowed.
                    float currentScale = (currentScaledWidth * rawScale) / baseWidth;
                    if ((currentScale <= minScale && rawScale < 1) ||
                            (currentScale >= maxScale && rawScale > 1)) {
                        rawScale = 1.0f; // 到达缩放极限
                    } else {
                        lastSpan = distanceFromCenter(event);
                    }
                    // Scales about the pivot fixed when the second finger went down.
                    this.transformMatrix.postScale(rawScale, rawScale, center.x, center.y);
                    invalidate();
                } else if (rotating) {
                    // 拖动控制点调整角度与比例
                    transformMatrix.postRotate((angleOf(event) - lastAngle) * 2, center.x, center.y);
                    lastAngle = angleOf(event);
                    float currentSpan = distanceFromCenter(event);
                    // The scale step is the ratio of the pointer's distance from the pivot to that
                    // on the last accepted step: 220 over 200 gives 1.1.
                    float rawScale = currentSpan / lastSpan;
                    // What is compared with the limits is the pointer distance over the half
                    // diagonal, not the matrix scale.
                    double currentScale = (distanceFromCenter(event) / radius);
                    if ((currentScale <= minScale && rawScale < 1) ||
                            (currentScale >= maxScale && rawScale > 1)) {
                        // 应用受限的缩放比例
                        rawScale = 1.0f; // 保持之前的缩放
                        // At a limit the scale holds; if the pointer has also left the enlarged
                        // resize area, the handle drag ends for the rest of the gesture.
                        if (!isTouchInExpandedRect(event)) {
                            rotating = false;
                        }
                    } else {
                        // 正常比例，更新lastSpan
                        lastSpan = distanceFromCenter(event);
                    }
                    transformMatrix.postScale(rawScale, rawScale, center.x, center.y);

                    invalidate();
                } else if (translating) {
                    // 单指移动
                    float dx = event.getX(0) - lastTouchX;
                    float dy = event.getY(0) - lastTouchY;
                    transformMatrix.postTranslate(dx, dy);
                    lastTouchX = event.getX(0);
                    lastTouchY = event.getY(0);
                    invalidate();
                }


                // lastTouchX and lastTouchY change only on a body press and drag, so during a
                // pinch or handle drag the check uses the point last recorded by those.
                nearCenterX = Math.abs(screenWidth / 2f - lastTouchX) <= 80f;
                nearCenterY = Math.abs(screenHeight / 2f - lastTouchY) <= 120f;
                if (operationListener != null) {
                    operationListener.onAlignmentChanged(nearCenterX, nearCenterY);
                }

                Log.e("ImageviewLastX", "------->"+lastTouchX);
                Log.e("ImageviewLastY", "------->"+lastTouchY);
                Log.e("ImageviewScreenHeight", "------->"+screenHeight);
                Log.e("ImageviewScreenWidth", "------->"+screenWidth);

                handled = true;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                handled = true;
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Ending or cancelling a gesture clears every mode and tells the listener
                // alignment is off.
                rotating = false;
                translating = false;
                scaling = false;
                if (operationListener != null) {
                    operationListener.onAlignmentChanged(false,false);
                }
                handled = true;
                break;
            default:
                handled = true;
                break;

        }

        // Fires for every handled event, including each move, not only for presses.
        if (handled && operationListener != null) {
            operationListener.onStickerTouched(this);
        }

        return handled;
    }

    /**
     * Distance between the first two pointers, or 0 unless exactly two are down; fingers at (0, 0)
     * and (30, 40) give 50.
     */
    public final float pointerSpan(MotionEvent event) {
        if (event.getPointerCount() != 2) {
            return 0;
        }
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    /**
     * Distance from the first pointer to the center field, which is the pivot set by updateCenter,
     * not the image center.
     */
    public final float distanceFromCenter(MotionEvent event) {
        double dx = event.getX(0) - center.x;
        double dy = event.getY(0) - center.y;
        return (float) Math.hypot(dx, dy);
    }

    public int getStickerId() {
        return stickerId;
    }

    // 触摸点相对矩阵平移点（左上顶点）的角度
    public final float angleOf(MotionEvent event) {
        float[] transformMatrixVals = new float[9];
        transformMatrix.getValues(transformMatrixVals);
        double dx = event.getX(0) - transformMatrixVals[Matrix.MTRANS_X];
        double dy = event.getY(0) - transformMatrixVals[Matrix.MTRANS_Y];
        return (float) Math.toDegrees(Math.atan2(dy, dx));
    }

    /**
     * Sets the playback offset to the uptime elapsed since the first call, wrapped by the movie
     * duration; 2000 ms after start with an 800 ms movie gives 400. A duration of 0 is treated as
     * 1000 ms so the modulo never divides by zero.
     */
    public final void updateGifFrame() {
        long now = SystemClock.uptimeMillis();
        if (gifStartTime == 0) {
            gifStartTime = now;
        }
        int duration = gifMovie.duration();
        if (duration == 0) {
            duration = 1000;
        }
        gifTime = (int) ((now - gifStartTime) % duration);
    }

    /**
     * Identifier from the constructor, 0 otherwise, returned by getStickerId.
     */
    public int stickerId = 0;

    /**
     * Resets the matrix and rebuilds it from rotate, scale, layoutX and layoutY. It rotates and
     * scales about the image center, then translates that center onto (layoutX, layoutY); a 400 x
     * 200 image at (540, 960) is translated by (340, 860). Radius and scale limits are recomputed
     * as well. A flipped sticker is mirrored about its center before the translation.
     */
    public void setBitmap(Bitmap bitmap) {
        transformMatrix.reset();
        imageBitmap = bitmap;
        imageWidth = imageBitmap.getWidth();
        imageHeight = imageBitmap.getHeight();
        updateRadius();
        // loadIcons reads imageWidth and imageHeight, so it follows their assignment.
        loadIcons();
        baseWidth = imageWidth;
        // Pivots use integer halves: a 401 px wide image turns about x = 200.
        transformMatrix.setRotate(rotate, imageWidth / 2, imageHeight / 2);
        transformMatrix.postScale(scale, scale, imageWidth / 2, imageHeight / 2);
        if (flipped) transformMatrix.postScale(-1, 1, imageWidth / 2, imageHeight / 2);
        transformMatrix.postTranslate(layoutX - (imageWidth/2), layoutY - (imageHeight/2)); // 精确设置位置
        invalidate();
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    @Override
    public void setImageResource(int resId) {
        // The resource is decoded and sent through setBitmap instead of becoming the ImageView
        // drawable; onDraw does not call super, so only the matrix-drawn bitmap appears.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId);
        setBitmap(bitmap);
    }

    /**
     * Only selects the GIF path in onDraw; the movie itself comes from setGifInputStream.
     */
    public void setGif(boolean gif) {
        isGif = gif;
    }

    /**
     * Builds the matrix for a GIF in the same steps as setBitmap, with the size taken from the
     * decoded Movie; the stream is kept in gifInputStream.
     */
    public void setGifInputStream(InputStream inputStream) {
        transformMatrix.reset();
        gifInputStream = inputStream;
        gifMovie = Movie.decodeStream(inputStream);
        imageWidth = gifMovie.width();
        imageHeight = gifMovie.height();
        updateRadius();
        loadIcons();
        baseWidth = imageWidth;
        float initialScale = scale;
        transformMatrix.setRotate(rotate,imageWidth/2,imageHeight/2);
        transformMatrix.postScale(initialScale, initialScale, imageWidth /2, imageHeight /2);
        if (flipped) transformMatrix.postScale(-1, 1, imageWidth / 2, imageHeight / 2);
        transformMatrix.postTranslate(layoutX - (imageWidth/2), layoutY - (imageHeight/2));
        invalidate();
    }

    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    /**
     * The placement getters return the constructor values, or the last values read by
     * syncTransformValues; gestures alone do not update them.
     */
    public float getLayoutY() {
        return layoutY;
    }

    public float getLayoutX() {
        return layoutX;
    }

    public float getRotate() {
        return rotate;
    }

    public String getStickerPath() {
        return stickerPath;
    }

    public float getScale() {
        return scale;
    }

    /**
     * Stored from the constructor and returned by getStickerPath; nothing here loads from it.
     */
    public String stickerPath;
    /**
     * View coordinates of the image center.
     */
    public float layoutX;
    public float layoutY;
}
