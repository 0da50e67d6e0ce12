package app.media2;

import android.content.Context;

import com.evvelix.camera.AppOpenAdManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import ai.filter.Logger;
import app.callback.ValueCallback;
import network.HttpManager;

/**
 * Ads and the heart wallet. Ads are on for every user who is not VIP; init gives it the context
 * it reads the VIP state and the wallet from. The wallet is the server's count, kept at each
 * refreshHearts.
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

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    /**
     * Rereads the wallet from the server (GET user/status, {"data":{"coins":n}}), keeps it for
     * getHeartCount, then tells the listeners and the caller. A failed read keeps the last count.
     */
    public void refreshHearts(final OnRefreshListener listener) {
        HttpManager.getInstance().send("GET", HttpManager.getInstance().getBaseUrl() + "user/status", null, null, null, new ValueCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    Prefs.put(context, KEY_HEARTS, new JSONObject(result).getJSONObject("data").getInt("coins"));
                } catch (JSONException e) {
                    Logger.logError("refreshHearts: " + e);
                }
                refreshed(listener);
            }

            @Override
            public void onFailure(String error) {
                refreshed(listener);
            }
        });
    }

    private void refreshed(OnRefreshListener listener) {
        for (Listener l : new ArrayList<>(listeners)) {
            l.onUpdate();
        }
        listener.onRefreshed();
    }
}
