/*
 * Shared, stateless click handler that opens the "/login/shortcut/phoneNumber" route. greenChannel
 * makes ARouter skip its interceptors for this navigation.
 */
package com.bradabex.login.view.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

final class LoginActivity$ShortcutClickListener implements View.OnClickListener {

    public final static LoginActivity$ShortcutClickListener INSTANCE = new LoginActivity$ShortcutClickListener();

    @Override
    public final void onClick(View view) {
        Postcard route = ARouter.getInstance().build("/login/shortcut/phoneNumber");
        route.greenChannel();
        route.navigation();
    }
}
