/*
 * Runs a three-page carousel inside an intro page. onCreateView wires the views, fills the page
 * and title lists and sets the pager adapter. A Handler-posted task then moves the pager forward
 * every 3 seconds. onResume goes back to the first page and starts that loop, and onPause removes
 * it, so these two calls must stay paired. Every page change reaches onPageSelected, which
 * recolours the three indicator views.
 */
package app.intro;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.github.brisarex.ads.R;
import com.evvelix.camera.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class IntroTwoFragment extends Fragment {

    public Context context;
    public NoScrollViewPager viewPager;
    public TextView introText;
    public List<Fragment> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();

    public View indicator1;
    public View indicator2;
    public View indicator3;

    /**
     * Created with no Looper argument, so it posts to the looper of the thread that constructs
     * this fragment; the scroll task runs there.
     */
    public Handler handler = new Handler();
    /**
     * Moves forward one page and posts itself again, so a single post from onResume keeps it going
     * until onPause removes it. With three pages the modulo wraps around: from item 2, (2 + 1) % 3
     * = 0. With an empty list it stops without posting again.
     */
    public Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {
            if (fragments.size() > 0) {
                int currentItem = viewPager.getCurrentItem();
                int nextItem = (currentItem + 1) % fragments.size();
                viewPager.setCurrentItem(nextItem, true);
                handler.postDelayed(this, 3000); // 每3秒滚动一次
            }
        }
    };

    /**
     * Resets all three indicators to the normal background, then highlights only the one for the
     * position; a position outside 0 to 2 leaves all three normal.
     */
    public final void updateIndicators(int position) {
        indicator1.setBackground(context.getDrawable(R.drawable.intro_normal_bg));
        indicator2.setBackground(context.getDrawable(R.drawable.intro_normal_bg));
        indicator3.setBackground(context.getDrawable(R.drawable.intro_normal_bg));

        if (position == 0) {
            indicator1.setBackground(context.getDrawable(R.drawable.intro_select_bg));
        } else if (position == 1) {
            indicator2.setBackground(context.getDrawable(R.drawable.intro_select_bg));
        } else if (position == 2) {
            indicator3.setBackground(context.getDrawable(R.drawable.intro_select_bg));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept for the drawable lookups in updateIndicators, which run later from the page
        // listener.
        context = inflater.getContext();
        View view = inflater.inflate(R.layout.fragment_intro_two, container, false);
        viewPager = view.findViewById(R.id.view_pager_two);
        introText = view.findViewById(R.id.tv_intro_2);

        indicator1 = view.findViewById(R.id.view_indicator_1);
        indicator2 = view.findViewById(R.id.view_indicator_2);
        indicator3 = view.findViewById(R.id.view_indicator_3);
        StringBuilder intro = new StringBuilder();
        // Built as HTML so that Html.fromHtml turns the font tags into coloured spans around the
        // two quoted words.
        intro.append("2.Click \"")
                .append("<font color=\"#FF00E1\">")
                .append("...")
                .append("</font>")
                .append("\" , then Choose \"")
                .append("<font color=\"#FF00E1\">")
                .append("share to")
                .append("</font>")
                .append("\" Copy the share link");
        introText.setText(Html.fromHtml(intro.toString()));

        // Fragments and titles are appended in pairs so their indexes match; the lists are fields,
        // so they are emptied first and a new view keeps three pages.
        fragments.clear();
        titles.clear();
        fragments.add(new IntroTwoOneFragment());
        titles.add("IntroTwoOne");
        fragments.add(new IntroTwoTwoFragment());
        titles.add("IntroTwoTwo");
        fragments.add(new IntroTwoThreeFragment());
        titles.add("IntroTwoThree");

        // The adapter copies both lists, so clearing these fields on a later onCreateView leaves
        // an adapter that is already set unchanged.
        IntroPagerAdapter adapter = new IntroPagerAdapter(getChildFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                updateIndicators(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Without this removal, the next onResume would post a second chain, and the pager would
        // move twice as often.
        if (handler != null) {
            handler.removeCallbacks(autoScrollTask); // 停止轮播
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        viewPager.setCurrentItem(0); // 确保从第一个item开始
        handler.postDelayed(autoScrollTask, 3000);
    }

    /**
     * Returns the prebuilt fragment instances by index, so getItem hands back the same object each
     * time; getPageTitle relies on titles sharing the fragments' indexes.
     */
    public static class IntroPagerAdapter extends FragmentPagerAdapter {
        public List<Fragment> fragments = new ArrayList<>();
        public List<String> titles = new ArrayList<>();

        public IntroPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
            super(fm);
            this.fragments.clear();
            this.fragments.addAll(fragments);
            this.titles.clear();
            this.titles.addAll(titles);
            notifyDataSetChanged();
        }

        @Override
        public Fragment getItem(int index) {
            return fragments.get(index);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
