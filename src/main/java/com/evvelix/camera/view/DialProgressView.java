/*
 * Draws a horizontal zoom dial with a thin tick for every step from 0 to maxProgress. The 13 steps
 * around the current one are drawn as rounded bars that shrink with distance, the nearest seven in
 * yellow, and the current step is labelled with its zoom. Touches map the x position to a step and
 * notify the listener from onDraw. setZoomProgress moves the dial silently. onSizeChanged derives
 * maxProgress from the width, and computeZoomStep must run after that and after both zoom bounds
 * are set, because it divides by maxProgress.
 */
package com.evvelix.camera.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import app.assets.DensityUtils;

/**
 * 自定义View
 */
public class DialProgressView extends View {


    private static final int DIVIDER_LINE_SIZE_NORMAL = 1;

    private static final int BAR_HEIGHT = 10;
    /**
     * These widths are used as raw pixels without dp conversion. They apply to the current bar,
     * bars one step away, bars two steps away, and all farther bars.
     */
    private static final int BAR_WIDTH1 = 10;
    private static final int BAR_WIDTH2 = 8;
    private static final int BAR_WIDTH3 = 6;
    private static final int BAR_WIDTH4 = 4;
    private static final int DIVIDER_LINE_SIZE_HIGHLIGHT = 2;
    public Paint normalPaint, highlightPaint;
    public int stepWidth, tickLength, barMaxHeight, heightStep, progress, maxProgress, minProgress, baselineY, leftOffset, viewWidth;
    public float minZoom, maxZoom, zoomPerStep;
    public RectF barRect;
    public DecimalFormat zoomFormat;
    public List<Integer> tickIndices;
    /**
     * 是否发通知
     */
    public boolean zoomNotifyEnabled = true;

    /**
     * Like the other constructors, this one calls initPaints.
     */
    public DialProgressView(Context context) {
        super(context);
        initPaints(context);
    }

    public DialProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(context);
    }

    public DialProgressView(Context context, AttributeSet attrs,
                            int defStyle) {
        super(context, attrs, defStyle);
        initPaints(context);
    }

    public final void initPaints(Context context) {
        normalPaint = new Paint();
        normalPaint.setColor(Color.WHITE);
        normalPaint.setAntiAlias(true);
        normalPaint.setDither(true);
        normalPaint.setStyle(Paint.Style.FILL);
        float normalLineWidth = DensityUtils.dpToPx(context, DIVIDER_LINE_SIZE_NORMAL);
        normalPaint.setStrokeWidth(normalLineWidth);

        highlightPaint = new Paint();
        highlightPaint.setColor(Color.YELLOW);
        highlightPaint.setAntiAlias(true);
        highlightPaint.setDither(true);
        highlightPaint.setStyle(Paint.Style.FILL);
        float highlightLineWidth = DensityUtils.dpToPx(context, DIVIDER_LINE_SIZE_HIGHLIGHT);
        highlightPaint.setStrokeWidth(highlightLineWidth);

        barRect = new RectF();
        // stepWidth is the horizontal distance between steps, and tickLength is the height of
        // plain ticks.
        stepWidth = DensityUtils.dpToPx(context, 5); //固定参数
        tickLength = DensityUtils.dpToPx(context, 10); //固定参数

        barMaxHeight = DensityUtils.dpToPx(context, BAR_HEIGHT);
        heightStep = DensityUtils.dpToPx(context, 1);
        progress = 0;
        // All bars and ticks stand on this baseline, 40dp from the top, and grow upward.
        baselineY = DensityUtils.dpToPx(getContext(), 40);
        tickIndices = new ArrayList<Integer>();
        // The pattern gives one decimal with no forced integer digit, so 0.5 formats as ".5" and
        // 2.5 as "2.5".
        zoomFormat = new DecimalFormat(".0");
        leftOffset = DensityUtils.dpToPx(getContext(), 10);
    }

    /**
     * The value is stored even when out of range but is only redrawn when in range. getProgress
     * clamps it on read.
     */
    public void setProgress(final int prog) {
        progress = prog;
        if (progress >= minProgress && progress <= maxProgress)
            postInvalidate();
    }

    public void setZoomProgress(float prog) {
        // Converts a zoom value to the nearest step and clamps it. Example: minZoom 10, maxZoom 40
        // and maxProgress 60 give zoomPerStep 0.5, so a zoom of 25 maps to (25 - 10) / 0.5 = step
        // 30.
        progress = (int) Math.rint((prog - minZoom) / zoomPerStep);
        if (progress < minProgress) {
            progress = minProgress;
        }
        if (progress > maxProgress) {
            progress = maxProgress;
        }
        //无通知
        zoomNotifyEnabled = false;
        postInvalidate();
    }

    public int getProgress() {
        if (progress < minProgress) {
            return minProgress;
        } else if (progress > maxProgress) {
            return maxProgress;
        } else {
            return progress;
        }
    }

    public float getZoomValue() {
        return minZoom + this.getProgress() * zoomPerStep;
    }

    public void computeZoomStep() {
        // One step covers an equal share of the zoom range, for example (40 - 10) / 60 = 0.5.
        zoomPerStep = (maxZoom - minZoom) / maxProgress;
    }

    public void setMinZoomValue(int zoom) {
        minZoom = zoom;
    }

    public void setMaxZoomValue(float zoom) {
        maxZoom = zoom;
    }

    /**
     * 获取对应滑动条在列表中对应的高度，负责高度由数值的化为高度值
     */
    public final int barHeightFor(int index) {
        // The height starts at twice barMaxHeight and drops by heightStep multiples as the
        // distance from progress grows. For distances 0, 1, 2, 3, 4 and 5 the drop is 0, 1, 2, 4,
        // 6 and 8 steps, and 9 steps beyond that. With 1dp steps that gives 20, 19, 18, 16, 14, 12
        // and 11dp.
        int ret = 2 * barMaxHeight;
        if (index != progress) {
            if (index != progress - 1 && index != progress + 1) {
                if (index != progress - 2 && index != progress + 2) {
                    if (index != progress - 3 && index != progress + 3) {
                        if (index != progress - 4 && index != progress + 4) {
                            if (index != progress - 5 && index != progress + 5) {
                                ret -= (9 * heightStep);
                            } else {
                                ret -= (8 * heightStep);
                            }
                        } else {
                            ret -= (6 * heightStep);
                        }
                    } else {
                        ret -= (4 * heightStep);
                    }
                } else {
                    ret -= (2 * heightStep);
                }
            } else {
                ret -= (1 * heightStep);
            }
        }
        return ret;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The listener is called from onDraw, so every redraw after a touch reports the current
        // zoom, but only while it lies within the zoom bounds.
        if (zoomListener != null && zoomNotifyEnabled) {
            float zoom = minZoom + progress * zoomPerStep;
            if (zoom >= minZoom && zoom <= maxZoom) {
                zoomListener.onZoomChanged(zoom);
            }
        }
        tickIndices.clear();

        //收集当前进度前后各6个格子
        for (int i = 0; i < 7; i++) {
            tickIndices.add(progress - i);
        }
        for (int i = 1; i < 7; i++) {
            tickIndices.add(progress + i);
        }

        for (int i = 0; i < maxProgress + 1; i++) {
            if (tickIndices.contains(i)) {//如果该数字格子在list，则利用canvas描出矩形框即可
                int barHeight = barHeightFor(i);
                int barWidth;
                if (i == progress) {
                    barWidth = BAR_WIDTH1;
                } else if (i == progress - 1 || i == progress + 1) {
                    barWidth = BAR_WIDTH2;
                } else if (i == progress - 2 || i == progress + 2) {
                    barWidth = BAR_WIDTH3;
                } else {
                    barWidth = BAR_WIDTH4;
                }
                barRect.left = i * stepWidth - barWidth / 2f + leftOffset;
                barRect.right = i * stepWidth + barWidth / 2f + leftOffset;

                barRect.top = baselineY - barHeight;
                barRect.bottom = baselineY;
                // Bars less than 4 steps from progress, seven in all, use the yellow paint.
                if (i < (progress + 4) && i > (progress - 4)) {
                    canvas.drawRoundRect(barRect, 10, 10, highlightPaint);
                } else {
                    canvas.drawRoundRect(barRect, 10, 10, normalPaint);
                }
                if (i == progress) {
                    String zoomText = this.zoomFormat
                            .format((minZoom + i * zoomPerStep) / 10f);
                    String zoomLabel = zoomText + "x";
                    highlightPaint
                            .setTextSize(DensityUtils.dpToPx(getContext(), 10));
                    highlightPaint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(zoomLabel, barRect.centerX(), barRect.top - 10,
                            highlightPaint);
                }
            } else {//如果不是则利用canvas描出线条
                canvas.drawLine(i * stepWidth + leftOffset, baselineY,
                        i * stepWidth + leftOffset, baselineY - tickLength, normalPaint);
            }
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        // Leaves 20dp for the leftOffset margins. Example: 1080px wide at density 3 gives (1080 -
        // 60) / 15 = 68 steps.
        maxProgress = (w - DensityUtils.dpToPx(getContext(), 20)) / stepWidth;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        zoomNotifyEnabled = true;
        float x = e.getX();
        // The x position is taken as a fraction of the full width. On a 1080px view with 68 steps,
        // x = 540 gives step 34. ACTION_DOWN stores the rounded step without clamping, while
        // ACTION_MOVE clamps it.
        float ret = x / (float) viewWidth;
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (zoomListener != null) {
                    zoomListener.onZoomStart(this);
                }
                progress = (int) Math.rint(maxProgress * ret);
                postInvalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                progress = (int) Math.rint(maxProgress * ret);
                if (progress < minProgress) {
                    progress = minProgress;
                }
                if (progress > maxProgress) {
                    progress = maxProgress;
                }
                postInvalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (zoomListener != null) {
                    zoomListener.onZoomEnd(this);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (zoomListener != null) {
                    zoomListener.onZoomEnd(this);
                }
                return true;
        }
        return super.onTouchEvent(e);
    }

    public ZoomChangeListener zoomListener;

    public void setZoomChangeListener(ZoomChangeListener zoomListener) {
        this.zoomListener = zoomListener;
    }

    /**
     * onZoomChanged is called from onDraw, onZoomStart on ACTION_DOWN, and onZoomEnd on ACTION_UP
     * or ACTION_CANCEL.
     */
    public interface ZoomChangeListener {

        public void onZoomChanged(float value);

        public void onZoomStart(DialProgressView v);

        public void onZoomEnd(DialProgressView v);
    }
}
