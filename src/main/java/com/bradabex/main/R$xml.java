/*
 * Holds seven int constants naming XML resources, with consecutive values from 2131820544 to
 * 2131820550 in name order; the private constructor blocks instantiation.
 */
package com.bradabex.main;

public final class R$xml {
  private R$xml() {
  }

  public static final int standalone_badge=2131820544;
  public static final int standalone_badge_gravity_bottom_end=2131820545;
  public static final int standalone_badge_gravity_bottom_start=2131820546;
  public static final int standalone_badge_gravity_top_start=2131820547;
  public static final int standalone_badge_offset=2131820548;
  public static final int util_code_provider_paths=2131820549;
  public static final int web_files_public=2131820550;
}
