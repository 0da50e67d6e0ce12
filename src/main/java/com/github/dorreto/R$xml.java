/*
 * Holds the int ids of this app's XML resources, each a compile-time constant read statically as
 * R$xml.name and passed to lookups such as Resources.getXml; the private constructor blocks
 * instances.
 */
package com.github.dorreto;

public final class R$xml {
    private R$xml() {}
    public static final int file_paths = 2132082688;
    public static final int provider_paths = 2132082690;
    public static final int ps_file_paths = 2132082691;
    public static final int standalone_badge = 2132082692;
    public static final int standalone_badge_gravity_bottom_end = 2132082693;
    public static final int standalone_badge_gravity_bottom_start = 2132082694;
    public static final int standalone_badge_gravity_top_start = 2132082695;
    public static final int standalone_badge_offset = 2132082696;
}
