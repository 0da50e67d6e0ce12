package app.media2;

import android.content.Context;

/**
 * The VIP (paid) state. It is written only by a confirmed purchase or redeem; unset means unpaid.
 */
public final class VipPrefs {
    private static final String KEY_VIP = "is_vip";
    private static final String KEY_EXPIRE_AT = "vip_expire_at";

    /**
     * True while the stored VIP state holds: set, and not past its expiry (0 = no expiry).
     */
    public static boolean isVip(Context context) {
        if (!(Boolean) Prefs.get(context, KEY_VIP, false)) {
            return false;
        }
        long expireAt = (Long) Prefs.get(context, KEY_EXPIRE_AT, 0L);
        return expireAt == 0L || System.currentTimeMillis() < expireAt;
    }

    public static void setVip(Context context, boolean vip) {
        setVip(context, vip, 0L);
    }

    /**
     * @param expireAt end of the VIP period in ms since the epoch, 0 for none
     */
    public static void setVip(Context context, boolean vip, long expireAt) {
        Prefs.put(context, KEY_VIP, vip);
        Prefs.put(context, KEY_EXPIRE_AT, expireAt);
    }
}
