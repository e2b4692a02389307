/*
 * Integer ids of the bindable variables, matching the login mapper's id-to-name table.
 */
package com.bradabex.login;

public class BR {
  public static final int _all = 0;

  public static final int click = 1;

  public static final int vm = 2;
}
