/*
 * Links the TextureView's surface lifecycle to the CameraRenderer. When the view's surface texture
 * becomes available, it hands both that surface and the preview output's SurfaceTexture to the
 * renderer, and skips this if no renderer exists yet. Each listener holds the preview output it
 * was created for, and applyPreviewOutput installs a new one on every output change.
 */
package com.evvelix.camera.camerax;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import androidx.camera.core.Preview;

import ai.filter.Logger;

public class SurfaceListener implements TextureView.SurfaceTextureListener {

    private final CameraTextureView owner;
    private final Preview.PreviewOutput previewOutput;

    public SurfaceListener(CameraTextureView owner, Preview.PreviewOutput previewOutput) {
        super();
        this.owner = owner;
        this.previewOutput = previewOutput;
    }

    @Override
    public void onSurfaceTextureAvailable(final SurfaceTexture surface, int width, int height) {
        Logger.logDebug("onSurfaceTextureAvailable view w: " + owner.getWidth() + " h: " + owner.getHeight()  );
        if (CameraTextureView.getCameraController(owner) != null) {
            CameraTextureView.getCameraController(owner).setSurfaces(surface, previewOutput.getSurfaceTexture());
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(final SurfaceTexture surface, final int width, final int height) {
        Logger.logDebug("onSurfaceTextureSizeChanged");
    }

    @Override
    public boolean onSurfaceTextureDestroyed(final SurfaceTexture surface) {
        Logger.logDebug("onSurfaceTextureDestroyed");
        // Returning true tells the TextureView to release the surface texture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(final SurfaceTexture surface) {}
}
