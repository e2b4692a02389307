/*
 * Holds one plurals resource ID, resolved with a count through Resources.getQuantityString.
 */
package com.bradabex.module_me;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 0x7f0d0000;

  private R$plurals() {
  }
}
