/*
 * Turns the index filter configuration held by ResManager into PhotoTemplate lists. It can build
 * one flat list, one list per index group, or a list for a given set of filter ids.
 * createFilterItem is the shared step: it looks an id up in ResManager, skips ids it cannot find
 * with an error log, and builds the demo and thumb URLs from the summary's thumb base URL. Every
 * method reads ResManager's summary at call time and returns newly built lists.
 */
package app.camera.home;

import android.content.Context;

import com.bumptech.glide.request.RequestOptions;
import com.evvelix.android.ai.camera.R;
import com.evvelix.camera.bean.config.HomeIndexBean;
import com.evvelix.camera.filter.model.BaseFilter;

import java.util.ArrayList;
import java.util.List;

import ai.filter.Logger;
import app.filter.convert.ObjectPair;
import app.filter5.ResManager;

public class FilterHelper {

    /**
     * Flattens all index groups into one list in group order, tagging each template with its group
     * name. Returns null, not an empty list, when there are no index groups. Groups with null or
     * empty id lists contribute nothing.
     */
    public static List<PhotoTemplate> buildIndexFilters() {
        List<HomeIndexBean> list = ResManager.getInstance().getSummary().getIndexFilters();
        if (list != null && list.size() > 0) {
            List<PhotoTemplate> filters = new ArrayList<>();
            String thumbBaseURL = ResManager.getInstance().getSummary().getThumbBaseURL();
            for (int i = 0; i < list.size(); i++) {
                HomeIndexBean homeIndexBean = list.get(i);
                String groupName = homeIndexBean.name;
                List<String> filterIds = homeIndexBean.filterIds;
                if (filterIds != null && filterIds.size() > 0) {
                    for (int j = 0; j < filterIds.size(); j++) {
                        PhotoTemplate template = FilterHelper.createFilterItem(thumbBaseURL, filterIds.get(j), groupName);
                        if (template != null) {
                            filters.add(template);
                        }
                    }
                }
            }
            return filters;
        }
        return null;
    }

    public static RequestOptions createRequestOptions(Context context) {
        return new RequestOptions()
                .placeholder(R.drawable.holder_loading)
                .error(R.drawable.holder_load_failed);
    }

    /**
     * Both URLs follow base + id + "/" + id + suffix. For example, base "B/" and id "f1" give
     * "B/f1/f1_demo.jpg" and "B/f1/f1_thumb.jpg". The base is joined as given, with no separator
     * added.
     */
    public static PhotoTemplate createFilterItem(String thumbBaseURL, String filter_id, String group) {
        BaseFilter filter = ResManager.getInstance().findFilterById(filter_id);
        if (filter == null) {
            Logger.logError("setupHorizontalTabs fastFindFilterById --> error with: " + filter_id);
            return null;
        }
        String template_thumb = filter.getThumb();
        String displayUrl = thumbBaseURL + filter_id + "/" + filter_id + "_demo.jpg";
        String thumbUrl = thumbBaseURL + filter_id + "/" + filter_id + "_thumb.jpg";
        return new PhotoTemplate(template_thumb, displayUrl, thumbUrl, filter_id, filter.getName(), filter.isPro(), group);
    }

    /**
     * Builds the templates for the given filter ids together with the ids that were found;
     * templates not contained in the parent list lose their display and thumb URLs.
     */
    public static ObjectPair<ArrayList<String>, List<PhotoTemplate>> buildFilterPair(List<PhotoTemplate> parentTemplates, List<String> filterIds) {
        // Falls back to the flat index list when no parent list is passed, and returns null if
        // that is also unavailable. filterIds must not be null.
        if (parentTemplates == null) {
            parentTemplates = buildIndexFilters();
        }
        if (parentTemplates == null) {
            return null;
        }
        List<PhotoTemplate> templates;
        ArrayList<String> favoriteIds;
        templates = new ArrayList<>();
        favoriteIds = new ArrayList<>();
        String thumbBaseURL = ResManager.getInstance().getSummary().getThumbBaseURL();
        for (int i = 0; i < filterIds.size(); i++) {
            String filterID = filterIds.get(i);
            PhotoTemplate temp = createFilterItem(thumbBaseURL, filterID, "");
            if (temp != null) {
                // Membership is tested with List.indexOf, so it depends on PhotoTemplate's equals.
                // Templates built here carry an empty group name.
                if (parentTemplates.indexOf(temp) < 0) {
                    temp.displayUrl = "";
                    temp.thumbUrl = "";
                }
                // Ids that ResManager cannot resolve are left out of both lists, so the two lists
                // keep the same length and order.
                favoriteIds.add(filterID);
                templates.add(temp);
            }
        }
        return new ObjectPair<>(favoriteIds, templates);
    }

    /**
     * Builds one group of templates per index filter entry.
     */
    public static List<ObjectPair<HomeIndexBean, ArrayList<PhotoTemplate>>> buildIndexGroups() {
        // Unlike buildIndexFilters, this returns an empty list rather than null when the
        // configuration list is empty. Each entry's filterIds must be non-null here.
        List<HomeIndexBean> homeIndexBeans = ResManager.getInstance().getSummary().getIndexFilters();
        if (homeIndexBeans == null) {
            return null;
        }
        List<ObjectPair<HomeIndexBean, ArrayList<PhotoTemplate>>> groups = new ArrayList<>();
        String thumbBaseURL = ResManager.getInstance().getSummary().getThumbBaseURL();
        long groupCount = 0;
        long count = 0;
        for (int i = 0; i < homeIndexBeans.size(); i++) {
            groupCount++;
            HomeIndexBean homeIndexBean = homeIndexBeans.get(i);
            List<String> filterIds = homeIndexBean.filterIds;
            ArrayList<PhotoTemplate> templates = new ArrayList<>();
            int cellCount = 0;
            for (int j = 0; j < filterIds.size(); j++) {
                PhotoTemplate template = createFilterItem(thumbBaseURL, filterIds.get(j), homeIndexBean.name);
                if (template != null) {
                    templates.add(template);
                }
                // Counts every id, including ones createFilterItem skipped, so the logged totals
                // can exceed the number of templates built.
                count++;
                cellCount++;
            }

            Logger.logDebug("IndexFilters group cell index: "+i+" count:" + cellCount);

            // A group is added even when none of its ids resolve, which keeps the groups aligned
            // one-to-one with the index entries.
            groups.add(new ObjectPair<HomeIndexBean, ArrayList<PhotoTemplate>>(homeIndexBean, templates));
        }

        Logger.logDebug("IndexFilters group: "+groupCount+ " itemCount: "+count);

        return groups;
    }

}
