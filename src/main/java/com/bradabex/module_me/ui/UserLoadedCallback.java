/*
 * Success handler for the user-info request. It logs the received UserBean as JSON, then passes it
 * to MeFragment.bindUser through the static access$bindUser bridge, which fills the name and
 * description hints and loads the avatar.
 */
package com.bradabex.module_me.ui;

import com.bradabex.base_library.bean.UserBean;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.JsonUtils;
import unnamed.LogUtils;
import kotlin.jvm.functions.Function1;

final class UserLoadedCallback extends Lambda implements Function1 {
  final UserObserver observer;

  UserLoadedCallback(UserObserver observer) {
    super(1);
    this.observer = observer;
  }

  public final void onUserLoaded(UserBean it) {
    Intrinsics.checkNotNullParameter(it, "it");
    LogUtils.Companion.log(JsonUtils.toJson(it).toString());
    MeFragment.access$bindUser(this.observer.fragment, it);
  }

  @Override
  public Object invoke(Object o) {
    onUserLoaded((UserBean) o);
    return Unit.INSTANCE;
  }
}
