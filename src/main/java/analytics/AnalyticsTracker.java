package analytics;

import java.util.HashSet;
import java.util.Set;

import tracking.BaseEventTracker;

/**
 * The app's one analytics entry point. AppSettings.init installs the tracker that does the work.
 */
public final class AnalyticsTracker {
    private static final AnalyticsTracker INSTANCE = new AnalyticsTracker();

    private BaseEventTracker tracker;
    private final Set<String> loggedOnce = new HashSet<>();

    public static AnalyticsTracker getInstance() {
        return INSTANCE;
    }

    public BaseEventTracker getTracker() {
        return tracker;
    }

    public void setTracker(BaseEventTracker tracker) {
        this.tracker = tracker;
    }

    public void logEvent(String page, String event) {
        tracker.logAction(page, event);
    }

    /**
     * Logs page/event only the first time it is asked for while the app runs.
     */
    public synchronized void logEventOnce(String page, String event) {
        if (loggedOnce.add(page + "/" + event)) {
            logEvent(page, event);
        }
    }
}
