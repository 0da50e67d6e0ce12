/*
 * Checks that logEventOnce reports an event only the first time in a run. It does this by counting
 * the log lines under the EventReporter tag.
 */
package analytics;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import app.filter5.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTrackerTest {

    @Test
    public void saveShareEventIsReportedOncePerRun() {
        // The tracker is used only after AppSettings has been given the application.
        AppSettings.getInstance().init(RuntimeEnvironment.getApplication());
        // Clearing the log first keeps lines from earlier tests out of the count.
        ShadowLog.clear();
        AnalyticsTracker.getInstance().logEventOnce("ai_edit_1", "common_save_share");
        AnalyticsTracker.getInstance().logEventOnce("ai_edit_1", "common_save_share");
        // Two calls with the same event must leave exactly one matching line.
        int reported = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("EventReporter")) {
            if (item.msg.contains("common_save_share")) {
                reported++;
            }
        }
        assertEquals(1, reported);
    }
}
