/*
 * Draws a seek bar whose highlight grows out from the middle of the view. A gray bar spans the
 * track, then a cyan bar runs from the centre toward the side where the progress lies, measured
 * from 50. The stock seek bar drawing is painted last, on top of both.
 */
package com.github.dorreto.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

public class CustomSeekBar extends AppCompatSeekBar {

    /**
     * trackRect and trackPaint are reused for every bar in onDraw, so each bar sets its own bounds
     * and colour before drawing.
     */
    public Rect trackRect = new Rect();
    public Paint trackPaint = new Paint();
    /**
     * Thickness in raw pixels; the bars reach half of it above and below the vertical centre, e.g.
     * 3 px each way.
     */
    public int trackHeight = 6;

    public CustomSeekBar(Context context) {
        super(context);
    }

    public CustomSeekBar(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    public CustomSeekBar(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        // Gray background bar, inset by the thumb offset at both ends.
        trackRect.set(getThumbOffset(), getHeight()/2 - trackHeight/2, getWidth() - getThumbOffset(), getHeight()/2 + trackHeight/2);
        trackPaint.setColor(Color.GRAY);
        canvas.drawRect(trackRect, trackPaint);

        // Progress 50 is the centre point, so at exactly 50 neither branch runs and only the gray
        // bar shows; Math.max keeps a max of 0 from dividing by zero.
        if(getProgress() > 50) {
            // Scaled by width over max: with max 100, a 1080 px wide view at progress 80 fills 324
            // px right of centre.
            trackRect.set((getWidth() / 2), getHeight() / 2 - trackHeight / 2, (getWidth() / 2) + ((getWidth() * (getProgress() - 50)) / Math.max(getMax(), 1)), getHeight() / 2 + trackHeight / 2);
            trackPaint.setColor(Color.CYAN);
            canvas.drawRect(trackRect, trackPaint);
        }

        if(getProgress() < 50) {
            // Mirror of the branch above, growing leftward: with max 100, a 1080 px view at
            // progress 20 spans 1080*30/100 = 324 px left of centre.
            trackRect.set((getWidth() / 2) - ((getWidth() * (50 - getProgress())) / Math.max(getMax(), 1)), getHeight() / 2 - trackHeight / 2, (getWidth() / 2), getHeight() / 2 + trackHeight / 2);
            trackPaint.setColor(Color.CYAN);
            canvas.drawRect(trackRect, trackPaint);
        }

        // Called after the custom bars so the inherited progress drawable and thumb paint over
        // them.
        super.onDraw(canvas);
    }
}
