/*
 * Stand-in for the IndicatorSeekBar widget (no registry serves it): a horizontal slider between min and max that
 * draws its track, progress and thumb, follows touches and reports them to its OnSeekChangeListener. The value
 * bubble (indicator) is not drawn.
 */
package com.warkiz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

public class IndicatorSeekBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Builder builder;
    private float progress;
    private OnSeekChangeListener listener;

    /**
     * The only constructor takes a Builder, so this stub can't be inflated from a layout; the
     * library's seek bar also reads its options from XML attributes.
     */
    IndicatorSeekBar(Builder builder) {
        super(builder.context);
        this.builder = builder;
        progress = Math.max(builder.min, Math.min(builder.max, builder.progress));
        setMinimumHeight(dp(builder.thumbSize) + getPaddingTop() + getPaddingBottom());
        int pad = dp(builder.thumbSize) / 2;
        setPadding(pad, getPaddingTop(), pad, getPaddingBottom());
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    public int getProgress() {
        return Math.round(progress);
    }

    public float getProgressFloat() {
        return progress;
    }

    private int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private float thumbX() {
        float range = builder.max - builder.min;
        float fraction = range <= 0 ? 0 : (progress - builder.min) / range;
        return getPaddingLeft() + fraction * (getWidth() - getPaddingLeft() - getPaddingRight());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        float x = thumbX();
        paint.setColor(builder.trackBackgroundColor);
        paint.setStrokeWidth(dp(builder.trackBackgroundSize));
        canvas.drawLine(x, cy, getWidth() - getPaddingRight(), cy, paint);
        paint.setColor(builder.trackProgressColor);
        paint.setStrokeWidth(dp(builder.trackProgressSize));
        canvas.drawLine(getPaddingLeft(), cy, x, cy, paint);
        paint.setColor(builder.thumbColor);
        canvas.drawCircle(x, cy, dp(builder.thumbSize) / 2f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any press in the view makes the thumb jump to it; the library can limit dragging to the
        // thumb or turn touch seeking off, options this stub has no setting for.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onStartTrackingTouch(this);
                }
                seekTo(event.getX(), true);
                return true;
            case MotionEvent.ACTION_MOVE:
                seekTo(event.getX(), true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                seekTo(event.getX(), true);
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void seekTo(float x, boolean fromUser) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float fraction = width <= 0 ? 0 : Math.max(0, Math.min(1, (x - getPaddingLeft()) / width));
        float value = builder.min + fraction * (builder.max - builder.min);
        if (value != progress) {
            progress = value;
            invalidate();
            if (listener != null) {
                SeekParams params = new SeekParams(this);
                params.progress = getProgress();
                params.progressFloat = progress;
                params.fromUser = fromUser;
                listener.onSeeking(params);
            }
        }
    }

    /* Options of a new IndicatorSeekBar; sizes are in dp. */
    public static class Builder {
        final Context context;
        float max = 100;
        float min = 0;
        float progress = 0;
        int trackBackgroundSize = 2;
        int trackBackgroundColor = 0xFFD7D7D7;
        int trackProgressSize = 2;
        int trackProgressColor = 0xFF4285F4;
        /**
         * Indicator color and type are stored but never read, as no bubble is drawn; in the
         * library they set the bubble's color and shape.
         */
        int indicatorColor = 0xFF4285F4;
        int indicatorType = 1;
        int thumbSize = 14;
        int thumbColor = 0xFF4285F4;

        Builder(Context context) {
            this.context = context;
        }

        public Builder max(float max) {
            this.max = max;
            return this;
        }

        public Builder min(float min) {
            this.min = min;
            return this;
        }

        public Builder progress(float progress) {
            this.progress = progress;
            return this;
        }

        public Builder trackBackgroundSize(int size) {
            trackBackgroundSize = size;
            return this;
        }

        public Builder trackBackgroundColor(int color) {
            trackBackgroundColor = color;
            return this;
        }

        public Builder trackProgressSize(int size) {
            trackProgressSize = size;
            return this;
        }

        public Builder trackProgressColor(int color) {
            trackProgressColor = color;
            return this;
        }

        public Builder indicatorColor(int color) {
            indicatorColor = color;
            return this;
        }

        public Builder showIndicatorType(int type) {
            indicatorType = type;
            return this;
        }

        public Builder thumbSize(int size) {
            thumbSize = size;
            return this;
        }

        public Builder thumbColor(int color) {
            thumbColor = color;
            return this;
        }

        public IndicatorSeekBar build() {
            return new IndicatorSeekBar(this);
        }
    }
}
