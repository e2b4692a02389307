/*
 * Error callback for the login result; it shows the exception's message as a toast on the
 * observer's activity. It reads getMessage, and a null message shows nothing.
 */
package com.bradabex.login.view.activity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.ApiException;
import unnamed.ToastUtils;
import kotlin.Unit;

final class LoginActivity$UserObserver$LoginErrorAction extends Lambda<Unit> implements Function1<ApiException,Unit > {

    final LoginActivity$UserObserver observer;

    LoginActivity$UserObserver$LoginErrorAction(LoginActivity$UserObserver paramUserObserver) {
        super(1);
        this.observer = paramUserObserver;
    }

    public final void onLoginError(ApiException it) {
        // A null exception throws here, before any toast.
        Intrinsics.checkNotNullParameter(it, "it");
        String message = it.getMessage();
        if (message != null) {
            ToastUtils.showToast(observer.activity, message);
        }
    }

    @Override
    public Unit invoke(ApiException apiException) {
        onLoginError(apiException);
        return Unit.INSTANCE;
    }
}
