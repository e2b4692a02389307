/*
 * Observes UserViewModel's logout result and hands each ResultState to RequestHelper.parseState,
 * with a fresh LogoutCallback for the result value and the shared EmptyStateCallback for an
 * ApiException.
 */
package com.bradabex.module_me.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import unnamed.RequestHelper;
import unnamed.ResultState;

final class LoginStateObserver<T> implements Observer<ResultState<?>> {
  final MeFragment fragment;

  LoginStateObserver(MeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(ResultState<?> resultState) {
    Intrinsics.checkNotNullExpressionValue(resultState, "resultState");
    RequestHelper.parseState(this.fragment, resultState, new LogoutCallback(this), EmptyStateCallback.instance);
  }
}
