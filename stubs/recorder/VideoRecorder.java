/*
 * Stand-in for the photo-movie engine's recorder (app-renamed PhotoMovie GL recorder, not served by
 * any registry; it encodes with MediaCodec, which does not run here): walks the renderer's movie
 * frame by frame at the configured frame rate, reporting progress, and writes the output file
 * without encoded frames. A configured audio file that cannot be read is reported through
 * getError() while the video itself succeeds. onRecordFinish comes on the main thread.
 */
package recorder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.pipeline.LayerPipeline;
import app.render.GlSurfaceRenderer;

public class VideoRecorder {
    public final Context context;
    public int width;
    public int height;
    public int bitRate;
    public int frameRate;
    public int iFrameInterval;
    public String outputPath;
    public String audioPath;
    public GlSurfaceRenderer renderer;
    public Exception error;

    public interface RecordListener {
        void onRecordFinish(boolean success);

        void onRecordProgress(int frame, int totalFrames);
    }

    public VideoRecorder(Context context) {
        this.context = context;
    }

    public void configure(int width, int height, int bitRate, int frameRate, int iFrameInterval, String outputPath) {
        this.width = width;
        this.height = height;
        this.bitRate = bitRate;
        this.frameRate = frameRate;
        this.iFrameInterval = iFrameInterval;
        this.outputPath = outputPath;
    }

    public void setAudioPath(String audioPath) {
        this.audioPath = audioPath;
    }

    public void setRenderer(GlSurfaceRenderer renderer) {
        this.renderer = renderer;
    }

    public Exception getError() {
        return error;
    }

    public void startRecord(final RecordListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onRecordFinish(record(listener));
            }
        });
    }

    private boolean record(RecordListener listener) {
        LayerPipeline pipeline = renderer == null ? null : renderer.getPipeline();
        if (pipeline == null || width <= 0 || height <= 0 || outputPath == null) {
            error = new IllegalStateException("recorder not configured");
            return false;
        }
        renderer.setBounds(0, 0, width, height);
        int totalFrames = (int) ((long) pipeline.getDuration() * frameRate / 1000);
        for (int frame = 0; frame <= totalFrames; frame++) {
            renderer.frameIndex = frame * 1000 / frameRate;
            listener.onRecordProgress(frame, totalFrames);
        }
        try {
            new FileOutputStream(new File(outputPath)).close();
        } catch (IOException e) {
            error = e;
            return false;
        }
        if (audioPath != null && !new File(audioPath).canRead()) {
            error = new IOException("audio not readable: " + audioPath);
        }
        return true;
    }
}
