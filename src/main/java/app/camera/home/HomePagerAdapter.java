package app.camera.home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.p_2;

/**
 * The page count is fixed at construction. Each position gets a new HomeContentFragment that
 * carries that position as its index.
 */
public class HomePagerAdapter extends p_2 {
    public int count;

    public HomePagerAdapter(FragmentManager fm, int count) {
        super(fm);
        this.count = count;
    }

    @Override
    public int e() {
        return count;
    }

    @Override
    public Fragment v(int position) {
        return HomeContentFragment.newInstance(position);
    }
}
