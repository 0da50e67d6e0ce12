/* Stand-in for the GL image-processing framework: a one-input filter. It takes a texture and hands its
 * result on to its targets; under this stand-in nothing is drawn, so it hands on the picture its source
 * gave (its own texture, passed as source = this, is no picture).
 * setParameter(key, value) is the app's per-preset slider hook (the base ignores unknown keys). */
package project.android.imageprocessing.filter;

import project.android.imageprocessing.input.GLTextureInputRenderer;
import project.android.imageprocessing.input.GLTextureOutputRenderer;

public class BasicFilter extends GLTextureOutputRenderer implements GLTextureInputRenderer {

    public void setParameter(String key, float value) {
    }

    @Override
    public void newTextureReady(int texture, GLTextureOutputRenderer source, boolean newData) {
        if (source != this) {
            handOn(source.getPicture());
        }
    }
}
