/* Stand-in for the GL image-processing framework: the pipeline a FastImageProcessingView renders. It
 * keeps its root sources, the filters queued for release and whether it is rendering; nothing is drawn. */
package project.android.imageprocessing;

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
    }

    public void pauseRendering() {
        rendering = false;
    }

    public boolean isRendering() {
        return rendering;
    }
}
