/*
 * Handles a logout result: it clears the login flag in UserCache, then switches MeFragment to its
 * logged-out layout through the static access$updateLoginState bridge, because updateLoginState is
 * private.
 */
package com.bradabex.module_me.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.UserCache;
import kotlin.jvm.functions.Function1;

final class LogoutCallback extends Lambda implements Function1 {
  final LoginStateObserver observer;

  LogoutCallback(LoginStateObserver observer) {
    super(1);
    this.observer = observer;
  }

  public final void onLogout(Object it) {
    Intrinsics.checkNotNullParameter(it, "it");
    UserCache.setLogin(false);
    MeFragment.access$updateLoginState(this.observer.fragment, false);
  }

  @Override
  public Object invoke(Object o) {
    onLogout(o);
    return Unit.INSTANCE;
  }
}
