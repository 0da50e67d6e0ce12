/*
 * Arranges filter groups for a list view and maps between group positions and filter positions.
 * addOriginGroup fills the group list and shows it. refreshFilters then turns each group into its
 * filters, keyed by group index, and flattens them in group order. reportPosition and
 * scrollToFilter translate between the two lists. Every call that reaches the view needs setView
 * first.
 */
package camera.filter.group;

import android.content.Context;

import com.evvelix.android.ai.camera.R;
import com.evvelix.camera.bean.config.CategoryInfo;
import com.evvelix.camera.bean.config.GroupInfo;
import com.evvelix.camera.filter.model.BaseFilter;
import com.evvelix.camera.filter.model.EmptyFilter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import ai.filter.Logger;
import app.filter5.ResManager;

public class FilterListPresenter {

    public List<GroupInfo> groups = new ArrayList<>();
    public List<BaseFilter> filters = new ArrayList<>();
    public FilterListCallback view;

    public HashMap<Integer, List<BaseFilter>> groupFilters;// key: group position, value: filters of that group

    /**
     * Maps each group index to its filters, or to null where the group entry is null; returns null
     * for a null or empty list, so any keys present run from 0 to size - 1.
     */
    public final HashMap<Integer, List<BaseFilter>> buildGroupFilters(List<GroupInfo> groupList) {
        if (groupList == null || groupList.size() <= 0) {
            return null;
        }
        HashMap<Integer, List<BaseFilter>> filterMap = new HashMap<>();
        for (int i = 0; i < groupList.size(); i++) {
            GroupInfo groupInfo = groupList.get(i);
            List<BaseFilter> list = null;
            if (groupInfo != null) {
                list = getGroupFilters(groupInfo);
            }
            filterMap.put(i, list);
        }
        return filterMap;
    }

    /**
     * A group with no filter ids yields one EmptyFilter placeholder rather than an empty list, so
     * the origin group still takes one slot in the flat list.
     */
    public final List<BaseFilter> getGroupFilters(GroupInfo groupInfo) {
        List<String> filterIds = groupInfo.getSet().getFilters();
        List<BaseFilter> filters = new ArrayList<>();
        if (filterIds.size() == 0) {
            filters.add(new EmptyFilter());
        } else {
            filters.addAll(ResManager.getInstance().getFiltersByIds(filterIds));
        }
        return filters;
    }

    /**
     * Returns the index of the first EmptyFilter in the flat list, or 0 when there is none.
     */
    public int findOriginIndex() {
        int index = 0;
        for (int i = 0; i < filters.size(); i++) {
            if (filters.get(i) instanceof EmptyFilter) {
                index = i;
                break;
            }
        }
        return index;
    }

    public void refreshFilters() {
        groupFilters = buildGroupFilters(groups);
        filters = new ArrayList<>();
        if (groupFilters != null) {
            Set<Integer> keySet = groupFilters.keySet();
            // Reads keys 0 to size - 1 in order instead of iterating the key set, so the filters
            // stay in group order.
            for (int i = 0; i < keySet.size(); i++) {
                List<BaseFilter> list = groupFilters.get(i);
                if (list != null && list.size() > 0) {
                    filters.addAll(list);
                }
            }
        }
        if (filters.size() > 0) {
            view.showFilters(filters);
        }
    }

    /**
     * Pads the groups with null at both ends, then inserts the origin group at the middle. With
     * four embedded groups the padded size is 6, so the origin goes in at index 3: null, g1, g2,
     * origin, g3, g4, null. Repeated calls append to the existing list.
     */
    public void addOriginGroup(Context context) {
        CategoryInfo categoryInfo = ResManager.getInstance().getEmbeddedCategory();
        if (categoryInfo == null) {
            return;
        }
        groups.add(null);
        groups.addAll(categoryInfo.getGroups());
        groups.add(null);
        int originGroupIndex = groups.size() / 2;
        List<String> originFilters = new ArrayList<>();
        GroupInfo originGroupInfo = new GroupInfo(context.getString(R.string.origin), new GroupInfo.SetInfo("", originFilters));
        groups.add(originGroupIndex, originGroupInfo);
        view.showGroups(groups);
    }

    public void reportPosition(int position) {
        // Adds up the filters of non-null groups before the given group, starting from -1.
        // Example: groups null, g1 with 3 filters, origin; position 2 gives -1 + 3 = 2, and with
        // 10 filters the result is 1000 + 2 + 1 = 1003.
        int groupIndex = -1;
        for (int i = 0; i < groups.size(); i++) {
            if (position == i) {    //begin group
                break;
            }
            GroupInfo groupInfo = groups.get(i);
            if (groupInfo != null) {
                int size = getGroupFilters(groupInfo).size();   //group filters count before position group
                groupIndex += size;
            }
        }
        int originPosition = filters.size() * 100;
        int adapterPosition = originPosition + groupIndex + 1;
        view.showPosition(position, adapterPosition);
    }

    public void scrollToFilter(BaseFilter baseFilter) {
        if (groupFilters == null) {
            Logger.logError("scrollCurrentGroupPosition error: allFilterMap is null");
            return;
        }
        Set<Integer> keySet = groupFilters.keySet();
        int groupIndex = -1;
        // Takes the first group met in map iteration that contains the filter by equals; if no
        // group does, -1 goes to the view.
        for (Integer integer : keySet) {
            List<BaseFilter> baseFilters = groupFilters.get(integer);
            if (baseFilters != null && baseFilters.size() > 0 && baseFilters.contains(baseFilter)) {
                groupIndex = integer;
                break;
            }
        }
        view.scrollToGroup(groupIndex);
    }

    public void setView(FilterListCallback view) {
        this.view = view;
    }

    public void clearView() {
        view = null;
    }

    public List<BaseFilter> getFilters2() {
        return filters;
    }
}
