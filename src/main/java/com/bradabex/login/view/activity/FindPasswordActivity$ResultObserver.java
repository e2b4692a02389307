/*
 * Observes the find-password result LiveData. Each new ResultState goes to
 * RequestHelper.parseState together with the owning activity, a new success action and a new error
 * action. Both actions reach the activity through this observer's field.
 */
package com.bradabex.login.view.activity;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import unnamed.RequestHelper;
import unnamed.ResultState;

final class FindPasswordActivity$ResultObserver<T> implements Observer<ResultState<? extends Object>> {

    final FindPasswordActivity activity;

    FindPasswordActivity$ResultObserver(FindPasswordActivity findPasswordActivity) {
        this.activity = findPasswordActivity;
    }

    @Override
    public final void onChanged(ResultState<? extends Object> resultState) {
        FindPasswordActivity findPasswordActivity = activity;
        // A null emission throws here instead of reaching the parser.
        Intrinsics.checkNotNullExpressionValue(resultState, "resultState");
        RequestHelper.parseState(findPasswordActivity, resultState, new FindPasswordActivity$ResultObserver$SuccessAction(this), new FindPasswordActivity$ResultObserver$ErrorAction(this));
    }
}
