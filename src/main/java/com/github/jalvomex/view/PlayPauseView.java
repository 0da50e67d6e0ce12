/*
 * Draws a white play or pause glyph, scaled to the view's current size, and turns each tap into a
 * state flip followed by a play or pause callback. setPlaying only redraws and never calls the
 * listener, so code can sync the icon to a player without an echo; toggle is the one path that
 * notifies. After release, taps still flip the icon but reach no one.
 */
package com.github.jalvomex.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A play/pause button: a tap flips the state and tells the listener to play or pause. It shows
 * pause bars while playing and a play triangle otherwise.
 */
public class PlayPauseView extends View {
    public PlayPauseListener listener;
    public boolean playing;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path path = new Path();

    public interface PlayPauseListener {
        void play();

        void pause();
    }

    public PlayPauseView(Context context) {
        this(context, null);
    }

    public PlayPauseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        // The listener is set here in the constructor, so every inflated or coded instance reacts
        // to taps.
        setOnClickListener(v -> toggle());
    }

    public void setPlayPauseListener(PlayPauseListener listener) {
        this.listener = listener;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
        invalidate();
    }

    public boolean isPlaying() {
        return playing;
    }

    public void toggle() {
        // The state flips before the callback, so the listener is told the new state: a tap while
        // paused calls play().
        setPlaying(!playing);
        if (listener != null) {
            if (playing) {
                listener.play();
            } else {
                listener.pause();
            }
        }
    }

    /**
     * Drops the listener so a released screen gets no more calls.
     */
    public void release() {
        listener = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        // The path field is reused on every draw, so it must be emptied or old triangles pile up.
        path.reset();
        if (playing) {
            // On a 100x100 view the two bars span x 25–42 and 58–75, each 17 wide with a gap of
            // 16, from y 20 to 80.
            canvas.drawRect(w * 0.25f, h * 0.2f, w * 0.42f, h * 0.8f, paint);
            canvas.drawRect(w * 0.58f, h * 0.2f, w * 0.75f, h * 0.8f, paint);
        } else {
            // The triangle runs (30,20), (80,50), (30,80) on a 100x100 view, pointing right.
            path.moveTo(w * 0.3f, h * 0.2f);
            path.lineTo(w * 0.8f, h * 0.5f);
            path.lineTo(w * 0.3f, h * 0.8f);
            path.close();
            canvas.drawPath(path, paint);
        }
    }
}
