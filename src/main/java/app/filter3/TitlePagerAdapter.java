/*
 * Adds page titles on top of FilterPagerAdapter by returning titles.get(position), so titles needs
 * an entry for every page index the pager asks for; the fragments themselves are handed to the
 * superclass.
 */
package app.filter3;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

public class TitlePagerAdapter extends FilterPagerAdapter {
    public ArrayList<String> titles;

    public TitlePagerAdapter(FragmentManager fm, List<Fragment> fragmentList, ArrayList<String> titles) {
        super(fm, fragmentList);
        this.titles = titles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
