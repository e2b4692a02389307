/*
 * One-argument callback that shows a failed phone login's getErrorMsg text as a toast.
 */
package com.bradabex.login.view.activity;

import unnamed.ApiException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.ToastUtils;
import kotlin.Unit;

final class ShortcutErrorAction extends Lambda implements Function1 {
    final ShortcutResultObserver observer;

    ShortcutErrorAction(ShortcutResultObserver shortcutResultObserver) {
        super(1);
        this.observer = shortcutResultObserver;
    }

    public final void handleError(ApiException it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Reads getErrorMsg. RegisterErrorAction instead reads getMessage and skips the toast when
        // that is null.
        ToastUtils.showToast(this.observer.activity, it.getErrorMsg());
    }

    @Override
    public Object invoke(Object obj) {
        // Casts the argument to ApiException and returns Unit, as the Kotlin function type
        // requires.
        handleError((ApiException) obj);
        return Unit.INSTANCE;
    }
}
