/*
 * Observes UserViewModel's user-info result. For each ResultState it builds new UserLoadedCallback
 * and UserErrorCallback instances tied to this fragment and lets RequestHelper.parseState choose
 * between them.
 */
package com.bradabex.module_me.ui;

import androidx.lifecycle.Observer;

import com.bradabex.base_library.bean.UserBean;

import kotlin.jvm.internal.Intrinsics;
import unnamed.RequestHelper;
import unnamed.ResultState;

final class UserObserver<T> implements Observer<ResultState<UserBean>> {
  final MeFragment fragment;

  UserObserver(MeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(ResultState<UserBean> resultState) {
    Intrinsics.checkNotNullExpressionValue(resultState, "resultState");
    RequestHelper.parseState(this.fragment, resultState, new UserLoadedCallback(this), new UserErrorCallback(this));
  }
}
