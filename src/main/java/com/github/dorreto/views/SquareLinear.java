/*
 * A LinearLayout that sets its height equal to its measured width once normal measuring finishes;
 * children keep the sizes measured against the original height spec.
 */
package com.github.dorreto.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SquareLinear extends LinearLayout {
    public SquareLinear(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = getMeasuredWidth();

        // For example, a measured 480×120 becomes 480×480.
        setMeasuredDimension(width, width);
    }

    public SquareLinear(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    public SquareLinear(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
    }
}
