/*
 * Connects GlRenderLayer to a GLSurfaceView. The view's GL thread calls onSurfaceCreated, then
 * onSurfaceChanged, then onDrawFrame, while draw and invalidate request frames from other code. On
 * surface creation, GL objects from any earlier context are dropped and a fresh NoOpFilter target
 * is set. applySize relies on that target existing. invalidate arranges one last drawn frame
 * followed by a full release.
 */
package app.render;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import app.gl.NoOpFilter;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class GlSurfaceRenderer extends GlRenderLayer implements GLSurfaceView.Renderer {

    public GLSurfaceView surfaceView;

    public volatile boolean surfaceReady;

    /**
     * When true, draw renders immediately on the calling thread instead of through requestRender.
     */
    public boolean continuous = false;

    public AtomicBoolean redrawRequested = new AtomicBoolean(false);

    public boolean isSurfaceReady() {
        return surfaceReady;
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        applySize(width, height);
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        surfaceReady = true;
        // A release requested before this surface existed is dropped.
        redrawRequested.set(false);

        // These objects belong to the previous GL context. The buffers are recreated lazily on the
        // next filtered frame.
        if (filter != null) {
            filter.release();
        }

        if (imageLayer != null) {
            imageLayer.release();
        }

        releaseBuffers();

        initGl();
    }

    public void initGl() {
        GLES20.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);

        setTarget(new NoOpFilter());

        if (activeLayer != null) {
            // The last drawn item rebuilds its resources on the new context.
            activeLayer.reload();
        }

    }

    public void applySize(int width, int height) {
        GLES20.glViewport(0, 0, width, height);
        target.setSize(width, height);

        setBounds(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // After invalidate, this frame is still drawn; release then frees everything and notifies
        // the release listener.
        if (redrawRequested.get()) {
            redrawRequested.set(false);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            drawLayers(frameIndex);
            release();
        } else {
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            drawLayers(frameIndex);
        }
    }

    @Override
    public void draw(int frameIndex) {
        this.frameIndex = frameIndex;
        // With a ready surface in non-continuous mode, GLSurfaceView calls onDrawFrame on its GL
        // thread. Otherwise onDrawFrame runs on the calling thread, which must have a current GL
        // context.
        if (surfaceReady && !continuous) {
            surfaceView.requestRender();
        } else {
            onDrawFrame(null);
        }
    }

    @Override
    public void invalidate() {
        if (surfaceView != null) {
            // If the surface is not ready yet, the flag stays set only until onSurfaceCreated
            // clears it.
            redrawRequested.set(true);
            if (surfaceReady) {
                surfaceView.requestRender();
            }
        }
    }

    public void freeResources() {
        release();
    }

    public void setContinuous(boolean continuous) {
        this.continuous = continuous;
    }

    public GlSurfaceRenderer(GlSurfaceRenderer source) {
        super(source);
    }

    public GlSurfaceRenderer() {

    }
}
