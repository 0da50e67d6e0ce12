package com.evvelix.camera.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view that is always drawn underlined.
 */
public class UnderlineTextView extends AppCompatTextView {

    public UnderlineTextView(@NonNull Context context) {
        super(context);
        underline();
    }

    public UnderlineTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        underline();
    }

    public UnderlineTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        underline();
    }

    /**
     * Adds the underline flag to the paint flags, so any paint flags set earlier on this view
     * are kept.
     */
    public final void underline() {
        setPaintFlags(getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }
}
