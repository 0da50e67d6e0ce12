/* Stand-in for the GL image-processing framework: a source that hands its output texture on to its
 * targets. The target list is kept as the code builds it; no texture is ever produced here: each
 * source hands on the picture it was given, unchanged, once a frame. */
package project.android.imageprocessing.input;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

import project.android.imageprocessing.GLRenderer;

public abstract class GLTextureOutputRenderer extends GLRenderer {
    protected final List<GLTextureInputRenderer> targets = new ArrayList<>();
    private static int frame;
    private int handedFrame = -1;
    private Bitmap picture;

    /** Starts a frame: from here each source hands its picture on once. */
    public static void nextFrame() {
        frame++;
    }

    /** The picture this source last handed on. */
    public Bitmap getPicture() {
        return picture;
    }

    protected void handOn(Bitmap picture) {
        if (picture == null || handedFrame == frame) {
            return;
        }
        handedFrame = frame;
        this.picture = picture;
        for (GLTextureInputRenderer target : new ArrayList<>(targets)) {
            target.newTextureReady(0, this, true);
        }
    }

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
