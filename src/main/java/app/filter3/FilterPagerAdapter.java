package app.filter3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages are the given fragments, in list order.
 */
public class FilterPagerAdapter extends FragmentPagerAdapter {
    public List<Fragment> fragments;
    public FilterPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
        super(fm, 1);
        // The list is kept rather than copied, so later changes to it change what getCount() and getItem()
        // return.
        this.fragments = fragments;
    }

    // Number of pages.
    @Override
    public int getCount() {
        return fragments.size();
    }

    // Whether the page view belongs to the given fragment.
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == ((Fragment) object).getView();
    }

    // Fragment shown at the given page.
    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
