/* Stand-in for TensorFlow's Android inference interface: the served package runs only on Android's own
 * native runtime, so here the graph is read but cannot run; run() reports failure like a graph that
 * fails to execute, and callers take their error path. */
package org.tensorflow.contrib.android;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class TensorFlowInferenceInterface {
    private final byte[] graphDef;
    private final Map<String, float[]> feeds = new HashMap<>();

    public TensorFlowInferenceInterface(InputStream graph) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[16384];
        try {
            for (int n; (n = graph.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, n);
            }
        } catch (IOException e) {
            throw new RuntimeException("Failed to load model from the input stream", e);
        }
        graphDef = bytes.toByteArray();
    }

    public void feed(String inputName, float[] src, long... dims) {
        feeds.put(inputName, src);
    }

    public void run(String[] outputNames, boolean enableStats) {
        throw new IllegalStateException("No TensorFlow runtime to run a graph of " + graphDef.length
                + " bytes with inputs " + feeds.keySet());
    }

    public void fetch(String outputName, float[] dst) {
        throw new IllegalStateException("Output " + outputName + " was not computed");
    }

    public void close() {
        feeds.clear();
    }
}
