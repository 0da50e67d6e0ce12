/*
 * Stand-in for the photo-movie engine's Kuwahara (oil paint) movie filter (app-renamed PhotoMovie code, not
 * served by any registry): GL drawing does nothing.
 */
package filter;

import app.gl.FrameBuffer;
import app.pipeline.LayerPipeline;

public class KuwaharaFilter implements EffectFilter {
    @Override
    public void apply(LayerPipeline pipeline, int frameIndex, FrameBuffer input, FrameBuffer output) {
    }

    @Override
    public void release() {
    }
}
