/*
 * Kotlin-style one-argument callback that shows a failed registration's error message as a toast.
 */
package com.bradabex.login.view.activity;

import unnamed.ApiException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.ToastUtils;
import kotlin.Unit;

final class RegisterErrorAction extends Lambda implements Function1 {
    final RegisterUserObserver observer;

    RegisterErrorAction(RegisterUserObserver registerUserObserver) {
        super(1);
        this.observer = registerUserObserver;
    }

    public final void handleError(ApiException it) {
        Intrinsics.checkNotNullParameter(it, "it");
        String errorMsg = it.getMessage();
        // A null message shows no toast, so the failure passes without feedback.
        if (errorMsg != null) {
            ToastUtils.showToast(this.observer.activity, errorMsg);
        }
    }

    @Override
    public Object invoke(Object obj) {
        // The cast means anything other than an ApiException throws ClassCastException. Unit is
        // returned because the Kotlin function type requires it.
        handleError((ApiException) obj);
        return Unit.INSTANCE;
    }
}
