/*
 * Declares seven int constants, all with 0x7f15 as their upper half, rising by one from
 * provider_paths at 0x7f150002 to standalone_badge_offset at 0x7f150008. A private constructor
 * prevents instances.
 */
package com.obrovan.collagemaker;

public final class R$xml {

   public static final int provider_paths = 0x7f150002;
   public static final int ps_file_paths = 0x7f150003;
   public static final int standalone_badge = 0x7f150004;
   public static final int standalone_badge_gravity_bottom_end = 0x7f150005;
   public static final int standalone_badge_gravity_bottom_start = 0x7f150006;
   public static final int standalone_badge_gravity_top_start = 0x7f150007;
   public static final int standalone_badge_offset = 0x7f150008;

   private R$xml() {
   }
}
