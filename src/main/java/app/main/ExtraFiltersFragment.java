/*
 * Shows filter groups as a horizontal tab strip paired with a ViewPager, one page per group, along
 * with buttons for favorites and settings. loadFilterGroups builds the groups, then the pager,
 * then the tab adapter, and shortly afterwards clicks the first tab. A tab click moves the pager
 * and refreshes the visible page. Swiping the pager highlights the matching tab and scrolls to it,
 * so tab index, page index and position in filterGroups always name the same group.
 */
package app.main;

import ai.filter.Logger;

import app.camera.home.AbsMainFragment;
import app.camera.home.FilterHelper;
import app.camera.home.HomeContentFragment;
import app.camera.home.HomePagerAdapter;
import app.camera.home.HomeTabAdapter;
import app.camera.home.PhotoTemplate;
import app.filter.convert.ObjectPair;
import app.assets.DensityUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evvelix.android.ai.camera.R;
import com.evvelix.camera.bean.config.HomeIndexBean;
import com.evvelix.camera.main.v2.SimpleCenterLayoutManager;
import com.evvelix.camera.main.v3.FravoritesActivity;

import java.util.ArrayList;
import java.util.List;

import transformer.CustomPageTransformer;

public class ExtraFiltersFragment extends AbsMainFragment {
  public RecyclerView tabsRecycler;
  public HomeTabAdapter tabsAdapter;
  public ViewPager viewPager;
  /**
   * Each entry is one group, made of its index bean and its templates. Its position in this list
   * is both the tab index and the page index.
   */
  public List<ObjectPair<HomeIndexBean, ArrayList<PhotoTemplate>>> filterGroups;
  public HomePagerAdapter pagerAdapter;
  public List<HomeContentFragment> pageFragments;
  /**
   * Set on the first onResume so that initRewardAds runs once per fragment instance rather than on
   * every resume.
   */
  public boolean rewardAdsShown = false;

  @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_main_v3_extrafilter, container, false);
  }

  @Override public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    Logger.logDebug("ExtraFiltersFragment setUserVisibleHint: "+isVisibleToUser);
  }

  @Override public void onPageReady() {
    super.onPageReady();
    loadFilterGroups();
  }

  @Override public void onResume() {
    super.onResume();
    Logger.logDebug("ExtraFiltersFragment onResume");
    if(!rewardAdsShown) {
      Logger.logDebug("ExtraFiltersFragment initRewardAds.");
      rewardAdsShown = true;
      getMainActivity().initRewardAds();
    }
  }

  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    tabsRecycler = view.findViewById(R.id.recycleViewTabs);
    viewPager = view.findViewById(R.id.viewPager);

    view.findViewById(R.id.favorite).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // The current favorite ids go to FravoritesActivity under the "data" extra, and its result
        // returns with request code 20002.
        ArrayList<String> favIds = getMainActivity().getFavorites();
        Intent intent = new Intent(getContext(), FravoritesActivity.class);
        intent.putStringArrayListExtra("data", favIds);
        startActivityForResult(intent, 20002);
      }
    });

    view.findViewById(R.id.setting).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        openSettings();
      }
    });

    loadFilterGroups();
  }

  public final void loadFilterGroups() {
    // Both onViewCreated and onPageReady call this; a non-empty list with an adapter on the current
    // pager means tabs and pager already exist, so a second build is skipped.
    if(filterGroups!=null && filterGroups.size()>0
        && (viewPager==null || viewPager.getAdapter()!=null)) return;
    filterGroups = FilterHelper.buildIndexGroups();
    if (filterGroups != null && filterGroups.size() > 0) {
      // The pager is set up before tabsAdapter is assigned. Its page listener reaches
      // onTabSelected, which checks tabsAdapter for null.
      setupPager();
      tabsAdapter = new HomeTabAdapter(filterGroups);
      setupTabs(tabsRecycler, tabsAdapter);

      // 页面创建完成默认定位到第一项
      tabsRecycler.postDelayed(new Runnable() {
        @Override public void run() {
          RecyclerView.ViewHolder viewHolder =
              tabsRecycler.findViewHolderForAdapterPosition(0);
          if(viewHolder != null) {
            viewHolder.itemView.performClick();
          }
        }
      }, 100);
    }
  }

  /**
   * Moves the pager to the page with the tab's index, then refreshes whichever page is now
   * current.
   */
  public final void selectPagerItem(int tabIndex) {
    if(viewPager !=null) {
      viewPager.setCurrentItem(tabIndex);
      refreshCurrentPage();
    }
  }

  /**
   * Called when the pager settles on a page: marks the matching tab through selectTab and scrolls
   * the strip to it.
   */
  public final void onTabSelected(int pos) {
    if(tabsAdapter != null) {
      tabsAdapter.selectTab(pos, false);
    }
    scrollTabTo(pos);
  }

  public final void refreshCurrentPage() {
    if(viewPager != null) {
      int current = viewPager.getCurrentItem();
      PagerAdapter pagerAdapter = viewPager.getAdapter();
      if (pagerAdapter != null) {
        // instantiateItem is used to get the fragment for the current position from the adapter.
        // Only a HomeContentFragment result has its list refreshed.
        Object fragment = pagerAdapter.instantiateItem(viewPager, current);
        if (fragment instanceof HomeContentFragment) {
          ((HomeContentFragment) fragment).refreshList();
        }
      }
    }
  }

  public HomeTabAdapter.TabSelectedListener tabSelectListener = new HomeTabAdapter.TabSelectedListener() {
    @Override public void onTabSelected(int position, ArrayList<PhotoTemplate> items) {
      Logger.logDebug("onItemSelect: position" + position);
      // While the tab strip is not visible, the selection is set on the adapter here directly.
      if(tabsRecycler.getVisibility() !=View.VISIBLE) {
        tabsAdapter.selectTab(position, false);
      }
      selectPagerItem(position);
      scrollTabTo(position);
    }
  };

  public final void setupTabs(RecyclerView tabsView, HomeTabAdapter tabsAdapter) {
    Context context = getContext();
    final int spacing = DensityUtils.dpToPx(context, 6);
    tabsView.setLayoutManager(new SimpleCenterLayoutManager(context, RecyclerView.HORIZONTAL, false));
    tabsView.setItemAnimator(null);
    RecyclerView.ItemDecoration decoration = new RecyclerView.ItemDecoration() {
      @Override public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
          @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        // The first and last tabs get a 6 dp left inset and every other tab gets none; with 5
        // tabs, positions 0 and 4 are inset. A view without an adapter position (-1) takes the
        // else branch.
        if(position==0 || position == (state.getItemCount() - 1)) {
          outRect.left = spacing;
          outRect.right = 0;
          outRect.top = 0;
          outRect.bottom = 0;
        }else{
          outRect.left = 0;
          outRect.right = 0;
          outRect.top = 0;
          outRect.bottom = 0;
        }
      }
    };
    tabsView.addItemDecoration(decoration);
    tabsAdapter.setOnItemSelectedListener(tabSelectListener);
    tabsView.setAdapter(tabsAdapter);
  }

  public final void setupPager() {
    if (filterGroups != null && filterGroups.size() > 0) {
      pageFragments = new ArrayList<>();
      pagerAdapter = new HomePagerAdapter(getChildFragmentManager(), filterGroups.size());
      // Keeps one page on each side of the current one alive.
      viewPager.setOffscreenPageLimit(1);

      viewPager.setPageTransformer(true, new CustomPageTransformer(0.0F));
      viewPager.setAdapter(pagerAdapter);
      viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
        @Override public void onPageSelected(int position) {
          super.onPageSelected(position);
          onTabSelected(position);
        }
      });
    }
  }

  public void scrollTabTo(int pos) {
    if(tabsRecycler!=null)
      tabsRecycler.smoothScrollToPosition(pos);
  }

  /**
   * Returns null for a null or empty list, or for an index outside 0..size-1; for example,
   * position 3 with 3 groups gives null. Otherwise returns that group's templates.
   */
  public ArrayList<PhotoTemplate> getGroupItems(int position) {
    ArrayList<PhotoTemplate> templates = null;
    if(filterGroups != null && filterGroups.size()> 0) {
      if(position >= filterGroups.size() || position < 0)
        return null;
      templates = filterGroups.get(position).second;
    }
    return templates;
  }

}
