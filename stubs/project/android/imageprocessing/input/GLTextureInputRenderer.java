/* Stand-in for the GL image-processing framework: a target that receives textures from a source. */
package project.android.imageprocessing.input;

public interface GLTextureInputRenderer {
    void newTextureReady(int texture, GLTextureOutputRenderer source, boolean newData);
}
