/*
 * Zero-argument function that returns the fragment it was built with; MeFragment wraps it in
 * ViewModelStoreProvider so its view model lives in that fragment's own store.
 */
package com.bradabex.module_me.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
  final Fragment fragment;

  public FragmentProvider(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public final Fragment invoke() {
    return this.fragment;
  }
}
