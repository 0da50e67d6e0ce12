/*
 * Shows six sticker pages in a ViewPager under a TabLayout, each a StickerPageFragment built from
 * a "Stickers/..." path. The pages and their title string resources are two parallel lists that
 * must stay the same length and in the same order, because the tab loop reads titles.get(i) for
 * every fragment index. Each tab gets a custom view with its title, coloured white when selected
 * and color_ff575757 when not. The back button finishes the activity.
 */
package com.github.dorvazo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import textcolor.StickerPageFragment;

import java.util.ArrayList;
import java.util.List;

public class StickerActivity extends AppCompatActivity {

    public TabLayout tabLayout;
    public ViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sticker);
        // The back button calls finish directly rather than onBackPressed.
        findViewById(R.id.back).setOnClickListener(this::onBackClicked);
        ((TextView)findViewById(R.id.title)).setText("Sticker");
        tabLayout = findViewById(R.id.tab_stickers);
        viewPager = findViewById(R.id.viewpager_stickers);

        // Local final lists are captured by the anonymous adapter, which reads them for as long as
        // the pager lives.
        final List<Fragment> fragments =new ArrayList();
        fragments.add(new StickerPageFragment("Stickers/All"));
        fragments.add(new StickerPageFragment("Stickers/Pop"));
        fragments.add(new StickerPageFragment("Stickers/Cute"));
        fragments.add(new StickerPageFragment("Stickers/Bubble"));
        fragments.add(new StickerPageFragment("Stickers/Love"));
        fragments.add(new StickerPageFragment("Stickers/Birthday"));
        // Holds string resource IDs, resolved to text with getString when each tab view is filled.
        final List<Integer> titles =new ArrayList();
        titles.add(R.string.all);
        titles.add(R.string.pop);
        titles.add(R.string.cute);
        titles.add(R.string.bubble);
        titles.add(R.string.love);
        titles.add(R.string.birthday);

        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size() ;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Null by default, so the custom tab views supply the visible titles.
                return super.getPageTitle(position);
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        });

        // Tabs are built from the adapter here, once, so each index below has a tab. Without
        // autoRefresh, adapter changes do not replace the custom views.
        tabLayout.setupWithViewPager(viewPager, false);
        for (int i = 0; i < fragments.size(); i++) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            View view = LayoutInflater.from(this).inflate(R.layout.tab_layout, null);
            TextView textView = (TextView) view.findViewById(R.id.tv_tab_title);
            ImageView imageView = (ImageView) view.findViewById(R.id.im_fire);
            textView.setText(getString(titles.get(i)));
            // Tab 0 starts selected before the listener exists, so its white colour is set by
            // hand.
            if (i==0) {
                textView.setTextColor(getResources().getColor(R.color.colorWhite));
            }
            tabAt.setCustomView(view);
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    View customView = tab.getCustomView();
                    TextView textView = (TextView) customView.findViewById(R.id.tv_tab_title);
                    textView.setSelected(true);
                    textView.setTextColor(getResources().getColor(R.color.colorWhite));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    View customView = tab.getCustomView();
                    TextView textView = (TextView) customView.findViewById(R.id.tv_tab_title);
                    textView.setSelected(false);
                    textView.setTextColor(getResources().getColor(R.color.color_ff575757));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }
    private void onBackClicked(View view) {
        this.finish();
    }


}
