/*
 * Serializable entry that pairs an id with an optional FilterConfig; copy builds a new entry with
 * the same id and a config from FilterConfig.copy, and keeps a null config null.
 */
package com.evvelix.camera.bean.config;

import com.evvelix.camera.filter.model.FilterConfig;

import java.io.Serializable;

public class GroupFilterChildren implements Serializable {

    private String id;

    private FilterConfig data;

    /**
     * Leaves data null until setData is called.
     */
    public GroupFilterChildren(String id) {
        this.id = id;
    }

    public GroupFilterChildren(String id, FilterConfig data) {
        this.id = id;
        this.data = data;
    }

    /**
     * 拷贝
     */
    public GroupFilterChildren copy() {
        return new GroupFilterChildren(
                getId(),
                data == null ? null : data.copy());
    }

    public FilterConfig getData() {
        return data;
    }

    public String getId() {
        return id;
    }

    public void setData(FilterConfig data) {
        this.data = data;
    }

    public void setId(String id) {
        this.id = id;
    }
}
