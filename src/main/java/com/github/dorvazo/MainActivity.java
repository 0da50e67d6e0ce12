/*
 * Builds a tabbed screen with one page fragment per key of TemplateCatalog.themeColors, paged by a
 * ViewPager and labelled by custom tab views. onCreate binds the views, wires the back button,
 * then calls initFragments, which fills titles and fragments side by side and calls setupTabs.
 * setupTabs needs both views bound and both lists filled, since the adapter and the tab loop read
 * them by index. The selected tab's title is black and unselected ones turn white.
 */
package com.github.dorvazo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import textcolor.FragmentProvider;

import java.util.ArrayList;
import java.util.List;

import app.assets.TemplateCatalog;

public class MainActivity extends AppCompatActivity {
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public ArrayList<String> titles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();

    public  static void start(Context context) {
        Intent starter = new Intent(context, MainActivity.class);
        // With both flags, an instance already in the task has the activities above it cleared and
        // receives the intent in place instead of being created again.
        starter.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(starter);
    }

    /**
     * Titles and fragments share indices: the fragment at i is built from the title at i. Neither
     * list is cleared first, so a second call would append another full set.
     */
    public final void initFragments() {
        // Titles follow the key set's iteration order, and that order fixes the tab order.
        titles.addAll(TemplateCatalog.themeColors.keySet());
        for (int i = 0; i < titles.size(); i++) fragments.add(FragmentProvider.createFragment(this, titles.get(i)));
        setupTabs();
    }

    public final void setupTabs() {
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // The default returns null, so the tabs get no text of their own; the custom views
                // set in setupTabs show the titles.
                return super.getPageTitle(position);
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        });

        // Tabs are created from the adapter once, here, so getTabAt(i) below finds a tab for each
        // fragment. With autoRefresh false, later adapter changes do not rebuild the tabs and
        // discard the custom views.
        tabLayout.setupWithViewPager(viewPager, false);
        for (int i = 0; i < fragments.size(); i++) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            View view = LayoutInflater.from(this).inflate(R.layout.home_tab_layout, null);
            TextView textView = (TextView) view.findViewById(R.id.tv_tab_title);
            textView.setText(titles.get(i));
            // Only tab 0 is coloured up front because it starts selected and the listener is not
            // added yet. Other tabs keep the layout's own colour until first unselected.
            if (i==0) {
                textView.setTextColor(getResources().getColor(R.color.black));
            }
            tabAt.setCustomView(view);
        }
        // Added after the custom views exist, so each callback can find tv_tab_title inside them.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    View customView = tab.getCustomView();
                    TextView textView = (TextView) customView.findViewById(R.id.tv_tab_title);
                    textView.setSelected(true);
                    textView.setTextColor(getResources().getColor(R.color.black));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    View customView = tab.getCustomView();
                    TextView textView = (TextView) customView.findViewById(R.id.tv_tab_title);
                    textView.setSelected(false);
                    textView.setTextColor(getResources().getColor(R.color.white));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("MainActivity------>","onCreate");
        setContentView(R.layout.activity_main_storymaker);
        tabLayout = findViewById(R.id.tab_home);
        viewPager = findViewById(R.id.viewpager_homes);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        ((TextView) findViewById(R.id.title)).setText("Story Maker");
        initFragments();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("MainActivity------>","onResume");

    }
}
