/*
 * Success callback for login. It publishes the user to the app-wide view model and shows a fixed
 * toast. It then stores the user, the user's token and the logged-in flag in UserCache, and opens
 * the "/main/Main" route past ARouter's interceptors.
 */
package com.bradabex.login.view.activity;

import com.bradabex.base_library.bean.UserBean;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ToastUtils;
import kotlin.Unit;
import unnamed.UserCache;

final class LoginActivity$UserObserver$LoginSuccessAction extends Lambda<Unit> implements Function1<UserBean ,Unit> {

    final LoginActivity$UserObserver observer;

    LoginActivity$UserObserver$LoginSuccessAction(LoginActivity$UserObserver paramUserObserver) {
        super(1);
        this.observer = paramUserObserver;
    }

    public final void onLoginSuccess(UserBean it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // LiveData.setValue must run on the main thread, so this callback has to be invoked there.
        observer.activity.getAppViewModel().getUserInfo().setValue(it);
        ToastUtils.showToast(observer.activity, "注册成功");

        UserCache cache = UserCache.INSTANCE;
        // The session is written before navigation, so it is already in the cache when the main
        // route starts.
        cache.setUser(it);
        cache.setToken(it.getUserToken());
        cache.setLogin(true);
        Postcard routeRequest = ARouter.getInstance().build("/main/Main");
        routeRequest.greenChannel();
        routeRequest.navigation();
    }

    @Override
    public Unit invoke(UserBean userBean) {
        onLoginSuccess(userBean);
        return Unit.INSTANCE;
    }
}
