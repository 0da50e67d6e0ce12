/*
 * Generic render layer that draws whichever item a LayerPipeline places at a frame onto a target
 * of type T, plus an optional image overlay on top. Subclasses supply draw, setLayers and
 * invalidate. setBounds stores the size in bounds and pushes it to every pipeline item and to the
 * image layer. setPipeline re-applies the stored size, so items get the current bounds even when
 * the pipeline is attached later.
 */
package app.render;

import android.graphics.Rect;

import app.pipeline.LayerPipeline;

import app.gl.TextItem;

import java.util.List;

import app.layer.RenderItem;

public abstract class BaseLayer<T> {
    public LayerPipeline<T> pipeline;
    /**
     * Written by draw and read when the frame is rendered, which in GlSurfaceRenderer can happen
     * on the GL thread.
     */
    public volatile int frameIndex;
    public T target;
    public ReleaseListener releaseListener;
    /**
     * Holds the last item drawn by drawLayers; it keeps its value across frames, so a subclass can
     * reload it after a context change.
     */
    public RenderItem<T> activeLayer;
    public RenderItem<T> imageLayer;
    public Rect bounds = new Rect();
    public boolean enabled = true;

    public interface ReleaseListener {
        void onRelease();
    }

    public abstract void setLayers(List<RenderItem<T>> renderLayerList);

    public BaseLayer<T> setTarget(T target) {
        this.target = target;
        return this;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setOnReleaseListener(ReleaseListener releaseListener) {
        this.releaseListener = releaseListener;
    }

    public void setBounds(int l, int t, int r, int b) {
        if (pipeline != null) {
            for (RenderItem<T> layer : pipeline.getItems()) {
                layer.setBounds(l, t, r, b);
            }
        }

        if (imageLayer != null) {
            imageLayer.setBounds(l, t, r, b);
        }

        bounds.set(l, t, r, b);
    }

    public abstract void draw(int frameIndex);

    public void drawLayers(int frameIndex) {
        if (pipeline != null && enabled) {
            // Taken once, so the item lookup, its local time and the previous item all come from
            // the same view of the pipeline.
            LayerPipeline.PipelineSnapshot snapshot = pipeline.getSnapshot();
            RenderItem layer = snapshot.getItemAt(frameIndex);

            if (layer != null) {
                float time = snapshot.getItemTime(layer, frameIndex);

                // check if transition
                if (layer.isTransition()) {
                    RenderItem prevLayer = snapshot.getPreviousItemAt(frameIndex);
                    if (prevLayer != null && prevLayer != layer) {
                        prevLayer.draw(target, 0);
                    }
                }

                layer.draw(target, time);
                activeLayer = layer;
            }

            if (imageLayer != null) {
                // The overlay is drawn after the pipeline item so it sits on top. It is drawn even
                // when no item covers this frame, but only for a TextItem target.
                if (target instanceof TextItem) {
                    imageLayer.draw(target, 0);
                }
            }
        }
    }

    /**
     * Releases the image layer.
     */
    public void recycleImage() {
        if (imageLayer != null) {
            imageLayer.release();
        }
    }

    /**
     * Requests that the resources be released on the next frame.
     */
    public abstract void invalidate();

    public void setPipeline(LayerPipeline pipeline) {
        this.pipeline = pipeline;
        // A zero-size rect means setBounds has not run yet, so there is nothing to push to the new
        // pipeline.
        if (bounds.width() > 0 && bounds.height() > 0) {
            setBounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
        }
    }

    public LayerPipeline getPipeline() {
        return pipeline;
    }

}
