/*
 * A LinearLayout that, after the normal measure pass, forces its height to half its measured
 * width, giving a 2:1 box; for example, 600 px wide becomes 300 px tall.
 */
package com.github.dorreto.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RectLinear extends LinearLayout {
    public RectLinear(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = getMeasuredWidth();

        // Integer division rounds odd widths down (601 gives 300); children stay measured against
        // the original height spec.
        setMeasuredDimension(width, width/2);
    }

    public RectLinear(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    public RectLinear(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
    }
}
