/* Stand-in for the GL image-processing framework: the pipeline a FastImageProcessingView renders. It
 * keeps its root sources, the filters queued for release and whether it is rendering; nothing is drawn:
 * a frame (on start and on each render request) hands each image root's bitmap down the graph. */
package project.android.imageprocessing;

import project.android.imageprocessing.input.GLTextureOutputRenderer;
import project.android.imageprocessing.input.ImageResourceInput;

import java.util.ArrayList;
import java.util.List;

public class FastImageProcessingPipeline {
    private final List<GLRenderer> rootRenderers = new ArrayList<>();
    private final List<GLRenderer> filtersToDestroy = new ArrayList<>();
    private boolean rendering;

    public void addRootRenderer(GLRenderer root) {
        rootRenderers.add(root);
    }

    public void removeRootRenderer(GLRenderer root) {
        rootRenderers.remove(root);
    }

    public List<GLRenderer> getRootRenderers() {
        return rootRenderers;
    }

    /** The filter is destroyed on the next frame; with no frames here it is destroyed at once. */
    public void addFilterToDestroy(GLRenderer filter) {
        filtersToDestroy.add(filter);
        filter.destroy();
    }

    public void startRendering() {
        rendering = true;
        requestRender();
    }

    public void requestRender() {
        if (!rendering) {
            return;
        }
        GLTextureOutputRenderer.nextFrame();
        for (GLRenderer root : new ArrayList<>(rootRenderers)) {
            if (root instanceof ImageResourceInput) {
                ((ImageResourceInput) root).drawFrame();
            }
        }
    }

    public void pauseRendering() {
        rendering = false;
    }

    public boolean isRendering() {
        return rendering;
    }
}
