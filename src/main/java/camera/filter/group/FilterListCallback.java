/*
 * Lets FilterListPresenter push results to a view: groups, the flat filter list, computed
 * positions, and a group to scroll to.
 */
package camera.filter.group;

import com.evvelix.camera.bean.config.GroupInfo;
import com.evvelix.camera.filter.model.BaseFilter;

import java.util.List;

public interface FilterListCallback {
    void showGroups(List<GroupInfo> groups);
    void showFilters(List<BaseFilter> filters);
    void showPosition(int groupPosition, int position);
    void scrollToGroup(int groupPosition);
}
