package com.bradabex.login.view.activity;

import androidx.lifecycle.Observer;

import com.bradabex.base_library.bean.UserBean;

import unnamed.ResultState;
import unnamed.ResultStateParser;

final class RegisterUserObserver<T> implements Observer {
    final RegisterActivity activity;

    RegisterUserObserver(RegisterActivity registerActivity) {
        this.activity = registerActivity;
    }

    public final void onChanged(ResultState<UserBean> resultState) {
        ResultStateParser.parse$default(this.activity, resultState, new RegisterSuccessAction(this), new RegisterErrorAction(this), null, 8, null);
    }

    @Override
    public void onChanged(Object o) {
        onChanged((ResultState) o);
    }
}
