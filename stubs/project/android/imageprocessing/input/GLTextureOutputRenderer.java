/* Stand-in for the GL image-processing framework: a source that hands its output texture on to its
 * targets. The target list is kept as the code builds it; no texture is ever produced here. */
package project.android.imageprocessing.input;

import java.util.ArrayList;
import java.util.List;

import project.android.imageprocessing.GLRenderer;

public abstract class GLTextureOutputRenderer extends GLRenderer {
    protected final List<GLTextureInputRenderer> targets = new ArrayList<>();

    public void addTarget(GLTextureInputRenderer target) {
        if (!targets.contains(target)) {
            targets.add(target);
        }
    }

    public void removeTarget(GLTextureInputRenderer target) {
        targets.remove(target);
    }

    public List<GLTextureInputRenderer> getTargets() {
        return targets;
    }
}
