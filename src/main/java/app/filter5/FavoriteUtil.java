/*
 * Keeps favourite filter ids grouped under the category type that contains each filter, stored
 * through Prefs with the same keys AppSettings.loadGroup reads. getKeyByFilterId scans the Summary
 * from ResManager to find that type; addFavorite and removeFavorite load the group for it, edit
 * its filter list in place and save it back. getFavoriteFilterIds gathers the stored lists of
 * every category in Summary order.
 */
package app.filter5;

import android.content.Context;
import android.text.TextUtils;

import ai.filter.Logger;
import app.media2.Prefs;
import com.evvelix.android.ai.camera.R;
import com.evvelix.camera.bean.config.CategoryInfo;
import com.evvelix.camera.bean.config.GroupInfo;
import com.evvelix.camera.bean.config.Summary;

import java.util.ArrayList;
import java.util.List;

public final class FavoriteUtil {

    public FavoriteUtil() {
    }

    /**
     * No-op with a warning when the filter is in no category. The first favourite for a category
     * creates a new group; later ones append to the stored list without a duplicate check, so
     * adding the same id twice stores it twice.
     */
    public static void addFavorite(Context context, String filterId) {
        String key = getKeyByFilterId(filterId);
        if (TextUtils.isEmpty(key)) {
            Logger.logWarning("FavoriteUtil addFilterToFavorites: key is empty");
            return;
        }
        AppSettings settings = AppSettings.getInstance();
        GroupInfo collectGroup = settings.loadGroup(key);
        if (collectGroup == null) {
            Logger.logWarning("FavoriteUtil addFilterToFavorites: collectGroup is empty");
            List<String> filters = new ArrayList<>();
            filters.add(filterId);
            GroupInfo.SetInfo set = createSetInfo(filters);
            collectGroup = createGroup(context, set);
        } else {
            GroupInfo.SetInfo set = collectGroup.getSet();
            List<String> filters = set.getFilters();
            filters.add(filterId);
            collectGroup.setSet(set);
        }
        saveFavoriteGroup(context, key, collectGroup);
    }

    /**
     * Returns ids in category order, then in stored list order, with duplicates kept; the list is
     * empty when no Summary is loaded or nothing is stored.
     */
    public static ArrayList<String> getFavoriteFilterIds(Context context) {
        ArrayList<String> results = new ArrayList<>();

        ResManager manager = ResManager.getInstance();
        final Summary summary = manager.getSummary();
        if (summary != null) {
            List<CategoryInfo> cats = summary.getCategories();
            for (CategoryInfo info : cats) {
                String key = info.getType();
                AppSettings settings = AppSettings.getInstance();
                GroupInfo groupInfo = settings.loadGroup(key);
                if (groupInfo == null) {
                    continue;
                }

                GroupInfo.SetInfo setInfo = groupInfo.getSet();
                if (setInfo == null) {
                    continue;
                }
                List<String> filters = setInfo.getFilters();
                if (filters != null) {
                    results.addAll(filters);
                }
            }
        }
        return results;
    }

    /**
     * Compares ids ignoring case and keeps scanning after a match, so the last matching category
     * wins: a filter listed under type A and then type B yields B. Returns an empty string when
     * nothing matches, the id is empty or no Summary is loaded.
     */
    public static String getKeyByFilterId(String filterId) {
        String result = "";
        ResManager manager = ResManager.getInstance();
        final Summary summary = manager.getSummary();
        if (summary != null && !TextUtils.isEmpty(filterId)) {
            List<CategoryInfo> cats = summary.getCategories();

            for (CategoryInfo info : cats) {
                List<GroupInfo> groups = info.getGroups();

                for (GroupInfo group : groups) {
                    GroupInfo.SetInfo setInfo = group.getSet();
                    List<String> filters = setInfo.getFilters();
                    for (String id : filters) {
                        if (filterId.equalsIgnoreCase(id)) {
                            result = info.getType();
                        }
                    }
                }
            }
        }
        Logger.logDebug("FavoriteUtil getKeyByFilterId --> filterId: " + filterId + " key: " + result);
        return result;
    }

    /**
     * List.remove(Object) drops only the first equal id, and that match is case-sensitive, unlike
     * getKeyByFilterId. The save runs even when no group was loaded, passing null.
     */
    public static void removeFavorite(Context context, String filterId) {
        String key = getKeyByFilterId(filterId);
        if (TextUtils.isEmpty(key)) {
            Logger.logWarning("FavoriteUtil removeFilterFromFavorites: key is empty");
            return;
        }
        AppSettings settings = AppSettings.getInstance();
        GroupInfo collectGroup = settings.loadGroup(key);
        if (collectGroup != null) {
            GroupInfo.SetInfo set = collectGroup.getSet();
            List<String> filters = set.getFilters();
            filters.remove(filterId);
            collectGroup.setSet(set);
        }
        saveFavoriteGroup(context, key, collectGroup);
    }

    /**
     * The group title comes from the collection string resource.
     */
    public static GroupInfo createGroup(Context context, GroupInfo.SetInfo setInfo) {
        return new GroupInfo(context.getString(R.string.collection), setInfo);
    }

    public static GroupInfo.SetInfo createSetInfo(List<String> filters) {
        return new GroupInfo.SetInfo("", filters);
    }

    public static void saveFavoriteGroup(Context context, String key, GroupInfo group) {
        Prefs.putObject(context, key, group);
    }

}
