package app.media2;

import android.content.Context;

/**
 * The VIP (paid) state. It is written only by a confirmed purchase or redeem; unset means unpaid.
 * The subscription state and a redeemed period are kept apart, each set by its own caller.
 */
public final class VipPrefs {
    private static final String KEY_VIP = "is_vip";
    private static final String KEY_EXPIRE_AT = "vip_expire_at";

    /**
     * True while the subscription holds or a redeemed period has not reached its expiry.
     */
    public static boolean isVip(Context context) {
        if ((Boolean) Prefs.get(context, KEY_VIP, false)) {
            return true;
        }
        long expireAt = (Long) Prefs.get(context, KEY_EXPIRE_AT, 0L);
        return System.currentTimeMillis() < expireAt;
    }

    /** The subscription state (purchase, restore, the billing query). */
    public static void setVip(Context context, boolean vip) {
        Prefs.put(context, KEY_VIP, vip);
    }

    /**
     * A redeemed VIP period.
     *
     * @param expireAt end of the VIP period in ms since the epoch
     */
    public static void setVip(Context context, boolean vip, long expireAt) {
        Prefs.put(context, KEY_EXPIRE_AT, vip ? expireAt : 0L);
    }
}
