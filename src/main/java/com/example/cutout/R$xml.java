/*
 * Maps XML resource names to integer IDs for calls such as Resources.getXml(int); the type byte is
 * 0x15, so provider_paths, 0x7F150002, is entry 2.
 */
package com.example.cutout;

public final class R$xml {
    public static final int provider_paths = 2132082690;
    public static final int ps_file_paths = 2132082691;
    public static final int standalone_badge = 2132082692;
    public static final int standalone_badge_gravity_bottom_end = 2132082693;
    public static final int standalone_badge_gravity_bottom_start = 2132082694;
    public static final int standalone_badge_gravity_top_start = 2132082695;
    public static final int standalone_badge_offset = 2132082696;

    private R$xml() {}
}
