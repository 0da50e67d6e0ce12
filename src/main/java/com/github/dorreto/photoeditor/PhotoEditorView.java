/*
 * Sizes itself to the photo's aspect ratio within the space offered, then centres itself in the
 * bounds its parent gives. The source image and the layers added over it therefore share the
 * photo's exact area.
 */
package com.github.dorreto.photoeditor;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * The editor's canvas: the photo (the source image) with the layers placed over it, in the photo's
 * shape, fitted and centred in the area the parent gives.
 */
public class PhotoEditorView extends RelativeLayout {
    public final ImageView sourceImage;

    public PhotoEditorView(Context context) {
        this(context, null);
    }

    public PhotoEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        sourceImage = new ImageView(context);
        sourceImage.setId(View.generateViewId());
        sourceImage.setAdjustViewBounds(true);
        sourceImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        params.addRule(CENTER_IN_PARENT, TRUE);
        addView(sourceImage, params);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable photo = sourceImage.getDrawable();
        // Without a drawable, or with one that has no intrinsic size, the parent's specs pass on
        // unchanged. A 400×300 photo offered 1080×1920 gets scale min(2.7, 6.4) = 2.7 and is
        // measured exactly 1080×810.
        if (photo != null && photo.getIntrinsicWidth() > 0 && photo.getIntrinsicHeight() > 0) {
            float scale = Math.min(MeasureSpec.getSize(widthMeasureSpec) / (float) photo.getIntrinsicWidth(),
                    MeasureSpec.getSize(heightMeasureSpec) / (float) photo.getIntrinsicHeight());
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(Math.round(photo.getIntrinsicWidth() * scale), MeasureSpec.EXACTLY);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.round(photo.getIntrinsicHeight() * scale), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // l, t, r and b are the bounds the parent assigned, and the view moves itself to their
        // centre. For example, height 810 in 0..1920 gives top (0 + 1920 − 810) / 2 = 555, and the
        // children are laid out in those new bounds.
        int left = (l + r - getMeasuredWidth()) / 2;
        int top = (t + b - getMeasuredHeight()) / 2;
        setLeft(left);
        setTop(top);
        setRight(left + getMeasuredWidth());
        setBottom(top + getMeasuredHeight());
        super.onLayout(changed, left, top, getRight(), getBottom());
    }

    public ImageView getSource() {
        return sourceImage;
    }
}
