/*
 * Holds integer identifiers with the upper part 0x7f11 for five XML resources, as static constants
 * in name order behind a private constructor.
 */
package com.bradabex.library_res;

public final class R$xml {
  public static final int standalone_badge=0x7f110000;

  public static final int standalone_badge_gravity_bottom_end=0x7f110001;

  public static final int standalone_badge_gravity_bottom_start=0x7f110002;

  public static final int standalone_badge_gravity_top_start=0x7f110003;

  public static final int standalone_badge_offset=0x7f110004;

  private R$xml() {
  }
}
