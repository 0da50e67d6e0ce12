package report;

import android.app.Activity;

import analytics.AnalyticsTracker;

/**
 * Reports each time a screen comes to the front, under the screen's class name.
 */
public class EventReporter {

    public static void report(Activity activity) {
        AnalyticsTracker.getInstance().logEvent("page_resume", activity.getClass().getSimpleName());
    }
}
