/*
 * Shows one page of the home pager as a two-column staggered grid of templates. The page index
 * comes from its arguments and selects the group that the parent ExtraFiltersFragment supplies.
 * Taps go to the parent fragment's handleTemplateClick, and favorite toggles go to the host
 * activity. The list is redrawn on resume and whenever the page becomes visible.
 */
package app.camera.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.evvelix.android.ai.camera.R;

import java.util.ArrayList;

import ai.filter.Logger;
import app.main.ExtraFiltersFragment;
import app.assets.DensityUtils;

public class HomeContentFragment extends AbsMainFragment {
    /**
     * Read from the arguments in onViewCreated. It stays 0 when there are no arguments and becomes
     * -1 when the arguments lack the key.
     */
    public int index;
    public RecyclerView recyclerView;
    public FilterAdapter adapter;

    /**
     * Keeping the position in the arguments lets it survive the pager recreating the fragment.
     */
    public static HomeContentFragment newInstance(int position) {
        HomeContentFragment fragment = new HomeContentFragment();
        Bundle args = new Bundle();
        args.putInt("index", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.logDebug("ContentFragment onResume: ");
        refreshList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_v2_home_content, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            index = args.getInt("index", -1);
        }
        // A negative index leaves the page empty: no adapter is built, so refreshList then does
        // nothing.
        if (index < 0) {
            return;
        }
        // 64dp converted to pixels serves as the bottom space under the last row.
        int thumbSize = DensityUtils.dpToPx(getContext(), 64f);
        recyclerView = view.findViewById(R.id.recycleView);
        final StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SpaceItemDecoration(thumbSize));
        adapter = new FilterAdapter(new FilterAdapter.FilterClickListener() {
            @Override
            public void onFilterClick(PhotoTemplate template) {
                // The parent handles the click rather than this page, so the pending ids and the
                // picker result live on the parent fragment.
                Fragment parent = getParentFragment();
                if (parent instanceof AbsMainFragment) {
                    ((AbsMainFragment) parent).handleTemplateClick(template);
                }
            }

            @Override
            public void onFavoriteAdded(String filterId) {
                getMainActivity().addFavorite(filterId);
            }

            @Override
            public void onFavoriteRemoved(String filterId) {
                getMainActivity().removeFavorite(filterId);
            }
        });
        // Favorite marks come from the host's current favorites list.
        adapter.setAllFavorited(false);
        adapter.setFavoriteIds(getMainActivity().getFavorites());
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);

        Fragment parent = getParentFragment();
        if (parent instanceof ExtraFiltersFragment) {
            ArrayList<PhotoTemplate> list = ((ExtraFiltersFragment) parent).getGroupItems(index);
            adapter.setItems(list);
            adapter.notifyDataSetChanged();
            Logger.logDebug("ContentFragment setData");
        } else {
            // Without that parent, the adapter stays empty.
            Logger.logError("ContentFragment parentFragment is not HomeFragment");
        }

        Logger.logDebug("ContentFragment onViewCreated position: " + index);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Logger.logDebug("ContentFragment setUserVisibleHint: " + isVisibleToUser);
        if (isVisibleToUser) {
            refreshList();
        }
    }

    /**
     * The null checks cover calls from setUserVisibleHint or onResume that arrive before
     * onViewCreated has built the views.
     */
    public void refreshList() {
        Logger.logDebug("ContentFragment refreshList1");
        if (recyclerView != null) {
            if (adapter != null) {
                Logger.logDebug("ContentFragment refreshList2");
                adapter.notifyDataSetChanged();
            }
        }
    }

}
