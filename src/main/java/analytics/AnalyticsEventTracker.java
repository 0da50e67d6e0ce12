/*
 * Sends analytics events, either as tracker Events built here or by forwarding to a lazily created
 * AnalyticsCallback (getSdkTracker) and ActionLogger (getActionLogger). Share and search events go
 * out only while the public levelCompleted and searchTracked flags are false. sendTimedEvent and
 * sendAchievementIfDue go out at most once per day as judged by AppUtils.isSameDay, using a
 * last-send time kept in Prefs. Purchase and start-trial events are also copied to the forwarded
 * purchase tracker, but subscribe events are not.
 */
package analytics;

import android.content.Context;
import android.text.TextUtils;

import com.kochava.tracker.events.Event;
import com.kochava.tracker.events.EventType;

import ai.filter.AppUtils;
import ai.filter.Logger;

import app.filter5.AppSettings;

import app.media2.Prefs;

import java.util.ArrayList;
import java.util.HashMap;

import tracking.ActionLogger;
import tracking.AnalyticsCallback;
import tracking.BaseEventTracker;

public class AnalyticsEventTracker extends BaseEventTracker {
    /**
     * Set to true after the first share event is sent, and while true sendShareEvent does nothing;
     * this class never sets it back to false.
     */
    public boolean levelCompleted = false;
    /**
     * Blocks repeat search events once sendSearch sets it; setSearchTracked is how this class
     * clears it.
     */
    public boolean searchTracked = false;
    /**
     * May still be null, so read it through getSdkTracker, which creates it on first use.
     */
    public AnalyticsCallback sdkTracker;
    public ActionLogger actionLogger;

    public AnalyticsEventTracker() {
    }

    @Override
    public void sendTimedEvent(int eventId, boolean oncePerDay) {
        // The last send time is stored under a key built from eventId, so each id has its own
        // daily limit. The event is sent only if the stored time and now are not the same day. If
        // nothing is stored, the default 0L is compared. The new time is written only after send()
        // is called, so a second call on the same day is skipped.
        if (oncePerDay) {
            String preferenceKey = "SendTime_Kochava_Event_ID_" + eventId;
            Context context = AppSettings.getInstance().getContext();
            long lastSent = (Long) Prefs.get(context, preferenceKey, 0L);
            long currentTime = System.currentTimeMillis();
            if (!AppUtils.isSameDay(lastSent, currentTime)) {
                Event.buildWithEventName(String.valueOf(eventId)).send();
                Prefs.put(context, preferenceKey, currentTime);
            }
        } else {
            Event.buildWithEventName(String.valueOf(eventId)).send();
        }
    }

    @Override
    public void sendFiltersViewed() {
        String userId = AppSettings.getInstance().getUserId();
        Event.buildWithEventType(EventType.VIEW)
                .setUserId(userId)
                .setName("3filters")
                .setContentId("3filters")
                .send();
    }

    @Override
    public void sendPurchase(String currency, double price, String contentId) {
        // Sent with the ACHIEVEMENT event type, then mirrored to the forwarded purchase tracker
        // with its flag set to false.
        Event.buildWithEventType(EventType.ACHIEVEMENT)
                .setUserId(AppSettings.getInstance().getUserId())
                .setCurrency(currency)
                .setContentId(contentId)
                .setPrice(price)
                .send();
        trackPurchase(currency, price, contentId, false);
    }

    @Override
    public void sendShareEvent(String shareTarget, String filterId, ArrayList<String> secondaryFilters, boolean isSecondary) {
        // Only the first share while the flag is false is reported, both to the forwarded
        // save-and-share tracker and as a LEVEL_COMPLETE event.
        if (!levelCompleted) {
            trackLevelComplete(shareTarget, filterId, secondaryFilters, isSecondary);
            String userId = AppSettings.getInstance().getUserId();
            // The name is share only when filterId equals save_share, ignoring case; any other id,
            // including null, gives save.
            String action = filterId != null && filterId.equalsIgnoreCase("save_share")
                    ? "share"
                    : "save";
            Event.buildWithEventType(EventType.LEVEL_COMPLETE)
                    .setUserId(userId)
                    .setName(action)
                    .send();
            levelCompleted = true;
        }
    }

    @Override
    public void sendStartTrial(String sku, String currency, double price, String date, String transactionId, String transactionDate, boolean isTrial) {
        // A null or empty sku skips both the event and the forwarded purchase. isTrial is sent
        // under the custom key iap_is_start_trial.
        if (!TextUtils.isEmpty(sku)) {
            Event.buildWithEventType(EventType.START_TRIAL)
                    .setContentId(sku)
                    .setCurrency(currency)
                    .setPrice(price)
                    .setDate(date)
                    .setCustomStringValue("transaction_id", transactionId)
                    .setCustomStringValue("transaction_date", transactionDate)
                    .setCustomBoolValue("iap_is_start_trial", isTrial)
                    .send();
            trackPurchase(currency, price, sku, false);
        }
    }

    @Override
    public void sendSearch(String query) {
        if (!searchTracked) {
            String userId = AppSettings.getInstance().getUserId();
            // The query fills the name, content type and search term, and success is always the
            // string true.
            Event.buildWithEventType(EventType.SEARCH)
                    .setName(query)
                    .setUserId(userId)
                    .setContentType(query)
                    .setSearchTerm(query)
                    .setSuccess("true")
                    .send();
            searchTracked = true;
        }
    }

    @Override
    public void sendAchievementIfDue() {
        Context context = AppSettings.getInstance().getContext();
        // Without a context Prefs can't be read, so the method logs and returns without sending.
        if (context == null) {
            Logger.logError(" AppHolder.getInstance().getContext() is null.");
            return;
        }
        String preferenceKey = "event_achievement";
        long lastSent = (Long) Prefs.get(context, preferenceKey, 0L);
        long currentTime = System.currentTimeMillis();
        // Same once-per-day rule as sendTimedEvent, keyed by event_achievement.
        if (!AppUtils.isSameDay(lastSent, currentTime)) {
            Event.buildWithEventType(EventType.ACHIEVEMENT)
                    .setUserId(getUserId())
                    .send();
            Prefs.put(context, preferenceKey, currentTime);
        }
    }

    @Override
    public void onStart() {
    }

    @Override
    public void sendSubscribe(String sku, String currency, double price, String date, String transactionId, String transactionDate, boolean isTrial) {
        if (!TextUtils.isEmpty(sku)) {
            // Same fields as sendStartTrial, but nothing is forwarded to trackPurchase.
            Event.buildWithEventType(EventType.SUBSCRIBE)
                    .setContentId(sku)
                    .setCurrency(currency)
                    .setPrice(price)
                    .setDate(date)
                    .setCustomStringValue("transaction_id", transactionId)
                    .setCustomStringValue("transaction_date", transactionDate)
                    .setCustomBoolValue("iap_is_start_trial", isTrial)
                    .send();
        }
    }

    @Override
    public void flushEvents() {
        getSdkTracker().trackReturnUser();
    }

    public final AnalyticsCallback getSdkTracker() {
        // Creates an EventTracker on the first call; later calls return that same object unless
        // the public field is replaced.
        if (sdkTracker == null) {
            sdkTracker = new EventTracker();
        }
        return sdkTracker;
    }

    public ActionLogger getActionLogger() {
        // Created once, so all log calls on this tracker share one JsonEventLogger.
        if (actionLogger == null) {
            actionLogger = new JsonEventLogger();
        }
        return actionLogger;
    }

    public static String getUserId() {
        return AppSettings.getInstance().getUserId();
    }

    @Override
    public void setSearchTracked(boolean tracked) {
        this.searchTracked = tracked;
    }

    @Override
    public void logError(String message) {
        getActionLogger().logError(message);
    }

    @Override
    public void trackScreen(String event) {
        // Screen names and ad events (trackAdEvent) both go to the SDK tracker's page-view call.
        getSdkTracker().trackPageView(event);
    }

    @Override
    public void trackLevelComplete(String shareTarget, String filterId, ArrayList<String> secondaryFilters, boolean isCanceled) {
        // isCanceled receives sendShareEvent's isSecondary argument.
        getSdkTracker().trackSaveAndShare(shareTarget, filterId, secondaryFilters, isCanceled);
    }

    @Override
    public void trackPurchase(String currency, double price, String contentId, boolean flag) {
        getSdkTracker().trackPurchase(currency, price, contentId, flag);
    }

    @Override
    public void logActionWithParams(String page, String action, HashMap<String, String> params) {
        getActionLogger().logActionWithParams(page, action, params);
    }

    @Override
    public void logAction(String page, String action) {
        getActionLogger().logAction(page, action);
    }

    @Override
    public void trackAdEvent(String event) {
        getSdkTracker().trackPageView(event);
    }
}
