/*
 * Holds process-wide app state in one eagerly created instance: the Context, filter-group ordering
 * stored per key in Prefs, favourite keys, unlocked item ids, the decrypted network key and the
 * loaded Summary. init must run before most other calls, because nearly every method reads the
 * context field and hasCachedKey reads the set that init loads. Group edits follow one path:
 * loadGroup reads a GroupInfo from Prefs, the filter list is changed in place, a new SetInfo wraps
 * it, saveGroup writes it back under the same key, and changed is set to true. VIP checks read
 * VipPrefs, which querySubscriptions updates from the billing restore result.
 */
package app.filter5;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;

import com.evvelix.android.ai.camera.R;
import com.evvelix.camera.bean.config.GroupInfo;
import com.evvelix.camera.bean.config.Summary;
import com.evvelix.camera.filter.model.BaseFilter;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import ai.filter.Logger;
import analytics.AnalyticsEventTracker;
import billing.BillingHelper;
import app.billing.PurchaseQuery;
import app.core.AppSession;
import app.core.ServiceCallback;
import app.core.UnlockStore;
import app.crypto.AesCipher;
import app.filter2.ShaderLoader;
import app.media2.AdManager;
import app.media2.Prefs;
import app.media2.VipPrefs;
import analytics.AnalyticsTracker;
import tracking.BaseEventTracker;

public class AppSettings {

    public static long startTime;
    public Context context;

    /**
     * Set to true by swapFilters and removeFilter after a group is rewritten; nothing in this
     * class resets it.
     */
    public boolean changed;

    /**
     * Also the source of the AES key and IV that getNetKey derives, so changing it changes the
     * decrypted result.
     */
    public String packageName = "com.android.example.color.game";

    /**
     * Written whole to Prefs under "CollectKeyList" on every addCollectKey; loadCollectKeys reads
     * that stored copy back, not this field.
     */
    public Set<String> collectKeys = new HashSet<>();

    /**
     * Cache for getNetKey; null or empty means decryption has not run yet.
     */
    public String decryptedKey;

    public HashMap<String, List<GroupInfo>> groupCache = new HashMap<>();

    /**
     * Null until init loads it from UnlockStore.
     */
    public Set<String> cachedKeys;

    public Summary summary;

    public AppSettings() {
        changed = false;
    }

    public static AppSettings getInstance() {
        return SettingsHolder.getInstance();
    }

    public Context getContext() {
        return context;
    }

    public BaseEventTracker getStore() {
        return AnalyticsTracker.getInstance().getTracker();
    }

    public long getFirstOpenTime() {
        return (long) Prefs.get(context, "sp_first_open", 0L);
    }

    /**
     * Both ids must be present in the stored list, since indexOf gives -1 for a missing id and
     * Collections.swap needs valid indexes. Nothing happens when no group is stored for the key.
     */
    public void swapFilters(String key, BaseFilter filter1, BaseFilter filter2) {
        String filterId1 = filter1.getId();
        String filterId2 = filter2.getId();
        AppSettings settings = AppSettings.getInstance();
        GroupInfo groupInfo = settings.loadGroup(key);
        if (groupInfo != null) {
            List<String> filters = groupInfo.getSet().getFilters();
            int index1 = filters.indexOf(filterId1);
            int index2 = filters.indexOf(filterId2);
            // Example: stored filters [a, b, c] with filter1 a and filter2 c become [c, b, a], and
            // that order is saved back under the same key.
            Collections.swap(filters, index1, index2);
            // A new SetInfo replaces the loaded one, keeping only the reordered list.
            GroupInfo.SetInfo newInfo = new GroupInfo.SetInfo("", filters);
            groupInfo.setSet(newInfo);
            saveGroup(key, groupInfo);
            changed = true;
        }
    }

    public void addCollectKey(String key) {
        collectKeys.add(key);
        Prefs.putObject(context, "CollectKeyList", collectKeys);
    }

    public HashMap<String, List<GroupInfo>> getGroupCache() {
        return groupCache;
    }

    /**
     * Throws NullPointerException if called before init, because cachedKeys is only assigned
     * there.
     */
    public boolean hasCachedKey(String key) {
        return cachedKeys.contains(key);
    }

    public boolean isSendRateEvent() {
        return (boolean) Prefs.get(context, "send_rate_event", true);
    }

    public boolean isAvailable() {
        return VipPrefs.isVip(context);
    }

    /**
     * The stored VIP state that the subscription purchase and restore write.
     */
    public boolean isPro() {
        return VipPrefs.isVip(context);
    }

    /**
     * Returns null both when nothing is stored and when reading or parsing fails; the exception is
     * only printed. The anonymous TypeToken subclass keeps the generic type for Gson.
     */
    public GroupInfo loadGroup(String key) {
        GroupInfo info = null;
        try {
            info = Prefs.getObject(context, key, new TypeToken<GroupInfo>() {
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return info;
    }

    /**
     * Same null-on-failure rule as loadGroup; the returned set is separate from the collectKeys
     * field.
     */
    public Set<String> loadCollectKeys() {
        Set<String> results = null;
        try {
            results = Prefs.getObject(context, "CollectKeyList", new TypeToken<Set<String>>() {
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return results;
    }

    public void saveGroup(String key, GroupInfo info) {
        Prefs.putObject(context, key, info);
    }

    /**
     * Memory only; nothing here persists groupCache.
     */
    public void putGroup(String key, List<GroupInfo> value) {
        groupCache.put(key, value);
    }

    /**
     * Decrypts the Base64 string resource once and caches the text in decryptedKey. The key is
     * packageName with dots removed, cut to its first 16 characters and doubled to 32; the IV is
     * those first 16 characters. packageName needs at least 16 characters after dot removal, or
     * substring throws.
     */
    public String getNetKey() {
        String result1 = context.getResources().getString(R.string.app_net_key);
        if (TextUtils.isEmpty(decryptedKey)) {
            byte[] cipherText = Base64.decode(result1, Base64.NO_WRAP);
            String saltHex = packageName.replace(".", "").trim();
            saltHex = saltHex.substring(0, 16);
            saltHex = saltHex + saltHex;
            decryptedKey = new String(AesCipher.decryptText(saltHex, saltHex.substring(0, 16), cipherText));
        }
        return decryptedKey;
    }

    public void setSummary(Summary summary) {
        this.summary = summary;
    }

    /**
     * When nothing has been set, asks ResManager to load the summary from assets, then returns
     * whatever the field holds after that call, which stays null unless that load stored one here.
     */
    public Summary getSummary() {
        if (summary == null) {
            Logger.logError("Something went wrong, Summary bean is null");
            ResManager.getInstance().loadSummary(context.getAssets());
        }
        return summary;
    }

    public void disableRateEvent() {
        Prefs.put(context, "send_rate_event", false);
    }

    /**
     * Prefers the system ANDROID_ID; only when that is empty does it fall back to a random UUID,
     * created once and kept in Prefs under "sp_user_id" so later calls return the same value.
     */
    public String getUserId() {
        String userId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(userId)) {
            String key = "sp_user_id";
            userId = (String) Prefs.get(context, key, "");
            if (TextUtils.isEmpty(userId)) {
                userId = UUID.randomUUID().toString();
                Prefs.put(context, key, userId);
            }
        }
        Logger.logDebug("user id(uuid): " + userId);
        return userId;
    }

    /**
     * Reads through the passed context, not the stored field, so it does not depend on init.
     */
    public boolean isMixOverLayerEnabled(Context context) {
        return (boolean) Prefs.get(context, "sp_mix_over_layer", false);
    }

    /**
     * Order matters: context is stored first because the following calls and recordFirstOpen read
     * it, and the tracker is set on AnalyticsTracker before AppSession.bind fetches it back.
     */
    public void init(Context context) {
        this.context = context;
        ShaderLoader.init(context);
        AdManager.getInstance().init(context);
        cachedKeys = UnlockStore.getUnlockIds(context);
        AnalyticsTracker.getInstance().setTracker(new AnalyticsEventTracker());
        AppSession.getInstance().bind(AnalyticsTracker.getInstance().getTracker(), new ServiceCallback() {});
        recordFirstOpen();
    }

    public void enableMixOverLayer(Context context) {
        Prefs.put(context, "sp_mix_over_layer", true);
    }

    /**
     * Returns without action when there is no query object or it is not ready. Otherwise queries
     * purchases for the two subscription ids, so isPro and isAvailable only change once the
     * callback runs.
     */
    public void querySubscriptions(PurchaseQuery purchaseQuery) {
        if (purchaseQuery == null || !purchaseQuery.isReady()) {
            return;
        }
        // 要查询的产品id
        ArrayList<String> subsIds = new ArrayList<>();
        subsIds.add("com.example.android.ai.camera.onemonth");
        subsIds.add("com.example.android.ai.camera.oneyear");
        // 查询是否有购买的产品
        purchaseQuery.queryPurchases(subsIds, new BillingHelper.RestoreCallback() {
            @Override
            public void onRestoreResult(boolean restored) {
                // A false result also writes false, clearing an earlier VIP state.
                VipPrefs.setVip(context, restored);
            }
        });
    }

    /**
     * List.remove drops only the first equal id. The group is still saved and changed set to true
     * when the id is absent; nothing happens only when no group is stored for the key.
     */
    public void removeFilter(String key, BaseFilter selectItem) {
        AppSettings settings = AppSettings.getInstance();
        GroupInfo groupInfo = settings.loadGroup(key);
        if (groupInfo != null) {
            List<String> filters = groupInfo.getSet().getFilters();
            filters.remove(selectItem.getId());
            GroupInfo.SetInfo newInfo = new GroupInfo.SetInfo("", filters);
            groupInfo.setSet(newInfo);
            saveGroup(key, groupInfo);
            changed = true;
        }
    }

    /**
     * Skips silently if init has not run, since both fields are set there.
     */
    public void saveCachedKeys() {
        if (context != null && cachedKeys != null) {
            UnlockStore.saveUnlockIds(context, cachedKeys);
        }
    }

    /**
     * Writes the current time only when no positive value is stored, so the first launch time
     * survives every later call.
     */
    public void recordFirstOpen() {
        long firstTime = (long) Prefs.get(context, "sp_first_open", 0L);
        if (firstTime <= 0L) {
            Prefs.put(context, "sp_first_open", System.currentTimeMillis());
        }
    }

    /**
     * The instance is created when SettingsHolder is first loaded, so every getInstance call
     * returns the same object.
     */
    public static class SettingsHolder {
        public static AppSettings instance = new AppSettings();

        public static AppSettings getInstance() {
            return instance;
        }
    }

}
