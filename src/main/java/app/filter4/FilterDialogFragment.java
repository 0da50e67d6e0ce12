/*
 * Shows a full-screen, bottom-anchored dialog of tabbed pages: a favorites page backed by
 * UserFragment, followed by one FilterGroupFragment per category. The two-argument constructor
 * copies the categories and drops the last one. onViewCreated builds titles and pages in matching
 * order, gives each group page its groups and the listener, and opens the tab from
 * ImageFilterManager's selectedIndex. setListener must be called before the view is created,
 * because group pages receive their groups only when a listener is present. Closing by button,
 * dismiss or cancel notifies the listener.
 */
package app.filter4;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.evvelix.android.ai.camera.R;
import com.evvelix.camera.bean.config.CategoryInfo;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import analytics.ImageFilterManager;
import app.main.UserFragment;
import app.filter3.TitlePagerAdapter;

public class FilterDialogFragment extends DialogFragment {

  public TabLayout tabLayout;
  public ViewPager viewPager;
  public ImageView closeButton;
  public FilterSelectListener listener;
  public List<Fragment> fragments = new ArrayList<>();
  public Activity activity;
  public List<CategoryInfo> categories;
  public int initialTab = 0;

  /**
   * The one the system re-creates, e.g. after a rotation: it has no activity, categories or
   * listener, so it closes at once.
   */
  public FilterDialogFragment() {
  }

  public FilterDialogFragment(Activity activity, List<CategoryInfo> categories) {
    this.activity = activity;
    this.categories = new ArrayList<>(categories);
    // Only the copy loses its last category; the caller's list is unchanged. An empty list throws
    // here, because the index is -1.
    this.categories.remove(categories.size() - 1);
  }

  public void setListener(FilterSelectListener listener) {
    this.listener = listener;
  }

  @Override
  public void dismiss() {
    super.dismiss();
    if (listener != null) {
      listener.dismiss();
    }
  }

  /**
   * Cancelling by back press or an outside touch comes here instead of through dismiss, which is
   * why both methods notify the listener.
   */
  @Override
  public void onCancel(@NonNull DialogInterface dialog) {
    super.onCancel(dialog);
    if (listener != null) {
      listener.dismiss();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen);
    if (categories == null) {
      dismiss();
    }
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = LayoutInflater.from(activity).inflate(R.layout.filter_choose_dialog, container);
    tabLayout = view.findViewById(R.id.tab_layout);
    viewPager = view.findViewById(R.id.filters_view_pager);
    closeButton = view.findViewById(R.id.close);
    Window window = getDialog().getWindow();
    window.setGravity(Gravity.BOTTOM);
    return view;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Index 0 is the favorites page, so selectedIndex counts favorites as the first tab.
    initialTab = ImageFilterManager.getInstance().selectedIndex;

    ArrayList<String> titles = new ArrayList<>();
    titles.add(getString(R.string.favorites));
    for (int i = 0; i < categories.size(); i++) {
      titles.add(categories.get(i).getName());
    }
    // Favorites goes first so that fragments stays aligned with titles, whose first entry is the
    // favorites label.
    fragments.add(new UserFragment());
    tabLayout.addTab(tabLayout.newTab());
    for (int i = 0; i < categories.size(); i++) {
      FilterGroupFragment groupFragment = new FilterGroupFragment();
      CategoryInfo category = categories.get(i);
      if (listener != null) {
        groupFragment.setData(category.getGroups(), listener);
      }
      fragments.add(groupFragment);
      tabLayout.addTab(tabLayout.newTab());
    }
    TitlePagerAdapter titlePagerAdapter = new TitlePagerAdapter(getChildFragmentManager(), fragments, titles);
    // With n categories there are n + 1 pages, so this limit keeps every page alive while any one
    // is shown.
    viewPager.setOffscreenPageLimit(categories.size());
    viewPager.setAdapter(titlePagerAdapter);
    viewPager.setCurrentItem(initialTab);
    // setupWithViewPager rebuilds the tabs from the adapter's page titles, replacing the blank
    // tabs added above.
    tabLayout.setupWithViewPager(viewPager);
    // Posted so that it runs after the pager has handled the new adapter; only a group page is
    // scrolled, and the favorites page is left as it is.
    viewPager.post(new Runnable() {
      @Override
      public void run() {
        Fragment item = fragments.get(initialTab);
        if (item instanceof  FilterGroupFragment) {
          ((FilterGroupFragment) item).scrollToCurrent();
        }
      }
    });

    closeButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
      }
    });
  }
}
