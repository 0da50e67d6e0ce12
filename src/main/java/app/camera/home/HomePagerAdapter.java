/*
 * Supplies a fixed number of pages, set at construction. Each page is a new HomeContentFragment
 * whose index is its position, and the state adapter may destroy and recreate pages as they leave
 * view.
 */
package app.camera.home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class HomePagerAdapter extends FragmentStatePagerAdapter {
    public int count;

    public HomePagerAdapter(FragmentManager fm, int count) {
        super(fm);
        this.count = count;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Fragment getItem(int position) {
        return HomeContentFragment.newInstance(position);
    }
}
