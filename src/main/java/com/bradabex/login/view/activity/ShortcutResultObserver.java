/*
 * Observes phone-login results for ShortcutActivity. RequestHelper.parseState dispatches each one
 * to a new ShortcutSuccessAction or ShortcutErrorAction.
 */
package com.bradabex.login.view.activity;

import androidx.lifecycle.Observer;

import com.bradabex.base_library.bean.UserBean;

import unnamed.ResultState;
import unnamed.RequestHelper;

final class ShortcutResultObserver<T> implements Observer {
    final ShortcutActivity activity;

    ShortcutResultObserver(ShortcutActivity shortcutActivity) {
        this.activity = shortcutActivity;
    }

    public final void onChanged(ResultState<UserBean> resultState) {
        RequestHelper.parseState(this.activity, resultState, new ShortcutSuccessAction(this), new ShortcutErrorAction(this));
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
