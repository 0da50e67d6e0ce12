/*
 * Plain data for one history row: name, progress and thumbnail, selected and visible flags, and an
 * ActionRecord tying the row to its chain position and cache key. FilterChain fills one for the
 * mutexes group and one for the auto filter and each adjust entry.
 */
package app.history;

import android.net.Uri;

public class HistoryStep {
    public String name;
    public int progress;
    public Uri thumbUri;
    public boolean selected;
    public boolean visible;
    public ActionRecord record;

    public HistoryStep(String name, int progress, Uri uri, boolean selected, boolean visible, ActionRecord record){
        this.name = name;
        this.progress = progress;
        this.thumbUri = uri;
        this.selected = selected;
        this.visible = visible;
        this.record = record;
    }

    public ActionRecord getRecord() {
        return record;
    }

    public Uri getThumbUri() {
        return thumbUri;
    }

    public String getName() {
        return name;
    }

    public int getProgress() {
        return progress;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isSelected() {
        return selected;
    }
}
