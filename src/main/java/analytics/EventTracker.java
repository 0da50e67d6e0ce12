/*
 * Turns app actions into JSON analytics events and hands each one to EventReporter through
 * sendEvent. Every event carries an "event" name and a timezone string from ClickGuard, and all
 * but page views and purchase errors also carry the user id from AppSettings. Retention is the
 * only stateful event: trackReturnUser counts calendar days since the first open recorded in
 * AppSettings and stores the last reported count in Prefs, so a milestone already reported or
 * passed is not sent again.
 */
package analytics;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Calendar;

import ai.filter.Logger;
import app.filter5.AppSettings;
import report.EventReporter;
import tracking.AnalyticsCallback;
import app.media2.ClickGuard;
import app.media2.Prefs;

import org.json.JSONException;
import org.json.JSONObject;

public class EventTracker implements AnalyticsCallback {
    @Override
    public void trackPageView(String pageId) {
        JSONObject object = new JSONObject();
        try {
            object.put("event", "page_view");
            object.put("page_id", pageId);
            object.put("timezone", getTimezone());
        } catch (JSONException e) {
            // A JSONException is only printed; the object is still sent below with whatever keys
            // were put before the failure.
            e.printStackTrace();
        }
        sendEvent(object);
    }

    /**
     * Sends a retention event only when today is exactly 1, 3 or 7 calendar days after the first
     * open and no equal or later count was stored before. A missing context or a first-open time
     * of zero or less sends and stores nothing.
     */
    @Override
    public void trackReturnUser() {
        long openTime = AppSettings.getInstance().getFirstOpenTime();
        Context context = AppSettings.getInstance().getContext();
        if (context == null) {
            return;
        }
        if (openTime <= 0) {
            return;
        }

        // Both dates come from one Calendar in the default time zone, so the offset counts
        // calendar days crossed, not 24-hour spans: a late-evening open and an early check the
        // next morning give 1.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(openTime);
        int firstDay = calendar.get(Calendar.DAY_OF_YEAR);
        int firstYear = calendar.get(Calendar.YEAR);

        calendar.setTimeInMillis(System.currentTimeMillis());
        int currDay = calendar.get(Calendar.DAY_OF_YEAR);
        int currYear = calendar.get(Calendar.YEAR);
        if (currYear < firstYear) {
            return;
        }

        // Example: first open on day 364 of a 365-day year and today on day 2 of the next year
        // gives 2 − 364 = −362, plus 365 from the loop, so 3, sent as "3 days".
        int offset = currDay - firstDay;
        for (int year = firstYear; year < currYear; year++) {
            // Add the length of every year from the first year up to the current one (leap years have 366)
            offset += (year % 4 == 0 && year % 100 != 0 || year % 400 == 0 ? 366 : 365);
        }

        Logger.logDebug("backendReturnUser offset day: " + offset);

        // Only day 1, 3 and 7 after the first open are reported
        String activity = "";
        if (offset == 1) {
            activity = "1 day";
        } else if (offset == 3) {
            activity = "3 days";
        } else if (offset == 7) {
            activity = "7 days";
        }

        if (TextUtils.isEmpty(activity)) {
            return;
        }

        // Last reported offset, or 0 before any retention event, so offset 1 passes the check
        // below on first use.
        int actionDay = (int) Prefs.get(context, "event_return_user", 0);
        Logger.logDebug("backendReturnUser last action day: " + actionDay);

        // The stored value only grows, so repeated calls on the same day send once, and a
        // milestone whose day passes unreported is never sent, since later offsets no longer
        // match.
        if (offset > actionDay) {
            JSONObject object = new JSONObject();
            try {
                object.put("event", "retain");
                object.put("user_id", getUserId());
                object.put("activity", activity);
                object.put("timezone", getTimezone());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            sendEvent(object);

            Prefs.put(context, "event_return_user", offset);
        }
    }

    @Override
    public void trackSaveAndShare(String filterId, String where, ArrayList<String> filterChain, boolean hd) {
        // Joins with commas and no spaces, e.g. ["a", "b"] gives "a,b"; a null or empty chain is
        // sent as an empty string.
        String filterName = "";
        if (filterChain != null) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < filterChain.size(); i++) {
                String name = filterChain.get(i);
                sb.append(name);
                if (i != filterChain.size() - 1) {
                    sb.append(",");
                }
            }
            filterName = sb.toString();
        }

        JSONObject object = new JSONObject();
        try {
            object.put("event", "save_and_share");
            object.put("user_id", getUserId());
            object.put("photo_id", filterId);
            object.put("filter_chain", filterName);
            // The hd flag goes under the key "flatten" and the where argument under "activity".
            object.put("flatten", hd);
            object.put("activity", where);
            object.put("timezone", getTimezone());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendEvent(object);
    }

    @Override
    public void trackPurchase(String category, double price, String skuId, boolean isProMonth) {
        JSONObject object = new JSONObject();
        try {
            object.put("event", "purchase");
            object.put("user_id", getUserId());
            object.put("content_id", skuId);
            // Price is sent as text, so 4.99 becomes "4.99"; category is sent as the currency and
            // isProMonth as the trial flag.
            object.put("price", String.valueOf(price));
            object.put("currency", category);
            object.put("trial", isProMonth);
            object.put("timezone", getTimezone());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendEvent(object);
    }

    @Override
    public void trackPurchaseError(String reason) {
        JSONObject object = new JSONObject();
        try {
            object.put("event", "purchase_error");
            object.put("error_msg", reason);
            object.put("timezone", getTimezone());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendEvent(object);
    }

    public final String getTimezone() {
        return ClickGuard.getTimezone();
    }

    public final String getUserId() {
        return AppSettings.getInstance().getUserId();
    }

    public final void sendEvent(JSONObject json) {
        EventReporter.report(json);
    }
}
