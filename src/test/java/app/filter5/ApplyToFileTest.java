/*
 * Checks that an HD render requested while the edit history has no rounds fails at once through
 * the listener. A nonexistent file is passed, and the test expects only onFailed to be called,
 * with no progress and no result.
 */
package app.filter5;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import callback.ProcessListener;
import history.HistoryManager;

@RunWith(RobolectricTestRunner.class)
public class ApplyToFileTest {

    /** The edit history is a singleton: an editor opened by an earlier test leaves its rounds. */
    @Before
    public void noEditHistory() {
        // Clears the shared history so any rounds left from another test cannot make the render go
        // ahead.
        HistoryManager.getInstance().clear();
    }

    @Test
    public void hdRenderWithoutEditHistoryReportsFailure() {
        List<String> calls = new ArrayList<>();
        FilterManager.getInstance().applyToFile(new File("/nonexistent.jpg"), new ProcessListener() {
            public void onProgress(int current, int total) { calls.add("progress"); }
            public void onProcessed(Bitmap result) { calls.add("processed"); }
            public void onFailed(String errorMessage) { calls.add(errorMessage); }
        });
        // Only the failure message is recorded: onProgress and onProcessed were never called.
        assertEquals("[rounds is empty]", calls.toString());
    }
}
