/*
 * Stand-in for the photo-movie engine's movie filter interface (app-renamed PhotoMovie code, not
 * served by any registry): applied to each frame from one frame buffer into another.
 */
package filter;

import app.gl.FrameBuffer;
import app.pipeline.LayerPipeline;

public interface EffectFilter {
    void apply(LayerPipeline pipeline, int frameIndex, FrameBuffer input, FrameBuffer output);

    void release();
}
