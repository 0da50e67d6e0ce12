/*
 * Lays the swatches out four to a row when the dialog is created. color holds the colour passed in
 * until a swatch is tapped, and setColor changes it without telling the listener.
 */
package com.github.brisarex.weiget.colorpicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.GridLayout;

/**
 * A colour dialog: a grid of swatches; tapping one makes it the colour, tells the listener and
 * closes the dialog.
 */
public class ColorPicker extends Dialog {
    /**
     * Twelve colours in four columns make three rows.
     */
    public static final int[] SWATCHES = {
            Color.WHITE, Color.LTGRAY, Color.GRAY, Color.BLACK,
            Color.RED, 0xFFFF9800, Color.YELLOW, Color.GREEN,
            Color.CYAN, Color.BLUE, 0xFF9C27B0, Color.MAGENTA,
    };

    public int color;
    public OnColorChangedListener listener;

    public interface OnColorChangedListener {
        void onColorChanged(int color);
    }

    public ColorPicker(Context context, int color) {
        super(context);
        this.color = color;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GridLayout grid = new GridLayout(getContext());
        grid.setColumnCount(4);
        // 48dp in pixels: at a density of 2.0, each swatch is 96 by 96.
        int size = (int) (48 * getContext().getResources().getDisplayMetrics().density);
        for (int swatch : SWATCHES) {
            View view = new View(getContext());
            view.setBackgroundColor(swatch);
            // Each lambda captures its own loop value, so every view picks its own swatch.
            view.setOnClickListener(v -> pick(swatch));
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = size;
            params.height = size;
            grid.addView(view, params);
        }
        setContentView(grid);
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        this.listener = listener;
    }

    public void pick(int color) {
        // The colour is stored before the listener runs, so a listener that calls getColor reads
        // the new one. With no listener, the dialog still closes.
        setColor(color);
        if (listener != null) {
            listener.onColorChanged(color);
        }
        dismiss();
    }
}
