/*
 * Holds five ascending int identifiers, 2131820544 to 2131820548, one per name. The private
 * constructor keeps access static-only.
 */
package com.dueeeke.videocontroller;

public final class R$xml {
   public static final int standalone_badge = 2131820544;
   public static final int standalone_badge_gravity_bottom_end = 2131820545;
   public static final int standalone_badge_gravity_bottom_start = 2131820546;
   public static final int standalone_badge_gravity_top_start = 2131820547;
   public static final int standalone_badge_offset = 2131820548;

   private R$xml() {
   }
}
