/*
 * Stand-in for the photo-movie library's renderer onto a GLTextureView (PhotoMovie, not served by
 * any registry): keeps the frame time the player asks for; GL drawing does nothing.
 */
package com.github.hw.photomovie.render;

import app.render.GlSurfaceRenderer;

public class GLTextureMovieRender extends GlSurfaceRenderer {
    public final GLTextureView textureView;

    public GLTextureMovieRender(GLTextureView textureView) {
        this.textureView = textureView;
    }

    @Override
    public void draw(int frameIndex) {
        this.frameIndex = frameIndex;
        textureView.requestRender();
    }

    @Override
    public void invalidate() {
    }
}
