/* Stand-in for the GL image-processing framework: the view that shows a pipeline's output. It keeps
 * the pipeline it is given; no GL thread is started and a render request hands the pipeline's pictures on. */
package project.android.imageprocessing;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

public class FastImageProcessingView extends GLSurfaceView {
    private FastImageProcessingPipeline pipeline;

    public FastImageProcessingView(Context context) {
        super(context);
    }

    public FastImageProcessingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPipeline(FastImageProcessingPipeline pipeline) {
        this.pipeline = pipeline;
    }

    public FastImageProcessingPipeline getPipeline() {
        return pipeline;
    }

    @Override
    public void requestRender() {
        if (pipeline != null) {
            pipeline.requestRender();
        }
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    protected void onDetachedFromWindow() {
    }
}
