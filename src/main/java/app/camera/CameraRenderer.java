/*
 * Renders camera preview frames through a GPUImage filter group on a dedicated handler thread, so
 * each GL step runs in the order its message was queued. attachView builds the thread and its
 * handler. setSurfaces then queues preparation (frame session, output renderer, initial filter),
 * followed by creation of the external texture that the camera SurfaceTexture attaches to. Each
 * frame the camera delivers queues a draw that latches the image, applies its transform matrix and
 * draws it either directly or through the filter. setFilter stages a replacement that is swapped
 * in on the same thread, and release queues texture teardown before stopping the looper.
 */
package app.camera;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.evvelix.camera.camerax.CameraTextureView;

import ai.filter.GlCoords;
import ai.filter.GlUtils;

import analytics.FilterFactory;

import java.nio.FloatBuffer;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;

public class CameraRenderer implements SurfaceTexture.OnFrameAvailableListener {
    /**
     * Name of the external texture created in setupGlContext; it stays 0 until MSG_SETUP_GL has
     * been handled.
     */
    public int textureId;
    public SurfaceTexture cameraTexture;
    public SurfaceTexture previewTexture;
    public GlFrameSession glFrameSession;
    public Handler handler;
    public OutputRenderer renderer;
    public FloatBuffer vertexBuffer;
    public FloatBuffer texCoordBuffer;

    /**
     * Filled from the camera texture in drawFrame; when cameraTexture is null the previous values
     * are kept, and these start as all zeros.
     */
    public float[] transformMatrix = new float[16];
    public GPUImageFilterGroup filter;
    public CameraTextureView textureView;
    /**
     * Written by setFilter from any thread and read by switchFilter, which the handler runs on the
     * renderer thread.
     */
    public GPUImageFilterGroup pendingFilter;

    public final void prepareRender() {
        glFrameSession = new GlFrameSession();
        glFrameSession.setSurface(previewTexture);
        if (this.renderer == null) {
            this.renderer = new OutputRenderer();
        }
        this.renderer.init();
        // An existing filter is kept, for example when MSG_PREPARE is handled again; otherwise the
        // view's last chosen filter is rebuilt, and a group holding one plain GPUImageFilter is
        // used when the factory returns null.
        if (this.filter == null) {
            com.evvelix.camera.filter.model.BaseFilter type = textureView.getLastFilter();
            GPUImageFilterGroup dds = FilterFactory.createFilterGroup(type);
            if(dds == null) {
                filter = new GPUImageFilterGroup();
                filter.addFilter(new GPUImageFilter());
            } else {
                filter = dds;
            }

            this.filter.ifNeedInit();
        }
        updateViewport();
    }

    public void setSurfaces(SurfaceTexture previewTexture, SurfaceTexture cameraTexture) {
        this.previewTexture = previewTexture;
        this.cameraTexture = cameraTexture;
        Handler handler = this.handler;
        if (handler != null) {
            // Preparation is queued before GL setup so the frame session and renderer exist before
            // the external texture is created; if attachView has not run yet there is no handler
            // and nothing is queued.
            handler.sendEmptyMessage(MSG_PREPARE);
            this.handler.sendEmptyMessage(MSG_SETUP_GL);
        }
    }

    public final void setupGlContext() {
        try {
            this.textureId = GlUtils.createExternalTexture();
            this.cameraTexture.attachToGLContext(this.textureId);
            // The listener is registered last, so this listener queues draws only after the
            // texture is attached.
            this.cameraTexture.setOnFrameAvailableListener(this);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    public void attachView(CameraTextureView textureView) {
        this.textureView = textureView;
        vertexBuffer = GlUtils.toFloatBuffer(GlCoords.VERTEX_COORDS);
        texCoordBuffer = GlUtils.toFloatBuffer(GlCoords.TEX_COORDS);
        HandlerThread handlerThread = new HandlerThread("Renderer Thread");
        handlerThread.start();
        // The handler runs on the new thread's looper, so every step below executes there one
        // message at a time, in send order.
        this.handler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(Message message) {
                switch (message.what) {
                    case MSG_PREPARE:
                        handlePrepare(CameraRenderer.this);
                        return;
                    case MSG_DRAW_FRAME:
                        handleDraw(CameraRenderer.this);
                        return;
                    case MSG_RELEASE:
                        handleRelease(CameraRenderer.this);
                        return;
                    case MSG_SETUP_GL:
                        handleSetup(CameraRenderer.this);
                        return;
                    case MSG_FILTER_SWITCHED:
                        handleSwitch(CameraRenderer.this);
                        return;
                    default:
                        return;
                }
            }
        };
    }

    public final void updateViewport() {
        if(this.renderer != null) {
            this.renderer.setSize(textureView.getWidth(), textureView.getHeight());
            // The output size is set together with the filter's size; with no filter the
            // renderer's size is reset instead.
            if (filter != null) {
                this.filter.onOutputSizeChanged(textureView.getWidth(), textureView.getHeight());
                this.renderer.setOutputSize(textureView.getWidth(), textureView.getHeight());
            } else
                this.renderer.resetSize();
        }
    }

    public final void switchFilter() {
        // The old group is destroyed before pendingFilter replaces it and is initialised, then
        // updateViewport gives the new group the view's width and height.
        if (this.filter != null) {
            this.filter.destroy();
            this.filter = null;
        }
        this.filter = this.pendingFilter;
        this.filter.ifNeedInit();
        updateViewport();
    }

    /**
     * Message codes routed by the handler created in attachView; each must stay distinct for its
     * switch case to be reached.
     */
    static final int MSG_DRAW_FRAME = 2;
    static final int MSG_FILTER_SWITCHED = 5;
    static final int MSG_PREPARE = 1;
    static final int MSG_RELEASE = 3;
    static final int MSG_SETUP_GL = 4;

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        Handler handler = this.handler;
        if (handler != null) {
            // The draw is queued rather than done here so that GL work stays on the renderer
            // thread; once release has cleared the handler, new frames are ignored.
            handler.sendEmptyMessage(MSG_DRAW_FRAME);
        }
    }

    public static void handlePrepare(CameraRenderer cameraRenderer) {
        cameraRenderer.prepareRender();
    }

    public static void handleDraw(CameraRenderer cameraRenderer) {
        cameraRenderer.drawFrame();
    }

    public static void handleRelease(CameraRenderer cameraRenderer) {
        cameraRenderer.releaseCameraTexture();
    }

    public static void handleSetup(CameraRenderer cameraRenderer) {
        cameraRenderer.setupGlContext();
    }

    public static void handleSwitch(CameraRenderer cameraRenderer) {
        cameraRenderer.switchFilter();
    }


    public final void drawFrame() {
        SurfaceTexture surfaceTexture = this.cameraTexture;
        if (surfaceTexture != null) {
            try {
                // Latches the newest camera image into textureId; a failure is printed and the
                // frame is still drawn.
                surfaceTexture.updateTexImage();
            } catch(Exception err) {err.printStackTrace();}
            this.cameraTexture.getTransformMatrix(this.transformMatrix);
        }
        this.glFrameSession.begin();
        this.renderer.setTransformMatrix(this.transformMatrix);
        OutputRenderer outputRenderer;
        // Without a filter the camera texture is drawn straight to the output; with one,
        // renderTexture returns a texture id that the filter group then draws using the shared
        // vertex and texture-coordinate buffers.
        if (filter == null) {
            outputRenderer = this.renderer;
            outputRenderer.drawTexture(this.textureId, this.vertexBuffer, this.texCoordBuffer);
        } else {
            outputRenderer = this.renderer;
            int id = outputRenderer.renderTexture(this.textureId);
            this.filter.onDraw(id, this.vertexBuffer, this.texCoordBuffer);
        }
        this.glFrameSession.end();
    }

    /**
     * Releases the camera texture on the renderer thread, then ends that thread once the queued
     * messages are handled.
     */
    public void release() {
        if (handler != null) {
            // Clearing the handler afterwards stops onFrameAvailable and setFilter from queuing
            // further messages.
            handler.sendEmptyMessage(MSG_RELEASE);
            handler.getLooper().quitSafely();
            handler = null;
        }
    }

    public final void releaseCameraTexture() {
        SurfaceTexture surfaceTexture = this.cameraTexture;
        if (surfaceTexture != null) {
            // Runs on the renderer thread via MSG_RELEASE and detaches the texture from the GL
            // context before releasing it.
            surfaceTexture.detachFromGLContext();
            this.cameraTexture.release();
        }
    }

    public void setFilter(GPUImageFilterGroup filter) {
        this.pendingFilter = filter;
        Handler handler = this.handler;
        // No switch is queued until both the handler and the renderer exist; in that case
        // prepareRender builds its filter from the view's last filter, and pendingFilter is not
        // applied at that point.
        if (handler != null && this.renderer != null) {
            handler.sendEmptyMessage(MSG_FILTER_SWITCHED);
        }
    }
}
