/*
 * Names a group and links it to one SetInfo, which holds a set name and its list of filter
 * strings; the set can be replaced later through setSet, while the group name is fixed at
 * construction.
 */
package com.evvelix.camera.bean.config;

import java.util.List;

public class GroupInfo {
    private String name;

    private SetInfo set;

    public GroupInfo(String name, SetInfo set) {
        this.name = name;
        this.set = set;
    }

    public String getName() {
        return name;
    }

    public SetInfo getSet() {
        return set;
    }

    public void setSet(SetInfo set) {
        this.set = set;
    }

    public static class SetInfo {
        private String name;
        private List<String> filters;

        public SetInfo(String name, List<String> filters) {
            this.name = name;
            this.filters = filters;
        }

        public List<String> getFilters() {
            return filters;
        }

        public String getName() {
            return name;
        }
    }
}
