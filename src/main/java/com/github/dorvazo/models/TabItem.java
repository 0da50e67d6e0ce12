/*
 * Implements TabInfo as a title plus selected and unselected icon values, read through the
 * interface getters. Both icon values stay 0 unless callers set the public fields.
 */
package com.github.dorvazo.models;

import tab.TabInfo;

public class TabItem implements TabInfo {
    public String title;

    public int selectedIcon=0;
    public int unSelectedIcon=0;

    public TabItem(String title) {
        this.title = title;
    }


    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }
}
