/*
 * Each of the three constructors hands its arguments to TextView and then calls setType with the
 * same context, so setup placed in setType runs however the view is built.
 */
package com.example.cutout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class MyFontcaption extends TextView {
    public MyFontcaption(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setType(context);
    }

    public MyFontcaption(Context context, AttributeSet attrs) {
        super(context, attrs);
        setType(context);
    }

    public MyFontcaption(Context context) {
        super(context);
        setType(context);
    }

    private void setType(Context context) {
    }

}
