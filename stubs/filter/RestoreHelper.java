/*
 * Stand-in for the photo-movie engine's lookup-table movie filter (app-renamed PhotoMovie code, not
 * served by any registry): one of five colour lookup tables; GL drawing does nothing.
 */
package filter;

import app.gl.FrameBuffer;
import app.pipeline.LayerPipeline;

public class RestoreHelper implements EffectFilter {
    public enum LutType {
        A, B, C, D, E
    }

    public final LutType lutType;

    public RestoreHelper(LutType lutType) {
        this.lutType = lutType;
    }

    @Override
    public void apply(LayerPipeline pipeline, int frameIndex, FrameBuffer input, FrameBuffer output) {
    }

    @Override
    public void release() {
    }
}
