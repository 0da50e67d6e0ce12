/*
 * The same pattern for a smaller table: seven public static final int compile-time constants with
 * consecutive values 2132082690 to 2132082696, in a final class that cannot be instantiated.
 */
package com.github.brisarex.ads;

public final class R$xml {
    public static final int provider_paths = 2132082690;
    public static final int ps_file_paths = 2132082691;
    public static final int standalone_badge = 2132082692;
    public static final int standalone_badge_gravity_bottom_end = 2132082693;
    public static final int standalone_badge_gravity_bottom_start = 2132082694;
    public static final int standalone_badge_gravity_top_start = 2132082695;
    public static final int standalone_badge_offset = 2132082696;

    private R$xml() {
    }
}
