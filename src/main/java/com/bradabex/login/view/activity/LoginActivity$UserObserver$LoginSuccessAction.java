package com.bradabex.login.view.activity;

import com.bradabex.base_library.bean.UserBean;

import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.RouteRequest;
import unnamed.Router;
import unnamed.ToastUtils;
import unnamed.Unit;
import unnamed.UserCache;

final class LoginActivity$UserObserver$LoginSuccessAction extends Lambda implements Function1<UserBean ,Unit> {

    final LoginActivity$UserObserver observer;

    LoginActivity$UserObserver$LoginSuccessAction(LoginActivity$UserObserver paramUserObserver) {
        super(1);
        this.observer = paramUserObserver;
    }

    public final void onLoginSuccess(UserBean it) {
        Intrinsics.e(it, "it");
        observer.activity.getAppViewModel().getUserInfo().setValue(it);
        ToastUtils.showToast(observer.activity, "注册成功", null, null, null, null, null, 62, null);

        UserCache cache = UserCache.INSTANCE;
        cache.setUser(it);
        cache.setToken(it.getUserToken());
        cache.setIsLogin(true);
        RouteRequest routeRequest = Router.getInstance().build("/main/Main");
        routeRequest.prepare();
        routeRequest.navigation();
    }

    @Override
    public Unit invoke(UserBean userBean) {
        onLoginSuccess(userBean);
        return Unit.a;
    }
}
