/*
 * Tests AnimatorPlayer's clock over a pipeline of photos joined by gradient transitions, moving
 * its animator by hand with setCurrentPlayTime. A listener records the start, finish, pause and
 * resume events in order and keeps the last progress reported in ms. Each test then checks the
 * event sequence and the time the player reached.
 */
package animation;

import static org.junit.Assert.assertEquals;

import android.net.Uri;

import com.github.hw.photomovie.model.PhotoData;
import com.github.hw.photomovie.model.PhotoSource;
import com.github.hw.photomovie.model.SimplePhotoData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.pipeline.LayerPipeline;
import transition.TransitionConstants;

/**
 * The movie clock: runs to the timeline's end, and resumes where a pause left it.
 */
@RunWith(RobolectricTestRunner.class)
public class MovieTimelineTest {
    private final List<String> events = new ArrayList<>();
    /**
     * Stays -1 until the player reports progress.
     */
    private int lastProgress = -1;

    private AnimatorPlayer playerFor(int photos) {
        List<PhotoData> data = new ArrayList<>();
        for (int i = 0; i < photos; i++) {
            data.add(new SimplePhotoData(RuntimeEnvironment.getApplication(), Uri.parse("content://p/" + i), 2));
        }
        // Each photo is given 1000 ms on the timeline.
        LayerPipeline pipeline = TransitionConstants.createPipeline(new PhotoSource(data),
                TransitionConstants.TransitionType.GRADIENT, 1000);
        AnimatorPlayer player = new AnimatorPlayer(pipeline);
        player.setListener(new PlaybackControl.PlaybackListener() {
            public void onForwardStarted() { events.add("started"); }
            public void onForwardFinished() { events.add("finished"); }
            // Pause and resume come through the reverse callbacks: a reverse start is recorded as
            // resumed, and a reverse finish as paused.
            public void onReverseStarted() { events.add("resumed"); }
            public void onReverseFinished() { events.add("paused"); }
            public void onProgress(int ms) { lastProgress = ms; }
        });
        return player;
    }

    @Test
    public void endsAtTheTimelinesDuration() {
        AnimatorPlayer player = playerFor(3);
        player.start();
        // 3 photos of 1000 ms and 2 transitions of TRANSITION_MILLIS
        player.animator.setCurrentPlayTime(4599);
        assertEquals(4599, lastProgress);
        // 4600 is the whole timeline, 3 × 1000 plus 2 transitions, so each transition takes 800 ms
        // here. At 4599 the player only reports progress; at 4600 it finishes.
        player.animator.setCurrentPlayTime(4600);
        assertEquals("[started, finished]", events.toString());
    }

    @Test
    public void resumesFromThePausedTime() {
        AnimatorPlayer player = playerFor(3);
        player.start();
        player.animator.setCurrentPlayTime(1500);
        // After a pause at 1500 ms, starting again must keep the animator at 1500 rather than go
        // back to 0.
        player.pause();
        player.start();
        assertEquals("[started, paused, resumed]", events.toString());
        assertEquals(1500, player.animator.getCurrentPlayTime());
    }
}
