/*
 * A ToggleButton with empty on and off labels whose background switches between two drawables
 * taken from the tib_drawable_off and tib_drawable_on attributes. Each constructor reads the
 * attributes, then clears the labels. updateBackground applies the drawable for the current
 * checked state after every setChecked and layout pass, and keeps the current background when the
 * matching drawable is missing.
 */
package com.github.dorvazo.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ToggleButton;

import com.github.dorvazo.R;

@SuppressLint("AppCompatCustomView")
public class ToggleImageButton extends ToggleButton {
    public Drawable offDrawable;
    public Drawable onDrawable;

    public ToggleImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        loadAttributes(context, attrs);
        initState();
    }

    public ToggleImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        loadAttributes(context, attrs);
        initState();
    }

    @SuppressLint("ResourceType")
    public final void loadAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{
                R.attr.tib_drawable_off,
                R.attr.tib_drawable_on
        }, 0, 0);

        // Indexes follow the order of the attribute array above: 0 is off, 1 is on. A missing
        // attribute leaves the drawable null.
        onDrawable = a.getDrawable(1);
        offDrawable = a.getDrawable(0);

        a.recycle();
    }

    public final void initState() {
        setTextOn("");
        setTextOff("");
        // Two flips through the superclass leave the checked state unchanged and bypass the
        // override, so onLayout applies the first background.
        super.setChecked(!isChecked());
        super.setChecked(!isChecked());
    }

    public final void updateBackground() {
        boolean checked = isChecked();

        if (checked && onDrawable != null) {
            this.setBackgroundDrawable(onDrawable);
        } else if (!checked && offDrawable != null) {
            this.setBackgroundDrawable(offDrawable);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        updateBackground();
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        updateBackground();
    }
}
