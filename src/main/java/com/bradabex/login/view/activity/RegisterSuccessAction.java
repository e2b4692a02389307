package com.bradabex.login.view.activity;

import com.bradabex.base_library.bean.UserBean;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.RouteRequest;
import unnamed.Router;
import unnamed.ToastUtils;
import kotlin.Unit;
import unnamed.UserCache;

final class RegisterSuccessAction extends Lambda implements Function1 {
    final RegisterUserObserver observer;

    RegisterSuccessAction(RegisterUserObserver registerUserObserver) {
        super(1);
        this.observer = registerUserObserver;
    }

    public final void handleSuccess(UserBean it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.observer.activity.getAppViewModel().getUserLiveData().setValue(it);
        UserCache userCache = UserCache.INSTANCE;
        ToastUtils.show(this.observer.activity, "注册成功", null, null, null, null, null, 62, null);
        userCache.saveUser(it);
        userCache.saveToken(it.getUserToken());
        userCache.setLoggedIn(true);
        RouteRequest build = Router.getInstance().build("/main/Main");
        build.navigate();
        build.finishCurrent();
    }

    @Override
    public Object invoke(Object obj) {
        handleSuccess((UserBean) obj);
        return Unit.INSTANCE;
    }
}
