/*
 * Stand-in for the photo-movie engine's movie (app-renamed PhotoMovie code, not served by any
 * registry): the photo source and the timeline of segments built from it. Times are milliseconds
 * from the start of the movie; the renderer's frame index is such a time.
 */
package app.pipeline;

import com.github.hw.photomovie.model.PhotoSource;

import java.util.ArrayList;
import java.util.List;

import app.layer.RenderItem;

public class LayerPipeline<T> {
    public final PhotoSource source;
    public final List<RenderItem<T>> items;

    public LayerPipeline(PhotoSource source, List<RenderItem<T>> items) {
        this.source = source;
        this.items = new ArrayList<>(items);
    }

    public PhotoSource getSource() {
        return source;
    }

    public List<RenderItem<T>> getItems() {
        return items;
    }

    public int getDuration() {
        int duration = 0;
        for (RenderItem<T> item : items) {
            duration += item.getDuration();
        }
        return duration;
    }

    public PipelineSnapshot getSnapshot() {
        return new PipelineSnapshot(new ArrayList<RenderItem>(items));
    }

    /**
     * A fixed copy of the timeline, so one frame reads one state.
     */
    public static class PipelineSnapshot {
        public final List<RenderItem> items;

        public PipelineSnapshot(List<RenderItem> items) {
            this.items = items;
        }

        private int indexAt(int time) {
            int start = 0;
            for (int i = 0; i < items.size(); i++) {
                start += items.get(i).getDuration();
                if (time < start) {
                    return i;
                }
            }
            return items.size() - 1;
        }

        public RenderItem getItemAt(int time) {
            return items.isEmpty() ? null : items.get(indexAt(time));
        }

        public RenderItem getPreviousItemAt(int time) {
            int index = indexAt(time);
            return index > 0 ? items.get(index - 1) : null;
        }

        /**
         * Progress (0..1) of the item at the given time.
         */
        public float getItemTime(RenderItem item, int time) {
            int start = 0;
            for (RenderItem each : items) {
                if (each == item) {
                    break;
                }
                start += each.getDuration();
            }
            if (item.getDuration() <= 0) {
                return 1f;
            }
            return Math.max(0f, Math.min(1f, (time - start) / (float) item.getDuration()));
        }
    }
}
