/*
 * GL-backed layer for TextItem targets that can run an EffectFilter over each frame through two
 * offscreen framebuffers. drawLayers is the per-frame entry on the GL thread. It marks the layer
 * ready, posts any waiting ready callback to the main thread, and releases layer lists handed over
 * by setLayers. It then draws either directly or through contentBuffer, the filter and
 * outputBuffer. readyLock guards the ready flag and the pending callback and list, which other
 * threads set; filterLock keeps a filter swap from landing mid-pass. release tears down layers,
 * image, buffers, filter and target, then notifies the release listener.
 */
package app.render;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.Looper;

import filter.EffectFilter;

import app.gl.FrameBuffer;
import app.gl.TextItem;

import java.util.List;

import app.layer.ImageLayer;
import app.layer.RenderItem;

public abstract class GlRenderLayer extends BaseLayer<TextItem> {

    public FrameBuffer contentBuffer;

    public FrameBuffer outputBuffer;

    /**
     * Set by the first drawLayers call and not cleared anywhere in this class.
     */
    public volatile boolean ready;

    /**
     * Holds one callback only; a second checkGLPrepared call before the first frame replaces it.
     */
    public volatile GlReadyCallback pendingCallback;

    /**
     * Lists passed to setLayers wait here and are released, not drawn, at the start of the next
     * drawLayers.
     */
    public volatile List<RenderItem<TextItem>> pendingLayers;

    public Object readyLock = new Object();

    public Object filterLock = new Object();

    public float[] clearColor = new float[]{0, 0, 0, 1};

    public EffectFilter filter;

    @Override
    public void drawLayers(int frameIndex) {
        synchronized (readyLock) {
            ready = true;

            if (pendingCallback != null) {
                final GlReadyCallback callback = pendingCallback;
                pendingCallback = null;
                postToMain(new Runnable() {
                    @Override
                    public void run() {
                        callback.onReady();
                    }
                });
            }
        }

        List<RenderItem<TextItem>> layersToRelease;
        // The list is swapped out under the lock and released outside it, so setLayers is not
        // blocked during release and each list is released once.
        synchronized (readyLock) {
            layersToRelease = pendingLayers;
            pendingLayers = null;
        }
        if (layersToRelease != null) {
            releaseLayers(layersToRelease);
        }

        if (filter == null) {
            super.drawLayers(frameIndex);
        } else {
            if (contentBuffer == null || outputBuffer == null) {
                // Buffers are created at the current bounds size on the first filtered frame.
                allocateBuffers(bounds.width(), bounds.height());
            }

            int[] currentFrameBuffer = new int[1];
            // Saves whatever framebuffer is bound, so pipeline drawing can be redirected into
            // contentBuffer and the binding restored afterwards.
            GLES20.glGetIntegerv(GLES20.GL_FRAMEBUFFER_BINDING, currentFrameBuffer, 0);

            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, contentBuffer.getFrameBufferId());
            super.drawLayers(frameIndex);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, currentFrameBuffer[0]);

            target.saveState();
            synchronized (filterLock) {
                // Checked again under the lock because setFilter may have cleared the field after
                // the unlocked check above.
                if (filter != null) {
                    filter.apply(pipeline, frameIndex, contentBuffer, outputBuffer);
                }
            }
            target.restoreState();

            // The filtered result is drawn over the full bounds starting at (0,0).
            target.drawFrameBuffer(outputBuffer, 0, 0, bounds.width(), bounds.height());
        }
    }

    public void checkGLPrepared(GlReadyCallback callback) {
        synchronized (readyLock) {
            // When already ready, the callback runs synchronously on the caller's thread;
            // otherwise drawLayers later posts it to the main thread.
            if (ready) {
                callback.onReady();
            } else {
                pendingCallback = callback;
            }
        }
    }

    @Override
    public void setBounds(int l, int t, int r, int b) {
        super.setBounds(l, t, r, b);

        if (contentBuffer != null) {
            // Only existing buffers are resized. For example, bounds 0,0,720,1280 with 720×1280
            // buffers change nothing.
            if (contentBuffer.getWidth() != r - l || contentBuffer.getHeight() != b - t) {
                allocateBuffers(r - l, b - t);
            }
        }
    }

    /**
     * Old buffers are released before both are recreated at the same width and height.
     */
    public final void allocateBuffers(int width, int height) {
        if (contentBuffer != null) {
            contentBuffer.release();
        }
        if (outputBuffer != null) {
            outputBuffer.release();
        }

        contentBuffer = new FrameBuffer();
        contentBuffer.create(width, height);

        outputBuffer = new FrameBuffer();
        outputBuffer.create(width, height);
    }

    public void release() {
        // A null list is skipped inside releaseLayers.
        releaseLayers(pipeline != null && pipeline.getItems() != null
                ? pipeline.getItems() : null);

        recycleImage();
        releaseBuffers();

        if (filter != null) {
            filter.release();
        }

        if (target != null) {
            target.release();
        }

        if (releaseListener != null) {
            releaseListener.onRelease();
        }
    }

    /**
     * Each layer is flagged released before its own release call.
     */
    public void releaseLayers(List<RenderItem<TextItem>> renderLayerList) {
        if (renderLayerList != null) {
            for (RenderItem<TextItem> layer : renderLayerList) {
                layer.setReleased(true);
                layer.release();
            }
        }
    }

    public void releaseBuffers() {
        if (contentBuffer != null) {
            contentBuffer.release();
            contentBuffer = null;
        }

        if (outputBuffer != null) {
            outputBuffer.release();
            outputBuffer = null;
        }
    }

    public EffectFilter getFilter() {
        return filter;
    }

    public void setFilter(EffectFilter filter) {
        synchronized (filterLock) {
            this.filter = filter;
        }
    }

    public void setImage(Bitmap image, RectF position, float scale) {
        if (image == null || position == null) {
            return;
        }

        // An existing ImageLayer is reused, so only its bitmap is replaced; any other RenderItem
        // in this slot is replaced by a new ImageLayer.
        if (this.imageLayer == null || !(this.imageLayer instanceof ImageLayer)) {
            this.imageLayer = new ImageLayer();

        }

        ((ImageLayer) imageLayer).setBitmap(image, position, scale);

        // A nonzero width means setBounds has run; otherwise the overlay gets its bounds on the
        // next setBounds.
        if (bounds != null && bounds.width() > 0) {
            imageLayer.setBounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
        }

    }

    @Override
    public void setLayers(List<RenderItem<TextItem>> renderLayerList) {
        synchronized (readyLock) {
            pendingLayers = renderLayerList;
        }
    }

    private void postToMain(Runnable r) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(r);
    }

    /**
     * The copy shares the same filter object and gets its own clone of the image layer. Buffers,
     * pipeline and target are not copied.
     */
    public GlRenderLayer(GlRenderLayer source) {
        this.filter = source.filter;

        if (source.imageLayer instanceof ImageLayer) {
            this.imageLayer = ((ImageLayer) source.imageLayer).clone();
        }
    }

    public GlRenderLayer() {

    }

    public interface GlReadyCallback {
        void onReady();
    }
}
