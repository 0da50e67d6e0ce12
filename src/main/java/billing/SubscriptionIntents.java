package billing;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Intents into the store's subscription management.
 */
public class SubscriptionIntents {

    /**
     * Opens the management page of productId in package pkg, or the list of all subscriptions when
     * productId is empty.
     */
    public static Intent buildManageIntent(String pkg, String productId) {
        String url = "https://play.google.com/store/account/subscriptions";
        if (!TextUtils.isEmpty(productId)) {
            url = url + "?sku=" + Uri.encode(productId) + "&package=" + Uri.encode(pkg);
        }
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }
}
