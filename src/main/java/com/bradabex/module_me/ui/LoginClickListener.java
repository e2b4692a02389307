/*
 * Shared click handler set on MeFragment's avatar and login text. It logs each click and, only
 * when UserCache reports no login, opens the password login route through ARouter.
 */
package com.bradabex.module_me.ui;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import unnamed.LogUtils;
import unnamed.UserCache;

final class LoginClickListener implements View.OnClickListener {
  public static final LoginClickListener instance;

  static {
    instance = new LoginClickListener();
  }

  @Override
  public final void onClick(View it) {
    LogUtils.Companion.log("点击事件触发");
    if (!UserCache.isLogin()) {
      ARouter.getInstance().build("/login/login/password").navigation();
    }

  }
}
