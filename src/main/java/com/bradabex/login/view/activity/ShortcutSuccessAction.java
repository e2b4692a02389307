/*
 * Handles a successful phone login. It publishes the user to the app-wide view model, stores the
 * user, token and login flag in UserCache, shows the same fixed toast text as
 * RegisterSuccessAction and opens the main route.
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

final class ShortcutSuccessAction extends Lambda implements Function1 {
    final ShortcutResultObserver observer;

    ShortcutSuccessAction(ShortcutResultObserver shortcutResultObserver) {
        super(1);
        this.observer = shortcutResultObserver;
    }

    public final void handleSuccess(UserBean it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.observer.activity.getAppViewModel().getUserInfo().setValue(it);
        UserCache userCache = UserCache.INSTANCE;
        ToastUtils.showToast(this.observer.activity, "注册成功");
        // All three cache writes happen before navigation is requested, so the login state is
        // already stored when the jump starts.
        userCache.setUser(it);
        userCache.setToken(it.getUserToken());
        userCache.setLogin(true);
        Postcard build = ARouter.getInstance().build("/main/Main");
        // greenChannel makes ARouter skip its interceptors. ShortcutActivity is not finished here,
        // so it stays on the back stack.
        build.greenChannel();
        build.navigation();
    }

    @Override
    public Object invoke(Object obj) {
        handleSuccess((UserBean) obj);
        return Unit.INSTANCE;
    }
}
