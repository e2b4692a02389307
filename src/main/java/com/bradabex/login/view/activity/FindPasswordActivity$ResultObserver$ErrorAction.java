/*
 * Error callback that the find-password observer hands to the result parser; it shows the
 * exception's error message as a toast on the observer's activity.
 */
package com.bradabex.login.view.activity;

import unnamed.ApiException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.ToastUtils;
import kotlin.Unit;

final class FindPasswordActivity$ResultObserver$ErrorAction extends Lambda<Unit> implements Function1<ApiException,Unit > {


    final FindPasswordActivity$ResultObserver observer;

    FindPasswordActivity$ResultObserver$ErrorAction(FindPasswordActivity$ResultObserver paramFindPasswordActivity$ResultObserver) {
        // Arity 1 tells the Lambda base that invoke takes one argument.
        super(1);
        this.observer = paramFindPasswordActivity$ResultObserver;
    }

    public final void showError(ApiException it) {
        Intrinsics.checkNotNullParameter(it,"it");
        ToastUtils.showToast(observer.activity,it.getErrorMsg());
    }

    @Override
    public Unit invoke(ApiException apiException) {
        showError(apiException);
        // A Kotlin Function1 must return a value, so Unit.INSTANCE stands for "no result".
        return Unit.INSTANCE;
    }
}
