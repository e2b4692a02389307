package com.bradabex.login.view.activity;

import android.view.View;

import unnamed.RouteRequest;
import unnamed.Router;

final class LoginActivity$ShortcutClickListener implements View.OnClickListener {

    public final static LoginActivity$ShortcutClickListener INSTANCE = new LoginActivity$ShortcutClickListener();

    @Override
    public final void onClick(View view) {
        RouteRequest route = Router.getInstance().build("/login/shortcut/phoneNumber");
        route.prepare();
        route.navigation();
    }
}
