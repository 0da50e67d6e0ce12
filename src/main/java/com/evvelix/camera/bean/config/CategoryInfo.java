/*
 * Holds one category of the config: a type string, a name and the groups it contains, kept as the
 * given list and returned without copying.
 */
package com.evvelix.camera.bean.config;

import java.util.List;

public class CategoryInfo {
    private String type;
    private String name;
    private List<GroupInfo> groups;

    public CategoryInfo(String type, String name, List<GroupInfo> groups) {
        this.type = type;
        this.name = name;
        this.groups = groups;
    }

    public List<GroupInfo> getGroups() {
        return groups;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
