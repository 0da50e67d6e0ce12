/*
 * Stand-in for the photo-movie library's GL texture view (PhotoMovie, not served by any registry):
 * a plain TextureView; no GL thread runs and nothing is drawn into it.
 */
package com.github.hw.photomovie.render;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class GLTextureView extends TextureView {
    public GLTextureView(Context context) {
        super(context);
    }

    public GLTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void requestRender() {
    }
}
