/*
 * Public-field holder for a home index entry: a name, an icon string and a list of filter ids.
 */
package com.evvelix.camera.bean.config;

import java.util.List;

public class HomeIndexBean {
    public String name;

    public String icon;

    public List<String> filterIds;

    public HomeIndexBean(String name, String icon, List<String> filterIds) {
        this.name = name;
        this.icon = icon;
        this.filterIds = filterIds;
    }
}
