/*
 * An image-editing view that makes pixels of a working bitmap transparent or brings them back,
 * using four touch tools: a clearing brush, an auto erase that flood-fills the tapped colour
 * region on a background task, a lasso that clears or keeps an enclosed area, and a brush that
 * paints the original image back. setImageBitmap builds maskBitmap and its canvas mCanvas from the
 * given image, and every tool draws into that canvas while onDraw overlays a cursor offsetPx above
 * the finger. Each finished step is inserted into five parallel history lists at curIndex + 1, and
 * any later entries are dropped. Undo and redo rebuild the mask from cutoutBitmap or
 * originalBitmap and then replay steps 0 through curIndex. Two-finger gestures go to a detector
 * whose ScaleListener scales and moves a view, and applyScale divides the brush, cursor and offset
 * sizes by that scale so they keep their on-screen size.
 */
package com.example.cutout.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.example.cutout.R;
import com.example.cutout.Vector2D;
import com.example.cutout.photoview.PhotoView;

import gesture.MultiTouchDetector;
import ai.image.BitmapUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Vector;

/**
 * The view is its own touch listener, but it only receives events once setTouchEnabled(true) has
 * attached it, which setImageBitmap also does while touchEnabled is set.
 */
public class DrawingView extends PhotoView implements View.OnTouchListener {

    /**
     * Static, so it is shared by every instance: the mask colour read at the last auto-erase tap,
     * which restoreSelection and applyThreshold reuse together with touchPoint.
     */
    public static int pickedColor;
    public final String strokeColorHex = "#3bc3f5";
    public final String transparentColorHex = "#00000000";
    public boolean translateEnabled = true, rotateEnabled = true, scaleEnabled = true;
    public float maxScale = 4.0f, minScale = 0.5f;
    /**
     * Largest difference per red, green and blue channel that both flood fills still count as a
     * match; alpha is not compared. With 0, only identical colours match.
     */
    public int threshold = 30;
    public Context context;
    public Path strokePath = new Path();//path for current stroke
    public Paint cursorPaint = new Paint();//holds paint object used for drawing brush cursor
    public Paint lassoPaint = new Paint();//holds paint object used for drawing lasso
    public int cursorStrokeWidth = BitmapUtils.dpToPx(getContext(), 2);//holds width of brush cursor
    public float mTouchX = 100;
    public float mTouchY = 100;
    /**
     * Working bitmap that the view displays and that every tool edits through mCanvas; each
     * setImageBitmap call replaces it with a fresh one.
     */
    public Bitmap maskBitmap = null;
    /**
     * Copy of the mask taken just before the latest auto erase. RestoreRegionTask fills from it,
     * and setMODE recycles it when the mode leaves 2, so restoreSelection only acts while still in
     * auto-erase mode.
     */
    public Bitmap backupBitmap = null;
    /**
     * Set only from the first non-null image passed to setImageBitmap. It is the undo/redo base
     * when no cutout is set, and the shader source for mode 4 strokes.
     */
    public Bitmap originalBitmap;
    public Canvas mCanvas;
    public int imageWidth;
    public int imageHeight;
    /**
     * Together with paths, modeHistory, changedPixelsHistory and eraseHistory, this forms five
     * parallel lists where entry i of each describes step i; every insert and removal must touch
     * all five at the same index or replay reads mismatched data.
     */
    public ArrayList<Integer> brushSizes = new ArrayList<Integer>();
    public Path lassoPath = new Path();
    /**
     * 1 is the clearing brush, 2 auto erase, 3 lasso and 4 the restoring brush, as
     * createStrokePaint, onTouch and onDraw branch on these values.
     */
    public int mode = 1;
    public boolean mIsMultiTouch = false;
    public int mBrushSize = 18;
    public int baseBrushSize = 18;
    public ArrayList<Path> paths = new ArrayList<Path>();
    /**
     * Index of the last applied history step, -1 when none. Listeners get curIndex + 1 as the undo
     * count and size - (curIndex + 1) as the redo count.
     */
    public int curIndex = -1;
    /**
     * Mask as it was before the latest lasso was committed, so that finishLasso can apply the same
     * lasso again with the other erase choice; setMODE frees it when leaving mode 3.
     */
    public Bitmap lassoBackupBitmap = null;
    public UndoRedoListener undoRedoListener;
    /**
     * True from the lasso finger lift until undo, redo or a mode change; finishLasso shows a
     * warning and does nothing while it is false.
     */
    public boolean hasPendingLasso = false;
    public ProgressDialog progressDialog;
    public Point touchPoint;
    /**
     * While false in lasso mode, onDraw draws the dashed lasso outline; drawPathOnMask and setMODE
     * set it back to true.
     */
    public boolean pathFinished = true;
    public ArrayList<Integer> modeHistory = new ArrayList<>();
    public boolean eraseMode = true;
    /**
     * For each auto-erase step, the pixels the fill made transparent, replayed by redrawHistory;
     * brush and lasso steps store null here.
     */
    public ArrayList<Vector<Point>> changedPixelsHistory = new ArrayList<>();
    /**
     * offsetDp keeps the value as given; offsetPx is that value converted by dpToPx and divided by
     * scale, and is the distance the cursor sits above the finger.
     */
    public int offsetPx = 200, offsetDp = 200;
    /**
     * Set before a flood-fill task starts and cleared in its onPostExecute, so taps,
     * restoreSelection and applyThreshold start no second task while one runs.
     */
    public boolean isProcessing = false;
    public Paint mPaint = new Paint(), circlePaint = new Paint();
    /**
     * True from a lasso touch down until finishLasso commits it as a new step; while false,
     * finishLasso instead redoes the already committed lasso from lassoBackupBitmap.
     */
    public boolean isLassoStarted = false;
    public boolean touchEnabled = true;
    /**
     * Set on every brush touch event so that the next onDraw draws currentStrokePath into the
     * mask.
     */
    public boolean previewPending = false;
    /**
     * Per step, whether a lasso cleared its inside (true) or kept only its inside (false); for
     * other steps it stores whatever eraseMode was at that time.
     */
    public ArrayList<Boolean> eraseHistory = new ArrayList<>();
    public boolean unusedFlag = false;
    /**
     * Current view scale from applyTransform, starting at 1; every scaled size is divided by it.
     */
    public float scale = 1.0f;
    public long touchDownTime, touchMoveTime;
    public int cursorDiameter = 18;//brush cursor diameter
    public int cursorDiameterDp = 18;//brush cursor diameter
    public MultiTouchDetector scaleDetector;
    public float lassoStartX, lassoStartY;
    public ActionListener actionListener;//listener of current draw state
    // path of the stroke being drawn
    public Path currentStrokePath = new Path();
    /**
     * When set, undo and redo rebuild the mask from this image instead of originalBitmap.
     */
    public Bitmap cutoutBitmap;
    /**
     * Set after settings or an auto erase change; the next onDraw skips drawing the stroke preview
     * and then clears it.
     */
    public boolean needsRedraw = false;


    public DrawingView(Context context) {
        super(context);

        init(context);
    }

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    /**
     * mapVectors applies only the matrix's scale and rotation, not its translation, so the finger
     * movement is turned into the view's own frame. For example, under a scale of 2, dx = 10 adds
     * 20 to translationX.
     */
    public static void translateView(View target, float dx, float dy) {
        Matrix m = target.getMatrix();          // gets current matrix
        float[] values = new float[2];          // creates the values of the vector
        values[0] = dx;
        values[1] = dy;
        m.mapVectors(values);                   // apply the matrix to the vector
        target.setTranslationX(target.getTranslationX() + values[0]);
        target.setTranslationY(target.getTranslationY() + values[1]);
    }

    /**
     * The pivot point has moved. Compensate for this by moving the
     * view by the same amount in the opposite direction.
     *
     * @param eventX X-axis position of the event (Screen Coords)
     * @param eventY Y-axis position of the event (Screen Coords)
     */
    public static void setPivotKeepPosition(View v, float eventX, float eventY) {
        // When the view is scaled by s about pivot p, local point 0 lands at p(1 - s) +
        // translation. Moving the pivot x from 0 to 100 with s = 2 moves that point from 0 to
        // -100, so translationX grows by 100 to keep it in place.
        if (v.getPivotX() != eventX || v.getPivotY() != eventY) {
            // old position
            float[] point1 = new float[]{0, 0};
            v.getMatrix().mapPoints(point1);
            v.setPivotX(eventX);
            v.setPivotY(eventY);
            // new position
            float[] point2 = new float[]{0, 0};
            v.getMatrix().mapPoints(point2);
            // compensate the differences
            v.setTranslationX(v.getTranslationX() - (point2[0] - point1[0]));
            v.setTranslationY(v.getTranslationY() - (point2[1] - point1[1]));
        }
    }

    /**
     * Builds the paint used for a brush step, both live in onDraw and during replay in
     * redrawHistory, so a replayed stroke looks the same as when it was drawn.
     */
    public final Paint createStrokePaint(int mode, int brushSize) {
        Paint strokePaint = new Paint();
        strokePaint.setAlpha(0);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeWidth(brushSize);
        if (mode == 1) {//normal Mode
            strokePaint.setColor(Color.TRANSPARENT);
            // CLEAR sets every pixel under the stroke to fully transparent, whatever colour the
            // paint has.
            strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }
        if (mode == 4) {//paint with the original image
            strokePaint.setColor(Color.WHITE);
            // A BitmapShader without a local matrix maps bitmap pixel (x, y) to canvas pixel (x,
            // y), so the stroke copies originalBitmap's pixels back at the same mask positions.
            BitmapShader shader = new BitmapShader(originalBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            strokePaint.setShader(shader);
        }
        // For any other mode the paint keeps alpha 0 and the default transfer mode, so drawing
        // with it leaves the mask unchanged.
        return strokePaint;
    }

    /**
     * Runs once per constructor after the field initializers, so the sizes still hold their
     * initial dp values here; calling init again would convert the already converted sizes a
     * second time.
     */
    public final void init(Context context) {
        scaleDetector = new MultiTouchDetector(new ScaleListener());

        this.context = context;

        setFocusable(true);
        setFocusableInTouchMode(true);

        // mBrushSize and baseBrushSize both start from 18 and are turned into pixels; applyScale
        // later derives mBrushSize from baseBrushSize.
        mBrushSize = BitmapUtils.dpToPx(getContext(), mBrushSize);
        baseBrushSize = BitmapUtils.dpToPx(getContext(), baseBrushSize);
        // Both cursor fields get the same pixel value of 50 dp; applyScale derives cursorDiameter
        // from cursorDiameterDp by dividing by the scale.
        cursorDiameter = BitmapUtils.dpToPx(getContext(), 50);
        cursorDiameterDp = BitmapUtils.dpToPx(getContext(), 50);

        mPaint.setAlpha(0);
        mPaint.setColor(Color.TRANSPARENT);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        mPaint.setAntiAlias(true);
        // At this point scale is 1, so the width equals baseBrushSize.
        mPaint.setStrokeWidth(scaledValue(baseBrushSize, scale));

        cursorPaint = new Paint();//new paint for drawing cursor
        cursorPaint.setAntiAlias(true);
        cursorPaint.setColor(Color.parseColor(strokeColorHex));
        cursorPaint.setAntiAlias(true);
        cursorPaint.setStyle(Paint.Style.STROKE);
        cursorPaint.setStrokeJoin(Paint.Join.MITER);
        cursorPaint.setStrokeWidth(scaledValue(cursorStrokeWidth, scale));

        lassoPaint = new Paint();//paint for lasso operation
        lassoPaint.setAntiAlias(true);
        lassoPaint.setColor(Color.parseColor(strokeColorHex));
        lassoPaint.setAntiAlias(true);
        lassoPaint.setStyle(Paint.Style.STROKE);
        lassoPaint.setStrokeJoin(Paint.Join.MITER);
        lassoPaint.setStrokeWidth(scaledValue(cursorStrokeWidth, scale));
        // The lasso outline is dashed, with dashes of 10 and gaps of 20.
        lassoPaint.setPathEffect(new DashPathEffect(new float[]{10, 20}, 0));
    }

    /**
     * The pivot is moved first, without visible movement, so the following scale happens around
     * the gesture focus; the new scale is then passed to applyScale so tool sizes follow it.
     */
    public void applyTransform(View view, TransformInfo info) {
        setPivotKeepPosition(view, info.pivotX, info.pivotY);
        translateView(view, info.deltaX, info.deltaY);

        // Limit the scaling value
        float newScale = Math.max(info.minScale, Math.min(info.maxScale, view.getScaleX() * info.scaleFactor));
        view.setScaleX(newScale);
        view.setScaleY(newScale);
        applyScale(newScale);

        invalidate();
    }

    /**
     * Reapplies one step: the mask is rebuilt from the base image and steps 0 through the new
     * curIndex are replayed, because steps are stored as actions rather than snapshots.
     */
    public void redo() {//Redo operation
        hasPendingLasso = false;
        Log.i("testings", (curIndex + 1 >= paths.size()) + " CurIndex " + curIndex + " " + paths.size());
        if (curIndex + 1 < paths.size()) {//index should be little than paths size
            if (cutoutBitmap != null) {
                setImageBitmap(cutoutBitmap);
            } else {
                setImageBitmap(originalBitmap);//reset image
            }
            // The index is raised before the replay, so the step being redone is drawn too.
            curIndex++;
            redrawHistory();//redraw the steps recorded to this index
            if (undoRedoListener != null) {
                undoRedoListener.onUndoCountChanged(true, (curIndex + 1));
                undoRedoListener.onRedoCountChanged(true, (modeHistory.size() - (curIndex + 1)));
            }
            // Sent after the general update, so when the last step is redone the redo control gets
            // disabled with a count of 0.
            if (curIndex + 1 >= paths.size()) {//cannot redo further
                if (undoRedoListener != null) {
                    undoRedoListener.onRedoCountChanged(false, (modeHistory.size() - (curIndex + 1)));
                }
            }
        }

    }

    /**
     * Replays steps 0 through curIndex in order on the current mask. Callers must first reset the
     * mask with setImageBitmap, or the steps would be applied on top of their earlier result.
     */
    public final void redrawHistory() {
        for (int i = 0; i <= curIndex; i++) {
            // Brush steps redraw the stored path with a paint built from the step's own mode and
            // brush size, not from the current settings.
            if (modeHistory.get(i) == 1 || modeHistory.get(i) == 4) {//normal Mode
                currentStrokePath = new Path(paths.get(i));
                mPaint = createStrokePaint(modeHistory.get(i), brushSizes.get(i));
                mCanvas.drawPath(currentStrokePath, mPaint);
                currentStrokePath.reset();
            }
            if (modeHistory.get(i) == 2) {
                Vector<Point> points = changedPixelsHistory.get(i);
                // Auto-erase steps read the whole mask into an array, set each recorded pixel to
                // transparent, and write the array back.
                int[] pixels = new int[imageWidth * imageHeight];
                maskBitmap.getPixels(pixels, 0, imageWidth, 0, 0, imageWidth, imageHeight);
                for (int j = 0; j < points.size(); j++) {
                    Point point = points.get(j);
                    pixels[pixelIndex(point.x, point.y, imageWidth)] = Color.TRANSPARENT;
                }
                maskBitmap.setPixels(pixels, 0, imageWidth, 0, 0, imageWidth, imageHeight);
            }
            if (modeHistory.get(i) == 3) {
                Log.i("testings", " onDraw Lasso ");
                // Lasso steps reuse the erase choice stored for that step.
                drawPathOnMask(new Path(paths.get(i)), eraseHistory.get(i));
            }

        }
    }

    /**
     * Takes back one step by rebuilding the mask from the base image and replaying steps 0 through
     * curIndex - 1.
     */
    public void undo() {//Undo operation of last step
        hasPendingLasso = false;
        // The reset runs even when curIndex is already -1, which leaves the plain base image.
        if (cutoutBitmap != null) {
            setImageBitmap(cutoutBitmap);//reset image
        } else {
            setImageBitmap(originalBitmap);//reset image
        }
        Log.i("testings", "Performing UNDO CurIndex " + curIndex + "  " + paths.size());
        if (curIndex >= 0) {//undo until zero index
            // Lowered before the replay, so the step being undone is not redrawn. From curIndex 0,
            // it becomes -1 and nothing is replayed.
            curIndex--;
            redrawHistory();//redraw till this index
            Log.i("testings", " CurIndex " + curIndex + "  " + paths.size());
            if (undoRedoListener != null) {
                undoRedoListener.onUndoCountChanged(true, (curIndex + 1));
                undoRedoListener.onRedoCountChanged(true, (modeHistory.size() - (curIndex + 1)));
            }
            // When nothing is left to undo, the undo control is disabled with a count of 0.
            if (curIndex < 0) {//no more change recorded
                if (undoRedoListener != null) {
                    undoRedoListener.onUndoCountChanged(false, (curIndex + 1));
                }

            }

        }
    }

    /**
     * Recomputes the tool sizes for a new view scale, always from the unscaled values, so repeated
     * calls don't compound.
     */
    public void applyScale(float scale) {
        Log.i("testings", "Scale " + scale + "  BrushSize  " + mBrushSize);
        this.scale = scale;
        // For example, a baseBrushSize of 36 at scale 2 gives 18 local pixels, which show as 36
        // screen pixels on the scaled view.
        mBrushSize = (int) scaledValue(baseBrushSize, scale);
        cursorDiameter = (int) scaledValue(cursorDiameterDp, scale);
        offsetPx = (int) scaledValue(BitmapUtils.dpToPx(context, offsetDp), scale);
    }

    /**
     * Divides by scale; applyTransform keeps the scale within minScale and maxScale, which keeps
     * the divisor above 0 on that path.
     */
    public float scaledValue(int val, float scale) {
        return val / scale;
    }

    /**
     * Returns a mutable copy, so later edits to the mask don't change the result the caller holds.
     */
    public Bitmap getFinalBitmap() {
        return maskBitmap.copy(maskBitmap.getConfig(), true);
    }

    /**
     * Runs RestoreRegionTask with the colour and tap point of the last auto erase. It needs
     * backupBitmap, so it does nothing after leaving mode 2 or before any auto erase.
     */
    public void restoreSelection() {// Restore the erased region on selection
        if (backupBitmap != null && !isProcessing) {//first check backupBitmap has data and not already being processed
            isProcessing = true;//mark as processing in progress
            RestoreRegionTask restoreTask = new RestoreRegionTask(pickedColor);//create new restore task
            restoreTask.execute();//start restore task
        }
    }

    /**
     * Returns 0 when there is no applied step, otherwise the mode stored for step curIndex.
     */
    public int getLastChangeMode() {
        if (curIndex < 0) {
            return 0;
        } else {
            return modeHistory.get(curIndex);
        }
    }

    /**
     * Returns the offset as given to setOffset, not the scaled pixel value used for drawing.
     */
    public int getOffset() {
        return offsetDp;
    }

    /**
     * Overlays are drawn on the view's canvas, not into maskBitmap, so cursors and the lasso
     * outline never become part of getFinalBitmap.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (mCanvas != null) {
            // Redraws the whole current stroke path into the mask on each frame. Clearing the same
            // pixels again has no further effect, so repeating this is harmless.
            if (!needsRedraw && previewPending) {//if something is drawn becomes true
                mPaint = createStrokePaint(mode, mBrushSize);
                mCanvas.drawPath(currentStrokePath, mPaint);
                previewPending = false;//renders the current stroke to the backing canvas
            }

            // During a multi-touch gesture, the cursor colours are switched to fully transparent,
            // which hides the cursor without skipping the drawing.
            if (mode == 2) {//for smart mode
                circlePaint = new Paint();
                circlePaint.setColor(Color.parseColor(mIsMultiTouch ? transparentColorHex : strokeColorHex));
                //draw the plus icon
                cursorPaint.setStrokeWidth(scaledValue(cursorStrokeWidth, scale));
                cursorPaint.setColor(Color.parseColor(mIsMultiTouch ? transparentColorHex : strokeColorHex));
                canvas.drawCircle(mTouchX, mTouchY, cursorDiameter / 2, cursorPaint);//draw cursor circle
                // The small dot is drawn at the finger's real position, offsetPx below the cursor,
                // where the tool acts.
                canvas.drawCircle(mTouchX, mTouchY + offsetPx, scaledValue(BitmapUtils.dpToPx(getContext(), 7), scale), circlePaint);

                circlePaint.setStrokeWidth(scaledValue(BitmapUtils.dpToPx(getContext(), 1), scale));
                canvas.drawLine(mTouchX - (cursorDiameter / 2), mTouchY, mTouchX + (cursorDiameter / 2), mTouchY, circlePaint);//draw x axis line
                canvas.drawLine(mTouchX, mTouchY - (cursorDiameter / 2), mTouchX, mTouchY + (cursorDiameter / 2), circlePaint);//draw y axis line
                // The auto-erase tool has no outline to keep, so the flag set by its touches is
                // reset after each frame.
                pathFinished = true;

            }
            if (mode == 3) {//Lasso Mode
                circlePaint = new Paint();
                circlePaint.setColor(Color.parseColor(mIsMultiTouch ? transparentColorHex : strokeColorHex));
                //draw the plus icon
                cursorPaint.setStrokeWidth(scaledValue(cursorStrokeWidth, scale));
                cursorPaint.setColor(Color.parseColor(mIsMultiTouch ? transparentColorHex : strokeColorHex));
                canvas.drawCircle(mTouchX, mTouchY, cursorDiameter / 2, cursorPaint);//draw cursor circle

                canvas.drawCircle(mTouchX, mTouchY + offsetPx, scaledValue(BitmapUtils.dpToPx(getContext(), 7), scale), circlePaint);
                circlePaint.setStrokeWidth(scaledValue(BitmapUtils.dpToPx(getContext(), 1), scale));
                canvas.drawLine(mTouchX - (cursorDiameter / 2), mTouchY, mTouchX + (cursorDiameter / 2), mTouchY, circlePaint);
                canvas.drawLine(mTouchX, mTouchY - (cursorDiameter / 2), mTouchX, mTouchY + (cursorDiameter / 2), circlePaint);
                // Drawn until drawPathOnMask or setMODE marks the path finished, so the closed
                // outline stays visible after the finger lifts until finishLasso runs.
                if (!pathFinished) {//draw the Lasso path
                    lassoPaint.setStrokeWidth(scaledValue(cursorStrokeWidth, scale));
                    lassoPaint.setColor(Color.parseColor(mIsMultiTouch ? transparentColorHex : strokeColorHex));
                    canvas.drawPath(lassoPath, lassoPaint);
                }
            }

            if (mode == 1 || mode == 4) {//for normal mode

                circlePaint = new Paint();
                circlePaint.setColor(Color.parseColor(mIsMultiTouch ? transparentColorHex : strokeColorHex));
                //draw the plus icon
                cursorPaint.setStrokeWidth(scaledValue(cursorStrokeWidth, scale));
                cursorPaint.setColor(Color.parseColor(mIsMultiTouch ? transparentColorHex : strokeColorHex));
                // The circle's radius is half of mBrushSize, which matches the stroke width, so it
                // outlines the area the brush will touch.
                canvas.drawCircle(mTouchX, mTouchY, mBrushSize / 2, cursorPaint);//draw cursor circle

                canvas.drawCircle(mTouchX, mTouchY + offsetPx, scaledValue(BitmapUtils.dpToPx(getContext(), 7), scale), circlePaint);

            }
            needsRedraw = false;
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int touchAction = event.getAction();
        int pointerCount = event.getPointerCount();
        if (pointerCount == 1) {//for single touch
            if (actionListener != null) {
                actionListener.onTouchAction(event.getAction());
            }
            // After a gesture with several fingers, single-finger events are ignored until a
            // finger lift, so leftover movement after a pinch doesn't draw.
            if (mIsMultiTouch == true) {//check multi touch
                if (touchAction == MotionEvent.ACTION_UP) {//on touch up
                    mIsMultiTouch = false;
                }
                return false;
            }
            if (mode == 2 && !mIsMultiTouch) {
                pathFinished = false;
                mTouchX = event.getX();
                // All tools act at the cursor point offsetPx above the finger.
                mTouchY = event.getY() - offsetPx;
                switch (touchAction) {
                    case MotionEvent.ACTION_DOWN:
                        invalidate();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        invalidate();
                        break;
                    case MotionEvent.ACTION_UP:
                        // Only a lift inside the mask's width and height starts a fill; the tap
                        // point and colour are kept for restoreSelection and applyThreshold.
                        if (mTouchX >= 0 && mTouchY >= 0 && mTouchX < maskBitmap.getWidth() && mTouchY < maskBitmap.getHeight()) {//check for width height of imageview
                            touchPoint = new Point((int) mTouchX, (int) mTouchY);
                            pickedColor = maskBitmap.getPixel((int) mTouchX, (int) mTouchY);

                            if (!isProcessing) {//check not already in progress
                                isProcessing = true;
                                // The history step is added in onPostExecute, after the fill has
                                // finished.
                                EraseRegionTask task = new EraseRegionTask(pickedColor);//new task started
                                task.execute();
                            }
                        }
                        invalidate();
                        break;
                }
            }

            // A lasso is drawn as a polyline from down to up and closed back to its start point.
            // It is only applied to the mask later, by finishLasso.
            if (mode == 3 && !mIsMultiTouch) {
                mTouchX = event.getX();
                mTouchY = event.getY() - offsetPx;
                switch (touchAction) {
                    case MotionEvent.ACTION_DOWN:
                        isLassoStarted = true;
                        pathFinished = false;
                        lassoStartX = mTouchX;
                        lassoStartY = mTouchY;
                        lassoPath = new Path();//create Lasso path
                        lassoPath.moveTo(mTouchX, mTouchY);
                        invalidate();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        lassoPath.lineTo(mTouchX, mTouchY);
                        invalidate();
                        break;
                    case MotionEvent.ACTION_UP:
                        lassoPath.lineTo(mTouchX, mTouchY);
                        // enclose the lasso
                        lassoPath.lineTo(lassoStartX, lassoStartY);
                        hasPendingLasso = true;
                        invalidate();
                        if (actionListener != null) {
                            // Listeners are told mode 5 once a closed lasso is waiting for
                            // finishLasso.
                            actionListener.onModeChanged(5);
                        }
                        break;
                    default:
                        return false;
                }
            }

            if ((mode == 1 || mode == 4) && !mIsMultiTouch) {//normal Mode

                mTouchX = event.getX();
                mTouchY = event.getY() - offsetPx;
                // Set on every event in this branch, so each invalidate also redraws the stroke
                // preview into the mask.
                previewPending = true;
                switch (touchAction) {
                    case MotionEvent.ACTION_DOWN:
                        touchDownTime = System.currentTimeMillis();// mark down time
                        mPaint.setStrokeWidth(mBrushSize);

                        currentStrokePath = new Path();
                        currentStrokePath.moveTo(mTouchX, mTouchY);
                        strokePath.moveTo(mTouchX, mTouchY);
                        invalidate();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        touchMoveTime = System.currentTimeMillis();//mark current time
                        if (touchMoveTime - touchDownTime > 350) {//ignore moves in the first 350 ms after touch down
                            // A stroke that lifts within 350 ms keeps only its down and up points,
                            // which ACTION_UP joins with a straight line.
                            strokePath.lineTo(mTouchX, mTouchY);
                            currentStrokePath.lineTo(mTouchX, mTouchY);
                            invalidate();
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        strokePath.lineTo(mTouchX, mTouchY);
                        currentStrokePath.lineTo(mTouchX, mTouchY);

                        invalidate();
                        // The stroke becomes step curIndex + 1 in all five lists, with a null
                        // pixel list since brush steps replay from their path.
                        paths.add((curIndex + 1), new Path(currentStrokePath));//add paths
                        brushSizes.add((curIndex + 1), mBrushSize);
                        modeHistory.add((curIndex + 1), mode);
                        changedPixelsHistory.add((curIndex + 1), null);
                        eraseHistory.add((curIndex + 1), eraseMode);
                        currentStrokePath.reset();
                        curIndex++;
                        // Drops redo entries that now come after the new step. For example, with
                        // three steps and curIndex 0 after two undos, the stroke is inserted at 1
                        // and the two old steps after it are removed.
                        discardNextChanges();
                        break;
                    default:
                        return false;
                }
            }


        } else if (pointerCount > 1) {//multi touch cases

            // Stays true until a finger lift, so the cursor is hidden and the single-finger
            // branches are skipped during the gesture.
            mIsMultiTouch = true;

            // The parent view, not this view, is handed to the detector.
            scaleDetector.onTouchEvent((View) view.getParent(), event);

            if (touchAction == MotionEvent.ACTION_UP) {//on last active finger untouched
                mIsMultiTouch = false;
            }
            invalidate();
        }
        // Returns true for every event that wasn't rejected above, so this listener consumes the
        // event.
        return true;
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            // Only the first non-null image becomes originalBitmap; later calls from undo, redo
            // and finishLasso leave it as it is.
            if (originalBitmap == null) {
                originalBitmap = bitmap.copy(bitmap.getConfig(), true);
            }
            imageWidth = bitmap.getWidth();
            imageHeight = bitmap.getHeight();
            // Tool strokes and fills go through mCanvas onto this new bitmap, so all earlier edits
            // are discarded here; undo and redo rely on that.
            maskBitmap = Bitmap.createBitmap(imageWidth, imageHeight, bitmap.getConfig());
            mCanvas = new Canvas();
            mCanvas.setBitmap(maskBitmap);
            mCanvas.drawBitmap(bitmap, 0, 0, null);//current image bitmap is loaded in canvas
            if (touchEnabled) {//if touch is enabled
                setTouchEnabled(touchEnabled);
            }
            // The shown image is the mask itself, so edits appear on screen after an invalidate
            // without calling this again.
            super.setImageBitmap(maskBitmap);//final bitmap is set to image view
        }
    }

    public void setActionListener(ActionListener actionListener) {//assign the created action listener
        this.actionListener = actionListener;
    }

    /**
     * Null is ignored, so once a cutout is set it can't be cleared this way.
     */
    public void setCutoutBitmap(Bitmap input) {
        if (input != null) {
            cutoutBitmap = input;
        }
    }

    /**
     * Frees the tool state of the mode being left: the auto-erase backup outside mode 2, and the
     * pending lasso with its backup outside mode 3.
     */
    public void setMODE(int mode) {//set the mode when user do something
        this.mode = mode;
        if (mode != 2) {
            if (backupBitmap != null) {
                backupBitmap.recycle();//recycle memory used in backupBitmap
                backupBitmap = null;
            }
        }

        // Leaving lasso mode drops an unfinished lasso, so finishLasso will warn instead of
        // applying it.
        if (mode != 3) {//other than lasso mode
            pathFinished = true;

            hasPendingLasso = false;
            if (lassoBackupBitmap != null) {//if lasso image is there
                lassoBackupBitmap.recycle();
                lassoBackupBitmap = null;
            }

        }
    }

    /**
     * For example, at scale 2 a value whose dpToPx result is 200 gives an offsetPx of 100, which
     * shows as 200 screen pixels.
     */
    public void setOffset(int offsetValue) {
        offsetDp = offsetValue;
        offsetPx = (int) scaledValue(BitmapUtils.dpToPx(context, offsetValue), scale);
        needsRedraw = true;
    }

    /**
     * radius is converted by dpToPx and stored unscaled, so later scale changes recompute
     * mBrushSize from it; brush steps already recorded keep their own size.
     */
    public void setRadius(int radius) {
        baseBrushSize = BitmapUtils.dpToPx(getContext(), radius);
        mBrushSize = (int) scaledValue(baseBrushSize, scale);
        needsRedraw = true;
    }

    /**
     * Only stores the value; the mask changes only when applyThreshold or restoreSelection runs a
     * fill with it.
     */
    public void setThreshold(int colorThreshold) {
        this.threshold = colorThreshold;
        if (curIndex >= 0) {
            Log.i("testings", " Threshold " + colorThreshold + "  " + (modeHistory.get(curIndex) == 2));
        }
    }

    /**
     * Runs the last auto erase again with the current threshold: that step is taken back and the
     * fill redone from the same tap and colour. Does nothing unless the last step is an auto erase.
     */
    public void applyThreshold() {
        // Needs an idle view, a last step that is an auto erase, and a stored tap point; otherwise
        // it returns without changes.
        if (isProcessing || curIndex < 0 || modeHistory.get(curIndex) != 2 || touchPoint == null) {
            return;
        }
        // undo rebuilds the mask without that erase. The new task then copies this state into
        // backupBitmap and adds the new fill as a fresh step, which drops the undone one as a redo
        // entry.
        undo();
        isProcessing = true;
        new EraseRegionTask(pickedColor).execute();
    }

    /**
     * Removes every history entry after curIndex, then reports the new undo and redo counts and
     * the current mode.
     */
    public final void discardNextChanges() {// Discard the changes further made after operation is done at selected index
        int size = paths.size();
        Log.i("testings", "ClearNextChange CurIndex " + curIndex + " Size " + size);
        // i stays at curIndex + 1 while size is read again after each pass, so the entry at that
        // index is removed until the lists end there. On an empty tail the loop body never runs.
        for (int i = (curIndex + 1); size > i; size = paths.size()) {
            Log.i("testings", " Index " + i);
            paths.remove(i);//discard path
            brushSizes.remove(i);//discard brush size
            modeHistory.remove(i);//discard mode history
            changedPixelsHistory.remove(i);//discard the changed pixels history
            eraseHistory.remove(i);//discard the erase history
        }
        if (undoRedoListener != null) {//settting the undo redo counter
            undoRedoListener.onUndoCountChanged(true, (curIndex + 1));
            // The redo count sent here is 0, since the tail was just removed.
            undoRedoListener.onRedoCountChanged(false, (modeHistory.size() - (curIndex + 1)));
        }

        if (actionListener != null) {
            actionListener.onModeChanged(mode);
        }
    }

    /**
     * Attaches or detaches this view as its own touch listener, so with false no tool reacts to
     * touches.
     */
    public void setTouchEnabled(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
        if (touchEnabled) {
            setOnTouchListener(this);
        } else {
            setOnTouchListener(null);
        }
    }

    public void setUndoRedoListener(UndoRedoListener listener) {//setting undo redo listener
        this.undoRedoListener = listener;
    }

    /**
     * Applies a closed path to the mask. With eraseMode set, the inside is cleared. Otherwise the
     * area outside the path is cleared and the inside keeps its pixels.
     */
    public final void drawPathOnMask(Path path, boolean eraseMode) {//draw the lasso path
        Log.i("testings", eraseMode + " New PAth false " + path.isEmpty());
        if (eraseMode) {
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(Color.TRANSPARENT);
            // The paint fills the path by default. SRC_IN with a fully transparent source gives
            // transparent pixels inside the path.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            mCanvas.drawPath(path, paint);
        } else {
            // clones bitmap
            Bitmap outBitmap = maskBitmap.copy(maskBitmap.getConfig(), true);
            // creates a canvas
            Canvas canvas = new Canvas(outBitmap);
            //draws bitmap

            canvas.drawBitmap(maskBitmap, 0, 0, null);
            // The mask is cleared and the path is filled with the default opaque paint; SRC_IN
            // then draws the saved copy only where that fill exists, so only the inside comes
            // back.
            mCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

            Paint mPaint = new Paint();
            mPaint.setAntiAlias(true);
            mCanvas.drawPath(path, mPaint);
            mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            mCanvas.drawBitmap(outBitmap, 0, 0, mPaint);
            outBitmap.recycle();
        }
        pathFinished = true;
    }

    /**
     * Commits the waiting lasso as a history step, clearing its inside when eraseMode is true and
     * keeping only its inside otherwise. It warns and returns when no lasso is waiting.
     */
    public void finishLasso(final boolean eraseMode) {// finish the lasso with erase mode
        this.eraseMode = eraseMode;
        if (hasPendingLasso) {
            Log.i("testings", " draw lasso   on up ");
        } else {
            Toast.makeText(context, context.getResources().getString(R.string.warn_draw_path), Toast.LENGTH_SHORT).show();
            return;
        }
        // The first call after a new lasso saves the mask for a later re-apply, draws the lasso
        // into it, and records the step like a brush stroke.
        if (isLassoStarted) {//new lasso path not yet recorded

            lassoBackupBitmap = maskBitmap.copy(maskBitmap.getConfig(), true);
            drawPathOnMask(lassoPath, this.eraseMode);
            paths.add((curIndex + 1), new Path(lassoPath));//add paths
            brushSizes.add((curIndex + 1), mBrushSize);
            modeHistory.add((curIndex + 1), mode);
            changedPixelsHistory.add((curIndex + 1), null);
            eraseHistory.add((curIndex + 1), this.eraseMode);
            curIndex++;

            discardNextChanges();
            invalidate();
            isLassoStarted = false;
        } else {
            Log.i("testings", " New PAth false ");
            // A repeated call for the same lasso restores the saved mask and applies the lasso
            // again with the new erase choice.
            setImageBitmap(lassoBackupBitmap);
            drawPathOnMask(lassoPath, this.eraseMode);
            eraseHistory.add(curIndex, this.eraseMode);
        }
    }

    /**
     * Row-major index: for example x = 3, y = 2 with width 10 gives 23. The y == 0 branch gives
     * the same result as the general formula.
     */
    public int pixelIndex(int x, int y, int width) {//inline pixels util
        // rows are stored one after another, width pixels each
        if (y == 0) {
            return (x);
        } else {
            return (x + ((y * width)));
        }
    }

    /**
     * onTouchAction receives the raw action of each single-finger event; onModeChanged receives
     * the current mode after history changes and 5 when a lasso waits to be applied.
     */
    public interface ActionListener {//Listener for store data
        void onTouchAction(int action);

        void onModeChanged(int mode);
    }

    /**
     * Each call carries whether the control should be enabled and the number of steps available in
     * that direction.
     */
    public interface UndoRedoListener {//Listener for undo redo listener

        void onUndoCountChanged(boolean enable, int count);

        void onRedoCountChanged(boolean enable, int count);
    }

    /**
     * Values for one gesture event, built by ScaleListener.onScale and read by applyTransform.
     */
    public static class TransformInfo {
        public float deltaX;
        public float deltaY;
        public float scaleFactor;
        public float pivotX;
        public float pivotY;
        public float minScale;
        public float maxScale;
        public float angle;
    }

    /**
     * Handles touch scaling.
     */
    public class ScaleListener extends MultiTouchDetector.SimpleScaleListener {
        public Vector2D lastVector = new Vector2D();
        public float lastFocusX, lastFocusY;

        @Override
        public boolean onScale(View view, MultiTouchDetector detector) {
            TransformInfo info = new TransformInfo();
            // Movement and scale are each replaced by a neutral value (0 or 1) when the matching
            // flag is off.
            info.deltaX = translateEnabled ? detector.getFocusX() - lastFocusX : 0;
            info.deltaY = translateEnabled ? detector.getFocusY() - lastFocusY : 0;
            info.scaleFactor = scaleEnabled ? detector.getScaleFactor() : 1;
            info.pivotX = lastFocusX;
            info.pivotY = lastFocusY;
            info.minScale = minScale;
            info.maxScale = maxScale;
            info.angle = rotateEnabled ? Vector2D.angleBetween(lastVector, detector.getCurrentSpanVector()) : 0;

            applyTransform(view, info);

            return false;
        }

        @Override
        public boolean onScaleBegin(View view, MultiTouchDetector detector) {
            lastFocusX = detector.getFocusX();
            lastFocusY = detector.getFocusY();
            lastVector.set(detector.getCurrentSpanVector());
            return true;
        }
    }

    /**
     * Background auto erase: it saves the mask to backupBitmap, makes the region matching
     * targetColor around touchPoint transparent, and records the changed pixels as a new history
     * step back on the main thread.
     */
    public class EraseRegionTask extends AsyncTask<Void, Void, Bitmap> {
        public Vector<Point> changedPixels;
        public int targetColor;

        public EraseRegionTask(int targetColor) {
            this.targetColor = targetColor;
        }

        /**
         * Fully transparent pixels never match, so pixels already cleared act as visited marks.
         * For example, with threshold 30, two opaque greys whose red values differ by 26 and are
         * otherwise equal match.
         */
        public boolean isColorMatch(int color1, int color2) {
            if (color1 == Color.TRANSPARENT || color2 == Color.TRANSPARENT) {
                return false;
            } else if (color1 == color2) {
                return true;
            } else {
                int rDiff = Math.abs(Color.red(color1) - Color.red(color2));
                int gDiff = Math.abs(Color.green(color1) - Color.green(color2));
                int bDiff = Math.abs(Color.blue(color1) - Color.blue(color2));
                if (rDiff <= threshold && gDiff <= threshold && bDiff <= threshold) {
                    return true;
                }
                return false;
            }

        }

        /**
         * Queue-based scanline fill on an int copy of the bitmap: each polled point that still
         * matches is spread left and right along its row, queuing matching pixels above and below,
         * and the array is written back once at the end.
         */
        public final void floodFill(Bitmap bitmap, Point startPixel, int targetColor, int raplacmentColor) {
            if (targetColor == Color.TRANSPARENT) {
                return;
            }
            int imageWidth = DrawingView.this.imageWidth;
            int imageHeight = DrawingView.this.imageHeight;
            int pixels[] = new int[imageWidth * imageHeight];
            bitmap.getPixels(pixels, 0, imageWidth, 0, 0, imageWidth, imageHeight);

            Queue<Point> queue = new LinkedList<Point>();
            queue.add(startPixel);
            int pix;
            while (queue.size() > 0) {
                // A point can be queued more than once; the colour check below skips it once an
                // earlier visit has already cleared it.
                Point point = queue.poll();

                pix = pixels[pixelIndex(point.x, point.y, imageWidth)];
                if (isColorMatch(pix, targetColor)) {
                    Point tempPoint = new Point(point.x + 1, point.y);
                    // Walks left while the pixel matches and x is above 0, so the loop itself
                    // never tests column 0. Each cleared pixel is recorded for replay.
                    while (point.x > 0 && isColorMatch(pixels[pixelIndex(point.x, point.y, imageWidth)], targetColor)) {

                        pixels[pixelIndex(point.x, point.y, imageWidth)] = raplacmentColor;
                        changedPixels.add(new Point(point.x, point.y));
                        if (point.y > 0 && isColorMatch(pixels[pixelIndex(point.x, point.y - 1, imageWidth)], targetColor)) {
                            queue.add(new Point(point.x, point.y - 1));
                        }

                        if (point.y + 1 < imageHeight && isColorMatch(pixels[pixelIndex(point.x, point.y + 1, imageWidth)], targetColor)) {
                            queue.add(new Point(point.x, point.y + 1));
                        }
                        point.x--;
                    }

                    if (point.y > 0 && point.y < imageHeight) {
                        pixels[pixelIndex(point.x, point.y, imageWidth)] = raplacmentColor;
                        changedPixels.add(new Point(point.x, point.y));
                    }


                    // Walks right from the pixel after the start point until the row ends or the
                    // colour stops matching.
                    while (tempPoint.x < imageWidth && isColorMatch(pixels[pixelIndex(tempPoint.x, tempPoint.y, imageWidth)], targetColor)) {
                        pixels[pixelIndex(tempPoint.x, tempPoint.y, imageWidth)] = raplacmentColor;
                        changedPixels.add(new Point(tempPoint.x, tempPoint.y));
                        if (tempPoint.y > 0 && isColorMatch(pixels[pixelIndex(tempPoint.x, tempPoint.y - 1, imageWidth)], targetColor)) {
                            queue.add(new Point(tempPoint.x, tempPoint.y - 1));
                        }

                        if (tempPoint.y + 1 < imageHeight && isColorMatch(pixels[pixelIndex(tempPoint.x, tempPoint.y + 1, imageWidth)], targetColor)) {
                            queue.add(new Point(tempPoint.x, tempPoint.y + 1));
                        }
                        tempPoint.x++;
                    }

                    if (tempPoint.y > 0 && tempPoint.x < imageWidth) {
                        pixels[pixelIndex(tempPoint.x, tempPoint.y, imageWidth)] = raplacmentColor;
                        changedPixels.add(new Point(tempPoint.x, tempPoint.y));
                    }
                }


            }

            // The bitmap is only updated once the whole fill is done.
            bitmap.setPixels(pixels, 0, imageWidth, 0, 0, imageWidth, imageHeight);
        }

        /**
         * Drops the redo entries after the new step and reports the counts and mode, in the same
         * way as discardNextChanges.
         */
        public final void updateHistory() {

            int size = paths.size();
            Log.i("testings", " CurIndex " + curIndex + " Size " + size);
            for (int i = (curIndex + 1); size > i; size = paths.size()) {
                Log.i("testings", " Index " + i);
                paths.remove(i);//discard path
                brushSizes.remove(i);//discard brush size
                modeHistory.remove(i);//discard mode history
                changedPixelsHistory.remove(i);
                eraseHistory.remove(i);
            }
            if (undoRedoListener != null) {
                undoRedoListener.onUndoCountChanged(true, (curIndex + 1));
                undoRedoListener.onRedoCountChanged(false, (modeHistory.size() - (curIndex + 1)));
            }

            if (actionListener != null) {
                actionListener.onModeChanged(mode);
            }

        }

        @Override
        public Bitmap doInBackground(Void... params) {
            if (targetColor == Color.TRANSPARENT) {
                return null;
            }
            changedPixels = new Vector<Point>();
            // The copy is taken before the fill, so it holds the mask as it was without this
            // erase.
            backupBitmap = maskBitmap.copy(maskBitmap.getConfig(), true);
            // A new Point is passed because floodFill changes the x of the points it walks.
            floodFill(maskBitmap, new Point(touchPoint.x, touchPoint.y), targetColor, Color.TRANSPARENT);

            Log.i("testing", "Time : " + targetColor + "  " + curIndex + "   " + paths.size());
            return null;
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            if (changedPixels != null) {
                paths.add(curIndex + 1, new Path());//add paths
                brushSizes.add(curIndex + 1, mBrushSize);
                modeHistory.add(curIndex + 1, 2);
                changedPixelsHistory.add(curIndex + 1, new Vector<Point>(changedPixels));
                eraseHistory.add(curIndex + 1, eraseMode);
                curIndex = curIndex + 1;
                updateHistory();
                needsRedraw = true;
            }
            // The dialog is dismissed and isProcessing cleared even when no step was added, so the
            // view accepts the next task.
            progressDialog.dismiss();
            invalidate();
            isProcessing = false;//main task that runs on ui thread
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(DrawingView.this.getContext());
            progressDialog.setMessage(context.getResources().getString(R.string.processing) + "...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

    }

    /**
     * Runs the fill again from backupBitmap, the mask before the last auto erase, with the current
     * threshold, writes the result to maskBitmap, and records it in the history.
     */
    public class RestoreRegionTask extends AsyncTask<Void, Void, Bitmap> {
        public Vector<Point> changedPixels;
        public int targetColor;

        public RestoreRegionTask(int targetColor) {
            this.targetColor = targetColor;
        }

        /**
         * Same rule as EraseRegionTask.isColorMatch, using the current threshold.
         */
        public boolean isColorMatch(int color1, int color2) {
            if (color1 == Color.TRANSPARENT || color2 == Color.TRANSPARENT) {
                return false;
            } else if (color1 == color2) {
                return true;
            } else {
                int rDiff = Math.abs(Color.red(color1) - Color.red(color2));
                int gDiff = Math.abs(Color.green(color1) - Color.green(color2));
                int bDiff = Math.abs(Color.blue(color1) - Color.blue(color2));
                if (rDiff <= threshold && gDiff <= threshold && bDiff <= threshold) {
                    return true;
                }
                return false;
            }

        }

        /**
         * Same scanline walk as EraseRegionTask.floodFill, but it reads from backupBitmap and
         * writes to maskBitmap, so the mask becomes the pre-erase state with the new fill applied.
         */
        public final void floodFill(Point startPixel, int targetColor, int raplacmentColor) {
            if (targetColor == Color.TRANSPARENT) {
                return;
            }
            int imageWidth = DrawingView.this.imageWidth;
            int imageHeight = DrawingView.this.imageHeight;

            int pixels[] = new int[imageWidth * imageHeight];
            // Starting from the backup means pixels cleared by the earlier fill but outside the
            // new region come back.
            backupBitmap.getPixels(pixels, 0, imageWidth, 0, 0, imageWidth, imageHeight);

            Queue<Point> queue = new LinkedList<Point>();
            queue.add(startPixel);
            int pix;
            while (queue.size() > 0) {
                Point point = queue.poll();

                pix = pixels[pixelIndex(point.x, point.y, imageWidth)];
                if (isColorMatch(pix, targetColor)) {
                    Point tempPoint = new Point(point.x + 1, point.y);
                    while (point.x > 0 && isColorMatch(pixels[pixelIndex(point.x, point.y, imageWidth)], targetColor)) {

                        pixels[pixelIndex(point.x, point.y, imageWidth)] = raplacmentColor;
                        changedPixels.add(new Point(point.x, point.y));
                        if (point.y > 0 && isColorMatch(pixels[pixelIndex(point.x, point.y - 1, imageWidth)], targetColor)) {
                            queue.add(new Point(point.x, point.y - 1));
                        }

                        if (point.y + 1 < imageHeight && isColorMatch(pixels[pixelIndex(point.x, point.y + 1, imageWidth)], targetColor)) {
                            queue.add(new Point(point.x, point.y + 1));
                        }
                        point.x--;
                    }

                    if (point.y > 0 && point.y < imageHeight) {
                        pixels[pixelIndex(point.x, point.y, imageWidth)] = raplacmentColor;
                        changedPixels.add(new Point(point.x, point.y));
                    }


                    while (tempPoint.x < imageWidth && isColorMatch(pixels[pixelIndex(tempPoint.x, tempPoint.y, imageWidth)], targetColor)) {
                        pixels[pixelIndex(tempPoint.x, tempPoint.y, imageWidth)] = raplacmentColor;
                        changedPixels.add(new Point(tempPoint.x, tempPoint.y));
                        if (tempPoint.y > 0 && isColorMatch(pixels[pixelIndex(tempPoint.x, tempPoint.y - 1, imageWidth)], targetColor)) {
                            queue.add(new Point(tempPoint.x, tempPoint.y - 1));
                        }

                        if (tempPoint.y + 1 < imageHeight && isColorMatch(pixels[pixelIndex(tempPoint.x, tempPoint.y + 1, imageWidth)], targetColor)) {
                            queue.add(new Point(tempPoint.x, tempPoint.y + 1));
                        }
                        tempPoint.x++;
                    }

                    if (tempPoint.y > 0 && tempPoint.x < imageWidth) {
                        pixels[pixelIndex(tempPoint.x, tempPoint.y, imageWidth)] = raplacmentColor;
                        changedPixels.add(new Point(tempPoint.x, tempPoint.y));
                    }
                }


            }

            // Replaces the whole mask, so any edit made since backupBitmap was taken is
            // overwritten here.
            maskBitmap.setPixels(pixels, 0, imageWidth, 0, 0, imageWidth, imageHeight);
        }

        /**
         * Drops redo entries after curIndex and reports counts, but unlike
         * EraseRegionTask.updateHistory it does not report the mode.
         */
        public final void updateHistory() {

            int size = paths.size();
            Log.i("testings", " CurIndex " + curIndex + " Size " + size);
            for (int i = (curIndex + 1); size > i; size = paths.size()) {
                Log.i("testings", " Index " + i);
                paths.remove(i);//discard path
                brushSizes.remove(i);//discard brush size
                modeHistory.remove(i);//discard mode history
                changedPixelsHistory.remove(i);
                eraseHistory.remove(i);
            }
            if (undoRedoListener != null) {
                undoRedoListener.onUndoCountChanged(true, (curIndex + 1));
                undoRedoListener.onRedoCountChanged(false, (modeHistory.size() - (curIndex + 1)));
            }
        }

        @Override
        public Bitmap doInBackground(Void... params) {
            if (targetColor == Color.TRANSPARENT) {
                return null;
            }
            changedPixels = new Vector<Point>();
            floodFill(new Point(touchPoint.x, touchPoint.y), targetColor, Color.TRANSPARENT);
            // With no history, the fill becomes step 0.
            if (curIndex < 0) {
                paths.add(curIndex + 1, new Path());//add paths
                brushSizes.add(curIndex + 1, mBrushSize);
                modeHistory.add(curIndex + 1, 2);
                changedPixelsHistory.add(curIndex + 1, new Vector<Point>(changedPixels));
                eraseHistory.add(curIndex + 1, eraseMode);
                curIndex = curIndex + 1;
                updateHistory();
            } else if (modeHistory.get(curIndex) == 2 && curIndex == modeHistory.size() - 1) {
                // When the newest step is an auto erase, its pixel list is replaced, so repeated
                // fills replace that step instead of stacking new ones.
                changedPixelsHistory.set(curIndex, new Vector<Point>(changedPixels));
            } else {
                // Otherwise the fill is added as a new auto-erase step after curIndex, and later
                // entries are dropped.
                paths.add(curIndex + 1, new Path());//add paths
                brushSizes.add(curIndex + 1, mBrushSize);
                modeHistory.add(curIndex + 1, 2);
                changedPixelsHistory.add(curIndex + 1, new Vector<Point>(changedPixels));
                eraseHistory.add(curIndex + 1, eraseMode);
                curIndex = curIndex + 1;
                updateHistory();
            }

            Log.i("testing", "Time : " + targetColor + "  " + curIndex + "   " + paths.size());
            return null;
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            progressDialog.dismiss();
            invalidate();
            isProcessing = false;//main task that runs on ui thread
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(DrawingView.this.getContext());
            progressDialog.setMessage(context.getResources().getString(R.string.processing) + "...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

    }
}
