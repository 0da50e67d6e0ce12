package tracking;

import java.util.ArrayList;

/**
 * Receives the app's analytics events: page views, return visits, saves and shares, purchases.
 */
public interface AnalyticsCallback {
    void trackPageView(String pageId);

    void trackReturnUser();

    void trackSaveAndShare(String filterId, String where, ArrayList<String> filterChain, boolean hd);

    void trackPurchase(String category, double price, String skuId, boolean isProMonth);

    void trackPurchaseError(String reason);
}
