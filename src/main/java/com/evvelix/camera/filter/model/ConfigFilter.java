/*
 * Filter carrying one opaque configuration string beside the shared fields; copy passes the same
 * string to a new instance, and the string can be replaced later through its setter.
 */
package com.evvelix.camera.filter.model;

public class ConfigFilter extends BaseFilter {

    private String configString;

    public ConfigFilter(String type, String id, String name, String thumb, boolean isPro, String configString) {
        super(type, id, name, thumb, isPro);
        this.configString = configString;
    }

    @Override
    public ConfigFilter copy() {
        return new ConfigFilter(getType(), getId(), getName(), getThumb(), isPro(), getConfigString());
    }

    public String getConfigString() {
        return configString;
    }

    public void setConfigString(String configString) {
        this.configString = configString;
    }
}
