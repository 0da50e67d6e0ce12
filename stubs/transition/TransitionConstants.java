/*
 * Stand-in for the photo-movie engine's movie factory (app-renamed PhotoMovie code, not served by
 * any registry): builds the timeline of a movie from its photos, a transition type and the time
 * each photo stays on screen. Photos alternate with transitions of TRANSITION_MILLIS; RANDOM picks
 * one of the other types for each transition.
 */
package transition;

import com.github.hw.photomovie.model.PhotoSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.layer.RenderItem;
import app.pipeline.LayerPipeline;

public class TransitionConstants {
    public static final int TRANSITION_MILLIS = 800;

    public enum TransitionType {
        RANDOM,
        GRADIENT,
        WINDOW,
        SCALE_TRANS,
        HORIZONTAL_TRANS,
        VERTICAL_TRANS,
        THAW,
        SCALE
    }

    public static LayerPipeline createPipeline(PhotoSource source, TransitionType type, int photoMillis) {
        Random random = new Random();
        TransitionType[] types = TransitionType.values();
        List<RenderItem<Object>> items = new ArrayList<>();
        for (int i = 0; i < source.size(); i++) {
            items.add(new RenderItem<>(source.get(i), null, null, photoMillis));
            if (i + 1 < source.size()) {
                TransitionType each = type == TransitionType.RANDOM
                        ? types[1 + random.nextInt(types.length - 1)] : type;
                items.add(new RenderItem<>(source.get(i), source.get(i + 1), each, TRANSITION_MILLIS));
            }
        }
        return new LayerPipeline<>(source, items);
    }
}
