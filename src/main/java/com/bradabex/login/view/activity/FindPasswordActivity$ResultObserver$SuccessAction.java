package com.bradabex.login.view.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.bradabex.login.R;

import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.ToastUtils;
import unnamed.Unit;

final class FindPasswordActivity$ResultObserver$SuccessAction extends Lambda implements Function1<Object,Unit > {


    final FindPasswordActivity$ResultObserver observer;

    FindPasswordActivity$ResultObserver$SuccessAction(FindPasswordActivity$ResultObserver paramFindPasswordActivity$ResultObserver) {
        super(1);
        this.observer = paramFindPasswordActivity$ResultObserver;
    }

    public final void showSuccess(Object it) {
        Intrinsics.e(it,"it");
        AppCompatActivity activity1 = observer.activity;
        String string = activity1.getResources().getString(R.string.res_login_find_succeed);
        Intrinsics.d(string,"resources.getString(R.st…g.res_login_find_succeed)");
        ToastUtils.showToast(activity1, string, null, null, null, null, null, 62, null);
        observer.activity.finish();
    }

    @Override
    public Unit invoke(Object o) {
        showSuccess(o);
        return Unit.a;
    }
}
