/*
 * Observes registration results for RegisterActivity. RequestHelper.parseState dispatches each one
 * to a new RegisterSuccessAction or RegisterErrorAction.
 */
package com.bradabex.login.view.activity;

import androidx.lifecycle.Observer;

import com.bradabex.base_library.bean.UserBean;

import unnamed.ResultState;
import unnamed.RequestHelper;

final class RegisterUserObserver<T> implements Observer {
    final RegisterActivity activity;

    RegisterUserObserver(RegisterActivity registerActivity) {
        this.activity = registerActivity;
    }

    public final void onChanged(ResultState<UserBean> resultState) {
        RequestHelper.parseState(this.activity, resultState, new RegisterSuccessAction(this), new RegisterErrorAction(this));
    }

    /**
     * Raw Observer bridge that casts each change to ResultState, so a value of any other type
     * throws ClassCastException.
     */
    @Override
    public void onChanged(Object o) {
        onChanged((ResultState) o);
    }
}
