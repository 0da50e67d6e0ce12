/*
 * Draws the text twice when strokeWidth is above 0: first as an outline in strokeColor, then the
 * normal fill over it. The shared paint and text colour are restored in between.
 */
package com.github.dorreto.photoeditor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A TextView that can draw an outline (in the stroke colour) under its text. */
public class StrokeTextView extends AppCompatTextView {
    /**
     * This is the outline width in pixels; 0, the default, draws plain text only.
     */
    public int strokeWidth = 0;
    public int strokeColor = Color.BLACK;
    public boolean drawingStroke;

    public StrokeTextView(Context context) {
        super(context);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (strokeWidth > 0) {
            Paint paint = getPaint();
            int textColor = getCurrentTextColor();
            Paint.Style style = paint.getStyle();
            // The flag is set before setTextColor, which calls invalidate, so the override below
            // skips that call. drawingStroke is cleared only after the colour is restored.
            drawingStroke = true;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            setTextColor(strokeColor);
            super.onDraw(canvas);
            paint.setStyle(style);
            paint.setStrokeWidth(0);
            setTextColor(textColor);
            drawingStroke = false;
        }
        super.onDraw(canvas);
    }

    @Override
    public void invalidate() {
        // Colour swaps while drawing the outline must not ask for another draw.
        if (!drawingStroke) {
            super.invalidate();
        }
    }
}
