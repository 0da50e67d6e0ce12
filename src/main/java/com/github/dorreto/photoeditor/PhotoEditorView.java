package com.github.dorreto.photoeditor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/** The editor's canvas: the photo (the source image) with the layers placed over it. */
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

    public ImageView getSource() {
        return sourceImage;
    }
}
