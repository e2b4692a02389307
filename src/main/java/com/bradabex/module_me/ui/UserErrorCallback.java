/*
 * Error handler for the user-info request. UserObserver passes it to RequestHelper.parseState, and
 * it shows the ApiException's error message as a toast on the observing MeFragment without
 * changing any views.
 */
package com.bradabex.module_me.ui;

import unnamed.ApiException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import unnamed.ToastUtils;

final class UserErrorCallback extends Lambda implements Function1 {
  final UserObserver observer;

  UserErrorCallback(UserObserver observer) {
    super(1);
    this.observer = observer;
  }

  public final void onUserError(ApiException it) {
    Intrinsics.checkNotNullParameter(it, "it");
    ToastUtils.showToast(this.observer.fragment, it.getErrorMsg());
  }

  @Override
  public Object invoke(Object o) {
    onUserError((ApiException) o);
    return Unit.INSTANCE;
  }
}
