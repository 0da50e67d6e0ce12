/*
 * Shows filter groups as a tab row above one flattened filter list and keeps the two in step.
 * Scrolling the list selects the group of its centre item, and tapping a group scrolls to that
 * group's first filter. Groups come from a per-class cache, preceded by a stored collection group;
 * a long press adds a filter to that collection or removes it, then saves it under the host's key.
 * Tapping a group filter whose model file is missing downloads it and shows a loading animation;
 * otherwise the choice goes to the listener.
 */
package app.edit.filter;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.evvelix.android.ai.camera.R;
import com.evvelix.camera.bean.config.GroupInfo;
import com.evvelix.camera.filter.model.BaseFilter;
import com.evvelix.camera.filter.model.GroupFilter;
import com.evvelix.camera.view.RecyclerTabLayout;
import com.muddzdev.styleabletoast.StyleableToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.media2.ClickGuard;
import ai.filter.DividerDecoration;
import ai.filter.Logger;
import analytics.ImageFilterManager;
import app.filter3.BlendFilterAdapter;
import app.filter3.FilterAdapter;
import app.filter3.GroupFilterAdapter;
import app.filter5.AppSettings;
import app.filter5.FileCallback;
import app.filter5.HttpUtil;
import app.filter5.ResManager;
import app.assets.DensityUtils;
import history.HistoryManager;

/**
 * Linked group tabs and a flattened filter list. When collected ids exist, the collection group
 * sits at groups index 0, and its filters fill positions 0..selectedIds.size()-1 of filters. The
 * host (EditSimplifyActivity or EditActivity) must be a Host.
 */
public class FilterListFragment extends Fragment {
    private Host activity;
    private RecyclerTabLayout groupRecycler;
    private RecyclerTabLayout filterRecycler;
    private GroupFilterAdapter groupAdapter;
    private FilterAdapter filterAdapter;
    private DividerDecoration itemDecoration;
    /**
     * Holds the collection group, if any, at index 0, followed by this class's cached groups.
     */
    private List<GroupInfo> groups = new ArrayList<>();
    /**
     * Flattened from groups by ImageFilterManager; adapter positions index it directly.
     */
    private List<BaseFilter> filters = new ArrayList<>();
    /**
     * Ids in the collection group; its size is the number of leading list positions that belong to
     * the collection.
     */
    private List<String> selectedIds = new ArrayList<>();
    private LottieAnimationView loadingView;
    /**
     * Group tab position at the moment a download started, or -1; setLoading(false) resets it
     * together with pendingScrollPosition.
     */
    private int lastSelectedPosition = -1;
    /**
     * List position of the filter whose model is downloading, or -1 when none is.
     */
    private int pendingScrollPosition = -1;
    /**
     * When true, list scrolling drives group selection. A group tap turns it off so its own scroll
     * does not reselect a group; a drag or selectFilterPosition with scroll turns it back on.
     */
    private boolean autoScrollEnabled = true;
    private View filterDialogButton;
    private FilterSelectListener listener;
    private BlendFilterAdapter helper;
    private Context appContext;
    private GroupInfo currentGroup;
    private String groupKey;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        appContext = context;
        // The cast fails unless the host implements Host.
        activity = (Host) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.viewpager_item_layout, container, false);
        groupRecycler = (RecyclerTabLayout) rootView.findViewById(R.id.recycler_group_layout);
        filterRecycler = (RecyclerTabLayout) rootView.findViewById(R.id.recycler_Image_layout);
        filterDialogButton = rootView.findViewById(R.id.show_filters_dialog);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pendingScrollPosition != -1) {
            onGroupSelected(lastSelectedPosition);
        } else {
            int selectedIndex = filterAdapter.getSelectedPosition();
            if (selectedIndex != -1) {
                selectFilterPosition(selectedIndex, true);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupGroups();
        filterDialogButton.setOnClickListener(v -> onDialogButtonClick(v));
    }

    private void applyFilterAt(int position) {
        onFilterItemClicked(filters.get(position), position);
    }

    public BaseFilter getSelectedFilter() {
        if (filterAdapter != null && filterAdapter.getSelectedPosition() != -1) {
            int filterIndex = filterAdapter.getSelectedPosition();
            return filters.get(filterIndex);
        }
        return null;
    }

    /**
     * Dismisses only when a listener is set, the click passes ClickGuard's fast-click check, and
     * the host's canSave returns false.
     */
    private void onDialogButtonClick(View view) {
        if (listener != null && !ClickGuard.isFastClick()) {
            if (activity.canSave()) {
                return;
            }
            listener.onPanelDismissed();
        }
    }

    private void setupGroups() {
        helper = new BlendFilterAdapter(appContext);
        // Key of the stored collection group; loadGroupInfo needs it set first.
        groupKey = activity.getFragmentType(this);
        loadGroupInfo();

        // Each subclass reads the cache under its own simple name; with no entry, only the
        // collection group remains.
        String clsName = getClass().getSimpleName();
        List<GroupInfo> groupInfoList = AppSettings.getInstance().getGroupCache().get(clsName);
        if (groupInfoList != null) {
            groups.addAll(groupInfoList);
        }
        setupGroupList();
    }

    private void setupGroupList() {
        groupAdapter = new GroupFilterAdapter(appContext);
        groupAdapter.setItemClickListener((position) -> onGroupSelected(position));
        groupAdapter.setGroups(groups);
        groupRecycler.setUpWithAdapter(groupAdapter);
        // Tab 0 starts selected, which is the collection group when one exists.
        groupRecycler.setAdapterSelection(0);
        groupRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds 10 dp left and right of each group tab.
                outRect.right = DensityUtils.dpToPx(appContext, 10);
                outRect.left = DensityUtils.dpToPx(appContext, 10);
            }
        });
        setupFilterList(groups);
    }

    private void setupFilterList(List<GroupInfo> groupInfoList) {
        filters = ImageFilterManager.getInstance().flattenFilters(groupInfoList);
        // Group end indices from getGroupEndIndices; both the adapter and the divider decoration
        // use them.
        List<Integer> flatGroupIndexs = buildSelectedIndexes(groupInfoList);
        filterAdapter = new FilterAdapter();
        filterAdapter.setListener(new FilterAdapter.FilterListener() {
            @Override
            public void onItemSelected(int position, BaseFilter filter) {
                // Selections and clicks are ignored while the host's canSave is true.
                if (activity.canSave()) return;
                listener.onFilterSelected(position, filter);
            }

            @Override
            public void onRetryClick(int position, BaseFilter filter) {
                // Reports the filter stored at that position in the fragment's list to the
                // listener's onFilterLongPressed.
                BaseFilter listedFilter = filters.get(position);
                listener.onFilterLongPressed(FilterListFragment.this, position, listedFilter);
            }

            @Override
            public void onItemClick(int position, BaseFilter filter) {
                if (activity.canSave()) return;
                FilterListFragment.this.onFilterItemClicked(filter, position);
            }

            @Override
            public void onLongClick(int position, BaseFilter filter) {
                // A long press toggles the filter's collection membership.
                FilterListFragment.this.toggleCollection(filter);
            }
        });
        filterAdapter.setFilters(this.filters, flatGroupIndexs);
        filterAdapter.setCollectedIds(selectedIds);
        filterRecycler.setItemAnimator(new DefaultItemAnimator());
        filterRecycler.setUpWithAdapter(filterAdapter);
        itemDecoration = new DividerDecoration(appContext, flatGroupIndexs);
        filterRecycler.addItemDecoration(itemDecoration);
        filterRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (autoScrollEnabled) {
                    int centerItemPosition = filterRecycler.getCenterItemPosition();
                    // Positions below selectedIds.size() belong to the collection, so they select
                    // tab 0; later positions look up their group. Example: with 3 collected ids,
                    // centre item 2 selects tab 0, while item 3 goes through findGroupIndex.
                    if (centerItemPosition >= selectedIds.size()) {
                        BaseFilter filter = filters.get(centerItemPosition);
                        scrollToFilter(filter);
                    } else {
                        groupRecycler.selectItem(0, true);
                    }
                }
                // While a download is pending and its item is not fully visible, setLoading(true)
                // is called again on the stored loading view.
                if (pendingScrollPosition != -1 && !filterRecycler.isItemFullyVisible(pendingScrollPosition)) {
                    // make sure loading view is visible
                    setLoading(loadingView, true);
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A user drag hands control back to scroll-driven group selection.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    autoScrollEnabled = true;
                }
            }
        });
    }

    public void setListener(FilterSelectListener listener) {
        this.listener = listener;
    }

    public void onFilterItemClicked(BaseFilter filter, int position) {
        onFilterClicked(filter, position);
    }

    private void onFilterClicked(BaseFilter filter, int position) {
        // Every filter shows a toast with its name, but only GroupFilter instances go further.
        StyleableToast.makeText(appContext, filter.getName(), Toast.LENGTH_SHORT, R.style.mytoast).show();
        if (filter instanceof GroupFilter) {
            GroupFilter groupFilter = (GroupFilter) filter;
            String anchorPath = ImageFilterManager.getInstance().getFirstFilePath(groupFilter);
            // A null anchor path or an existing model is applied at once; otherwise the model is
            // downloaded first.
            if (anchorPath != null && !ResManager.getInstance().isModelExist(anchorPath)) {
                showDownloadProgress(position, filter, anchorPath);
            } else {
                // Scrolls only when the item is not fully visible.
                selectFilterPosition(position, !filterRecycler.isItemFullyVisible(position));
                listener.onFilterDownloaded(this, position, filter);
                int currentPosition = activity.getCurrentTab();
                // Records the filter id against the host's current tab.
                ImageFilterManager.getInstance().setSelection(filter.getId(), currentPosition);
            }
        }
    }

    private void showDownloadProgress(int position, BaseFilter filter, String anchorPath) {
        // The loading and retry views come from the item's bound child view; if the item is not
        // laid out, findViewByPosition returns null and no download starts.
        LinearLayoutManager layoutManager = (LinearLayoutManager) filterRecycler.getLayoutManager();
        if (layoutManager != null) {
            View childView = layoutManager.findViewByPosition(position);
            if (childView != null) {
                loadingView = (LottieAnimationView) childView.findViewById(R.id.dot_loading);
                // Integer.MAX_VALUE repeats keep the dots looping until setLoading(false) cancels
                // them.
                loadingView.setRepeatCount(Integer.MAX_VALUE);
                loadingView.setAnimation(R.raw.dot_loader);
                View button = childView.findViewById(R.id.retry);
                downloadFilter(button, loadingView, position, filter, anchorPath);
            }
        }
    }

    private void downloadFilter(View button, LottieAnimationView loading, int position, BaseFilter filter, String ffpPath) {
        // Stores the list position and the group tab so onResume and onGroupSelected can return to
        // this item while it loads.
        pendingScrollPosition = position;
        Logger.logDebug("animationPosition:" + pendingScrollPosition);

        int groupPosition = groupAdapter.getSelectedPosition();
        lastSelectedPosition = groupPosition;
        setLoading(loading, true);

        FileCallback cb = new FileCallback() {
            @Override
            public void onError(Throwable throwable) {
                // Stopping the loader also clears the pending positions; the retry button is then
                // shown.
                setLoading(loading, false);
                button.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSaved(File cachedFile) {
                boolean visible = filterRecycler.isItemFullyVisible(position);
                // On success the item is selected, scrolled to if hidden, and reported as
                // downloaded, just as a tap on an existing model is.
                selectFilterPosition(position, !visible);
                setLoading(loading, false);
                listener.onFilterDownloaded(FilterListFragment.this, position, filter);

                int currentPosition = activity.getCurrentTab();
                ImageFilterManager.getInstance().setSelection(filter.getId(), currentPosition);
            }
        };
        
        HttpUtil.downloadAiModel(ffpPath, cb);
    }

    /**
     * Stopping also resets pendingScrollPosition and lastSelectedPosition to -1, which ends the
     * pending state.
     */
    private void setLoading(LottieAnimationView loadingView, boolean loading) {
        if (loading) {
            loadingView.setVisibility(View.VISIBLE);
            loadingView.playAnimation();
        } else {
            loadingView.cancelAnimation();
            loadingView.setVisibility(View.GONE);
            pendingScrollPosition = -1;
            lastSelectedPosition = -1;
        }
    }

    private void scrollToFilter(BaseFilter filter) {
        // A result of -1 from findGroupIndex leaves the group selection as it was.
        int groupPosition = ImageFilterManager.getInstance().findGroupIndex(appContext, filter, groups);
        if (groupPosition != -1) {
            groupRecycler.selectItem(groupPosition, true);
        }
    }

    private void onGroupSelected(int position) {
        // Turned off so the scroll below does not reselect a group from its centre item.
        autoScrollEnabled = false;
        groupRecycler.selectItem(position, true);
        // Returning to the group where a download started scrolls to that filter and shows loading
        // again. Any other group scrolls to its first filter, found with countFiltersBefore.
        if (pendingScrollPosition != -1 && position == lastSelectedPosition) {
            filterRecycler.scrollToPosition(pendingScrollPosition);
            setLoading(loadingView, true);
        } else {
            int flatPosition = ImageFilterManager.getInstance().countFiltersBefore(groups, position);
            filterRecycler.scrollToPosition(flatPosition);
        }
    }

    /**
     * Does nothing before setupGroupList has created the group adapter. Otherwise it rebuilds
     * groups as the reloaded collection group followed by groupInfos, then refreshes the flattened
     * filters, divider positions and both adapters.
     */
    public void updateGroups(List<GroupInfo> groupInfos) {
        if (groupAdapter == null) {
            return;
        }

        loadGroupInfo();
        groups.addAll(groupInfos);
        groupAdapter.setGroups(groups);
        groupAdapter.notifyDataSetChanged();
        filters = ImageFilterManager.getInstance().flattenFilters(groups);

        List<Integer> flatGroupIndexs = buildSelectedIndexes(groups);
        itemDecoration.setPositions(flatGroupIndexs);
        filterAdapter.setCollectedIds(selectedIds);
        filterAdapter.setFilters(filters, flatGroupIndexs);
        filterAdapter.notifyDataSetChanged();

        // When AppSettings.changed is set, the current history round's mutexes filter is selected
        // again if it is a GroupFilter still found in the list by indexOf.
        if (AppSettings.getInstance().changed) {
            BaseFilter filter = HistoryManager.getInstance().getCurrentRound().getMutexesFilter();
            if (filter != null && filter instanceof GroupFilter) {
                int filterIndex = filters.indexOf(filter);
                if (filterIndex != -1) {
                    selectFilterPosition(filterIndex, false);
                }
            }
        }
    }

    /**
     * Clears groups and selectedIds, then loads the stored group for groupKey. A stored set is cut
     * down to the ids the resource manager still has and saved back. The group goes to index 0
     * only if it has a name and at least one id remains.
     */
    private void loadGroupInfo() {
        AppSettings.getInstance().addCollectKey(groupKey);
        groups.clear();
        selectedIds.clear();
        currentGroup = AppSettings.getInstance().loadGroup(groupKey);
        if (currentGroup != null && !TextUtils.isEmpty(currentGroup.getName())) {
            GroupInfo.SetInfo storedSet = currentGroup.getSet();
            if (storedSet != null) {
                List<String> ids = storedSet.getFilters();
                List<String> filtered = ResManager.getInstance().filterExistingIds(ids);
                if (filtered == null) {
                    filtered = new ArrayList<>();
                }
                GroupInfo.SetInfo set = new GroupInfo.SetInfo(storedSet.getName(), filtered);
                currentGroup.setSet(set);
                AppSettings.getInstance().saveGroup(groupKey, currentGroup);
            }
            if (currentGroup.getSet() != null) {
                List<String> ids = currentGroup.getSet().getFilters();
                if (ids != null && ids.size() > 0) {
                    selectedIds = ids;
                    groups.add(currentGroup);
                }
            }
        }
    }

    private List<Integer> buildSelectedIndexes(List<GroupInfo> groupInfoList) {
        return ImageFilterManager.getInstance().getGroupEndIndices(groupInfoList);
    }

    /**
     * Adding puts the id and the filter at index 0 and moves the selected position up one;
     * example: a selection at 4 becomes 5. Removing drops the first equal entry from selectedIds
     * and from filters, and keeps the removed list position.
     */
    private void toggleCollection(BaseFilter filter) {
        if (filter instanceof GroupFilter) {
            String id = ((GroupFilter) filter).getId();
            int groupPosition = groupAdapter.getSelectedPosition();
            int filterPosition = filterAdapter.getSelectedPosition();
            int lastPosition = -1;
            boolean isCollectToggled = true;
            if (!selectedIds.contains(id)) {
                selectedIds.add(0, id);
                if (filterPosition != -1) {
                    filterPosition++;
                }
                filters.add(0, filter);
                isCollectToggled = true;
            } else {
                isCollectToggled = false;
                lastPosition = filters.indexOf(filter);
                selectedIds.remove(id);
                filters.remove(filter);
            }

            // An empty collection drops group 0 and moves the selected tab down one. Otherwise the
            // collection group is created at index 0 when missing or when the first id is added;
            // in every other case its set is replaced.
            if (selectedIds.size() == 0) {
                groups.remove(0);
                currentGroup = null;
                if (groupPosition > 0) {
                    groupPosition--;
                }
            } else {
                GroupInfo.SetInfo set = new GroupInfo.SetInfo("", selectedIds);
                if (currentGroup == null || (isCollectToggled && selectedIds.size() == 1)) {
                    currentGroup = new GroupInfo(getString(R.string.collection), set);
                    groups.add(0, currentGroup);
                    groupPosition++;
                } else {
                    currentGroup.setSet(set);
                    groups.set(0, currentGroup);
                }
            }
            groupAdapter.setGroups(groups);
            groupAdapter.setSelectedPosition(groupPosition);
            groupAdapter.notifyDataSetChanged();

            List<Integer> flatGroupIndexs = buildSelectedIndexes(groups);
            itemDecoration.setPositions(flatGroupIndexs);
            filterAdapter.setFilters(this.filters, flatGroupIndexs);
            filterAdapter.setCollectedIds(selectedIds);
            filterAdapter.setSelectedPosition(filterPosition);
            notifyFilterChanged(isCollectToggled, filterPosition, lastPosition, filter);

            // Saved even when currentGroup became null after the last id was removed.
            AppSettings.getInstance().saveGroup(groupKey, currentGroup);
        }
    }

    /**
     * For an add, announces the insert at 0 and refreshes position 0 and the shifted selection.
     * For a removal, the selection becomes the filter's remaining position if the removed item was
     * selected. Otherwise it keeps the old selection, minus one when that came after the removed
     * item; example: selection 5, removed 2, gives 4. The item just before the removed one is
     * refreshed too.
     */
    private void notifyFilterChanged(boolean isCollectToggled, int addPosition, int removePosition, BaseFilter filter) {
        if (isCollectToggled) {
            filterAdapter.notifyItemInserted(0);
            filterAdapter.notifyItemChanged(0);
            filterAdapter.notifyItemChanged(addPosition);
        } else {
            filterAdapter.notifyItemRemoved(removePosition);
            int item = filters.indexOf(filter);
            if (removePosition == addPosition) {
                filterAdapter.setSelectedPosition(item);
                filterAdapter.notifyItemChanged(item);
            } else if (item != -1) {
                filterAdapter.setSelectedPosition(addPosition > removePosition ? addPosition - 1 : addPosition);
                filterAdapter.notifyItemChanged(item);
            }
            if (removePosition > 0) {
                filterAdapter.notifyItemChanged(removePosition - 1);
            }
        }
    }

    /**
     * Sets the tab selection; with scroll, it also re-enables scroll-driven group selection and
     * scrolls to the tab.
     */
    private void selectFilterPosition(int filterIndex, boolean scroll) {
        filterRecycler.setAdapterSelection(filterIndex);
        if (scroll) {
            autoScrollEnabled = true;
            filterRecycler.scrollToTab(filterIndex, true, false);
        }
    }

    public void scrollToFilterPosition(int filterIndex, boolean scroll) {
        // Ignores -1 and calls made before the view exists.
        if (filterIndex == -1 || filters == null || filterRecycler == null) {
            return;
        }
        if (scroll) {
            filterRecycler.smoothScrollToPosition(filterIndex);
        } else {
            filterRecycler.scrollToPosition(filterIndex);
        }
        // Applies the filter in a posted runnable, after the scroll has been requested.
        filterRecycler.post(() -> {
            applyFilterAt(filterIndex);
        });
    }

    /**
     * Replaces the entry at that position and runs the same path as a tap, including a download if
     * the model is missing.
     */
    public void replaceFilter(BaseFilter filter, int filterPosition) {
        filters.set(filterPosition, filter);
        onFilterItemClicked(filter, filterPosition);
    }

    /**
     * Steps one item left or right within 0..filters.size()-1; does nothing without a selection or
     * at either end.
     */
    public void moveSelection(boolean right) {
        int selectedIndex = filterAdapter.getSelectedPosition();
        if (selectedIndex > -1) {
            int nextPosition = right ? selectedIndex + 1 : selectedIndex - 1;
            boolean valid = nextPosition >= 0 && nextPosition < filters.size();
            if (valid) {
                scrollToFilterPosition(nextPosition, true);
            }
        }
    }

    public void clearSelection() {
        if (filterRecycler != null) {
            filterRecycler.setAdapterSelection(-1);
        }
    }

    /**
     * What the panel asks of the editor that hosts it.
     */
    public interface Host {
        /**
         * While true, item taps, selections and the dialog button are ignored.
         */
        boolean canSave();

        /**
         * Returns the key under which this fragment's collection group is stored.
         */
        String getFragmentType(Fragment fragment);

        /**
         * Tab index recorded with each applied filter selection.
         */
        int getCurrentTab();
    }

    public interface FilterSelectListener {
        void onPanelDismissed();

        void onFilterSelected(int position, BaseFilter filter);

        void onFilterDownloaded(FilterListFragment filterFrag, int position, BaseFilter filter);

        void onFilterLongPressed(FilterListFragment filterFrag, int position, BaseFilter filter);
    }

    /**
     * -1 when no download is pending.
     */
    public int getPendingScrollPosition() {
        return pendingScrollPosition;
    }

    /**
     * Created in setupGroups; null before that.
     */
    public BlendFilterAdapter getHelper() {
        return helper;
    }
}
