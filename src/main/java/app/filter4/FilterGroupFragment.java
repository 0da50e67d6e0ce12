/*
 * Shows one category's groups as a three-column grid of headers, set subtitles and filter tiles.
 * setData must supply the groups and the listener before the page resumes. onViewCreated only sets
 * needsLoad; the next onResume flattens the groups with buildItems, finds the row of the selected
 * filter, and installs a FilterAdapter with a span lookup that stretches title rows across all
 * columns. Glide pauses while the grid scrolls and resumes once it settles. scrollToCurrent relies
 * on recyclerView and currentPosition set by that load.
 */
package app.filter4;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evvelix.android.ai.camera.R;
import com.evvelix.camera.bean.config.GroupInfo;
import com.evvelix.camera.filter.model.BaseFilter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ai.filter.Logger;
import analytics.ImageFilterManager;

public class FilterGroupFragment extends Fragment {

  public RecyclerView recyclerView;
  /**
   * Stays 0 when no tile matches the selected id, so the grid then opens at the top.
   */
  public int currentPosition = 0;

  public FilterSelectListener listener;
  public List<GroupInfo> groups;
  /**
   * Set for each new view and cleared after loading, so resuming an already loaded view does not
   * rebuild the grid.
   */
  public boolean needsLoad = false;

  public void setData(List<GroupInfo> groups, FilterSelectListener listener) {
    this.listener = listener;
    this.groups = groups;
  }

  @Nullable
  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.filter_choose_fragment, container, false);
    recyclerView = view.findViewById(R.id.group_recycleView);
    return view;
  }

  @Override
  public void onResume() {
    super.onResume();
    if (!needsLoad) {
      return;
    }
    long start = System.currentTimeMillis();
    List<FilterItem2> items = buildItems(groups);
    for (int i = 0; i < items.size(); i++) {
      FilterItem2 filterItem = items.get(i);
      // Type 3 marks a filter tile; title rows have no filter and are skipped.
      if (filterItem.getItemType() == 3) {
        BaseFilter filter = filterItem.getFilter();
        // Stops at the first match, so a filter listed in two groups selects its earlier row.
        if (filter.getId().equals(ImageFilterManager.getInstance().selectedId)) {
          currentPosition = i;
          break;
        }
      }
    }
    long current = System.currentTimeMillis();
    // Logs the milliseconds spent building and searching the list.
    Logger.logDebug("FiltersDialogFragment : currentPosition" + (current - start));

    final FilterAdapter adapter =
        new FilterAdapter(items, getActivity(), listener, currentPosition);
    final GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
    gridLayoutManager.setSpanSizeLookup(
        new GridLayoutManager.SpanSizeLookup() {
          @Override
          public int getSpanSize(int position) {
            // Title rows (1 and 2) take all 3 spans and so start a new line, while tiles take 1,
            // three to a line. For example, a set with 4 filters lays out its subtitle, then a
            // line of 3 tiles and a line of 1.
            int type = adapter.getItemViewType(position);

            if (type == 1) {
              return 3;
            } else if (type == 2) {
              return 3;
            } else {
              return 1;
            }
          }
        });
    recyclerView.setLayoutManager(gridLayoutManager);
    recyclerView.setAdapter(adapter);
    // Any non-idle state, whether dragging or settling, pauses Glide for the whole activity, and
    // idle resumes it.
    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
          @Override
          public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
              if (getActivity() != null) {
                Glide.with(getActivity()).resumeRequests();
              }
            } else {
              if (getActivity() != null) {
                Glide.with(getActivity()).pauseRequests();
              }
            }
          }
        });
    needsLoad = false;
  }

  public void scrollToCurrent() {
    recyclerView.scrollToPosition(currentPosition);
  }

  /**
   * Merges groups that share a name under one big title. The LinkedHashMap keeps the order in
   * which names are first seen, and the big title is added only while a name's list is still
   * empty. Each group then adds its set subtitle and filters. For example, groups A/s1, B/s2, A/s3
   * yield: A, s1, its filters, s3, its filters, B, s2, its filters.
   */
  public final List<FilterItem2> buildItems(List<GroupInfo> groups) {
    Map<String, ArrayList<FilterItem2>> map = new LinkedHashMap<String, ArrayList<FilterItem2>>();

    List<FilterItem2> items = new ArrayList<FilterItem2>();
    for (int i = 0; i < groups.size(); i++) {
      GroupInfo groupInfo = groups.get(i);
      String name = groupInfo.getName();
      ArrayList<FilterItem2> list =
          map.containsKey(name) ? map.get(name) : new ArrayList<FilterItem2>();
      FilterItem2 filterItem = new FilterItem2();
      filterItem.setTitle(name);
      filterItem.setItemType(1);

      if (list.size() <= 0) {
        list.add(filterItem);
      }
      String setName = groupInfo.getSet().getName();
      FilterItem2 filterItem2 = new FilterItem2();
      filterItem2.setTitle(name);
      filterItem2.setSubtitle(setName);
      filterItem2.setItemType(2);
      list.add(filterItem2);
      List<BaseFilter> baseFilters =
          ImageFilterManager.getInstance().getFiltersOfGroup(groupInfo);
      for (int j = 0; j < baseFilters.size(); j++) {
        FilterItem2 item = new FilterItem2();
        item.setItemType(3);
        item.setTitle(name);
        item.setSubtitle(setName);
        item.setFilter(baseFilters.get(j));
        list.add(item);
      }
      map.put(name, list);
    }
    Set<String> strings = map.keySet();
    List<String> keys = new ArrayList<String>(strings);
    for (int i = 0; i < keys.size(); i++) {
      List<FilterItem2> list = map.get(keys.get(i));
      if (list != null) {
        items.addAll(list);
      }
    }
    return items;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Leaves the build to onResume, which runs it once per created view.
    needsLoad = true;
  }
}
