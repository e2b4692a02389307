package com.bradabex.login.view.activity;

import androidx.lifecycle.Observer;

import com.bradabex.base_library.bean.UserBean;

import unnamed.ResultState;
import unnamed.ResultStateParser;

final class ShortcutResultObserver<T> implements Observer {
    final ShortcutActivity activity;

    ShortcutResultObserver(ShortcutActivity shortcutActivity) {
        this.activity = shortcutActivity;
    }

    public final void onChanged(ResultState<UserBean> resultState) {
        ResultStateParser.parse$default(this.activity, resultState, new ShortcutSuccessAction(this), new ShortcutErrorAction(this), null, 8, null);
    }

    @Override
    public void onChanged(Object o) {
        onChanged((ResultState) o);
    }
}
