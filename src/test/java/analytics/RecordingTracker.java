/*
 * A BaseEventTracker that records each logAction call as a string in a public list and ignores
 * every other event. install creates one and sets it as AnalyticsTracker's tracker, so a test can
 * then read back the actions the app logged.
 */
package analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import tracking.BaseEventTracker;

/** Test fixture standing in for the tracker the app's start installs: keeps "page/action" lines. */
public class RecordingTracker extends BaseEventTracker {
    /**
     * Filled in call order and never cleared here, so one tracker collects every action from its
     * install onward.
     */
    public final List<String> actions = new ArrayList<>();

    /**
     * Replaces AnalyticsTracker's tracker, so it must run before the code whose actions the test
     * wants to see.
     */
    public static RecordingTracker install() {
        RecordingTracker tracker = new RecordingTracker();
        AnalyticsTracker.getInstance().setTracker(tracker);
        return tracker;
    }

    /**
     * Joins page and action with a slash; for example, page "home" and action "open" are kept as
     * "home/open".
     */
    @Override public void logAction(String page, String action) { actions.add(page + "/" + action); }
    /**
     * This and the overrides below are empty, so those events leave nothing a test could check.
     */
    @Override public void sendTimedEvent(int eventId, boolean oncePerDay) { }
    @Override public void sendFiltersViewed() { }
    @Override public void sendPurchase(String currency, double price, String contentId) { }
    @Override public void sendShareEvent(String shareTarget, String filterId, ArrayList<String> secondaryFilters, boolean isSecondary) { }
    @Override public void sendStartTrial(String sku, String currency, double price, String date, String transactionId, String transactionDate, boolean isTrial) { }
    @Override public void sendSearch(String query) { }
    @Override public void sendAchievementIfDue() { }
    @Override public void onStart() { }
    @Override public void sendSubscribe(String sku, String currency, double price, String date, String transactionId, String transactionDate, boolean isTrial) { }
    @Override public void flushEvents() { }
    @Override public void setSearchTracked(boolean tracked) { }
    @Override public void logError(String message) { }
    @Override public void trackScreen(String event) { }
    @Override public void trackLevelComplete(String shareTarget, String filterId, ArrayList<String> secondaryFilters, boolean isCanceled) { }
    @Override public void trackPurchase(String currency, double price, String contentId, boolean flag) { }
    @Override public void logActionWithParams(String page, String action, HashMap<String, String> params) { }
    @Override public void trackAdEvent(String event) { }
}
