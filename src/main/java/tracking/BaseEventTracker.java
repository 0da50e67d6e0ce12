/*
 * An abstract contract with no state or code of its own: callers hold a BaseEventTracker and
 * report through it, and the subclass decides where each event goes and how it is sent.
 */
package tracking;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * What the app reports: attribution events (send*), SDK events (track*) and action logs (log*).
 * analytics.AnalyticsEventTracker is the implementation the app installs.
 */
public abstract class BaseEventTracker {

    public abstract void sendTimedEvent(int eventId, boolean oncePerDay);

    public abstract void sendFiltersViewed();

    public abstract void sendPurchase(String currency, double price, String contentId);

    /**
     * trackLevelComplete takes this same shape (target, main filter id, secondary filter list)
     * with a cancel flag in place of isSecondary.
     */
    public abstract void sendShareEvent(String shareTarget, String filterId, ArrayList<String> secondaryFilters, boolean isSecondary);

    public abstract void sendStartTrial(String sku, String currency, double price, String date, String transactionId, String transactionDate, boolean isTrial);

    public abstract void sendSearch(String query);

    public abstract void sendAchievementIfDue();

    public abstract void onStart();

    /**
     * Takes exactly the same parameter list as sendStartTrial, isTrial flag included.
     */
    public abstract void sendSubscribe(String sku, String currency, double price, String date, String transactionId, String transactionDate, boolean isTrial);

    public abstract void flushEvents();

    public abstract void setSearchTracked(boolean tracked);

    public abstract void logError(String message);

    public abstract void trackScreen(String event);

    public abstract void trackLevelComplete(String shareTarget, String filterId, ArrayList<String> secondaryFilters, boolean isCanceled);

    public abstract void trackPurchase(String currency, double price, String contentId, boolean flag);

    /**
     * logActionWithParams, logAction and logError match the signatures of ActionLogger's methods,
     * though this class does not implement that interface.
     */
    public abstract void logActionWithParams(String page, String action, HashMap<String, String> params);

    public abstract void logAction(String page, String action);

    public abstract void trackAdEvent(String event);
}
