/*
 * Holds XML resource IDs with type byte 0x15. The entries run 0x0000 to 0x0007 in name order, so
 * standalone_badge, the prefix of the other badge names, comes first.
 */
package com.prinono.yide;

public final class R$xml {
  public static final int file_paths = 0x7f150000;

  public static final int mq_file_paths = 0x7f150001;

  public static final int network_security_config = 0x7f150002;

  public static final int standalone_badge = 0x7f150003;

  /**
   * The gravity suffixes sort by character (bottom_end, bottom_start, top_start).
   * standalone_badge_offset comes last because o (0x6f) follows g (0x67).
   */
  public static final int standalone_badge_gravity_bottom_end = 0x7f150004;

  public static final int standalone_badge_gravity_bottom_start = 0x7f150005;

  public static final int standalone_badge_gravity_top_start = 0x7f150006;

  public static final int standalone_badge_offset = 0x7f150007;

  private R$xml() {}
}
