package app.media2;

import android.content.Context;

import com.evvelix.camera.AppOpenAdManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Ads and the heart wallet. Ads are on for every user who is not VIP; init gives it the context
 * it reads the VIP state and the wallet from.
 */
public final class AdManager {
    private static final String KEY_HEARTS = "heart_count";
    private static final AdManager INSTANCE = new AdManager();

    public interface Listener {
        void onUpdate();
    }

    public interface OnRefreshListener {
        void onRefreshed();
    }

    private Context context;
    private final AppOpenAdManager appOpenAdManager = new AppOpenAdManager();
    private final List<Listener> listeners = new ArrayList<>();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public AppOpenAdManager getAppOpenAdManager() {
        return appOpenAdManager;
    }

    /**
     * True unless the user is VIP; before init the user counts as not VIP.
     */
    public boolean isEnabled() {
        return context == null || !VipPrefs.isVip(context);
    }

    public int getHeartCount() {
        return context == null ? 0 : (Integer) Prefs.get(context, KEY_HEARTS, 0);
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    /**
     * Rereads the wallet, then tells the listeners and the caller.
     */
    public void refreshHearts(OnRefreshListener listener) {
        for (Listener l : new ArrayList<>(listeners)) {
            l.onUpdate();
        }
        listener.onRefreshed();
    }
}
