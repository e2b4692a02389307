/*
 * Observes the login result LiveData. Each ResultState goes to RequestHelper.parseState together
 * with the activity, a new success action and a new error action; both actions reach the activity
 * through this observer's field.
 */
package com.bradabex.login.view.activity;

import androidx.lifecycle.Observer;

import com.bradabex.base_library.bean.UserBean;

import kotlin.jvm.internal.Intrinsics;
import unnamed.RequestHelper;
import unnamed.ResultState;

final class LoginActivity$UserObserver<T> implements Observer {

    final LoginActivity activity;

    LoginActivity$UserObserver(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    public final void onChanged(ResultState<UserBean> resultState) {
        LoginActivity loginActivity = activity;
        // A null state throws here instead of reaching the parser.
        Intrinsics.checkNotNullExpressionValue(resultState, "resultState");
        RequestHelper.parseState(loginActivity, resultState,
                new LoginActivity$UserObserver$LoginSuccessAction(this),
                new LoginActivity$UserObserver$LoginErrorAction(this));
    }

    @Override
    public void onChanged(Object o) {
        // Raw Observer entry point. The cast throws ClassCastException for any emitted value that
        // is not a ResultState, and a null passes through to the not-null check above.
        onChanged((ResultState) o);
    }
}
