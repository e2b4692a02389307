/*
 * Observes code-request results for RegisterActivity. It passes each ResultState to
 * RequestHelper.parseState with a new RegisterLoadingAction as the only callback, so no error
 * callback is supplied.
 */
package com.bradabex.login.view.activity;

import androidx.lifecycle.Observer;

import unnamed.ResultState;
import unnamed.RequestHelper;

final class RegisterLoadingObserver<T> implements Observer<ResultState<? extends Object>> {
    final RegisterActivity activity;

    RegisterLoadingObserver(RegisterActivity registerActivity) {
        this.activity = registerActivity;
    }

    @Override
    public final void onChanged(ResultState<? extends Object> resultState) {
        RequestHelper.parseState(this.activity, resultState, new RegisterLoadingAction(this));
    }
}
