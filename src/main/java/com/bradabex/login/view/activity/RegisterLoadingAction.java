/*
 * One-argument callback that shows the network-loading string as a toast. RegisterLoadingObserver
 * builds one for each code-request result it passes to RequestHelper.parseState.
 */
package com.bradabex.login.view.activity;

import com.bradabex.login.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.ToastUtils;
import kotlin.Unit;

final class RegisterLoadingAction extends Lambda implements Function1 {
    final RegisterLoadingObserver observer;

    RegisterLoadingAction(RegisterLoadingObserver registerLoadingObserver) {
        super(1);
        this.observer = registerLoadingObserver;
    }

    public final void showLoading(Object it) {
        // The value is not used beyond this non-null check. Any non-null value gives the same
        // toast, and null throws.
        Intrinsics.checkNotNullParameter(it, "it");
        RegisterActivity registerActivity = this.observer.activity;
        String resources = registerActivity.getResources().getString(R.string.res_network_loading);
        Intrinsics.checkNotNullExpressionValue(resources, "resources.getString(R.string.res_network_loading)");
        ToastUtils.showToast(registerActivity, resources);
    }

    @Override
    public Object invoke(Object obj) {
        showLoading(obj);
        return Unit.INSTANCE;
    }
}
