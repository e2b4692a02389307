/*
 * Success callback for a finished password reset. It shows the fixed success string as a toast and
 * closes the find-password page. The payload is only checked to be non-null; nothing else reads
 * it.
 */
package com.bradabex.login.view.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.bradabex.login.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.ToastUtils;
import kotlin.Unit;

final class FindPasswordActivity$ResultObserver$SuccessAction extends Lambda<Unit> implements Function1<Object,Unit > {


    final FindPasswordActivity$ResultObserver observer;

    FindPasswordActivity$ResultObserver$SuccessAction(FindPasswordActivity$ResultObserver paramFindPasswordActivity$ResultObserver) {
        super(1);
        this.observer = paramFindPasswordActivity$ResultObserver;
    }

    public final void showSuccess(Object it) {
        // A null payload throws here, before any toast or finish.
        Intrinsics.checkNotNullParameter(it,"it");
        AppCompatActivity activity1 = observer.activity;
        String string = activity1.getResources().getString(R.string.res_login_find_succeed);
        Intrinsics.checkNotNullExpressionValue(string,"resources.getString(R.st…g.res_login_find_succeed)");
        ToastUtils.showToast(activity1, string);
        // finish comes after the toast call, so the toast is requested while the activity is still
        // alive.
        observer.activity.finish();
    }

    @Override
    public Unit invoke(Object o) {
        showSuccess(o);
        return Unit.INSTANCE;
    }
}
