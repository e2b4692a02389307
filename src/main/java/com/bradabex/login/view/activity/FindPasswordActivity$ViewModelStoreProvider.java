package com.bradabex.login.view.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import unnamed.Function0;
import unnamed.Intrinsics;
import unnamed.Lambda;

public final class FindPasswordActivity$ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

    final ComponentActivity activity;

    public FindPasswordActivity$ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final ViewModelStore a() {
        ViewModelStore viewModelStore = activity.getViewModelStore();
        Intrinsics.b(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
