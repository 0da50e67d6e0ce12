package tracking;

import java.util.ArrayList;
import java.util.HashMap;

/** Test double: keeps the "page/event" pairs logged through logAction; does nothing else. */
public class RecordingTracker extends BaseEventTracker {
    public final ArrayList<String> actions = new ArrayList<>();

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
    @Override public void logActionWithParams(String action, String category, HashMap<String, String> params) { }
    @Override public void logAction(String action, String category) { actions.add(action + "/" + category); }
    @Override public void trackAdEvent(String event) { }
}
