/*
 * Receives each category-list result from the view model's LiveData, casts it to ResultState, and
 * passes it to RequestHelper.parseState with a new CategoryDataHandler for that call. T is not
 * checked, so a value that is not a ResultState fails the cast.
 */
package com.bradabex.module_home.ui.activity;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import unnamed.RequestHelper;
import unnamed.ResultState;

public final class LeaderboardResultObserver<T> implements Observer<T> {
    /**
     * The activity that CategoryDataHandler, the pager adapter and the tab helpers reach through
     * this observer.
     */
    final LeaderboardActivity activity;

    public LeaderboardResultObserver(LeaderboardActivity leaderboardActivity) {
        this.activity = leaderboardActivity;
    }

    @Override
    public final void onChanged(T it) {
        ResultState resultState = (ResultState) it;
        LeaderboardActivity leaderboardActivity = this.activity;
        Intrinsics.checkNotNullExpressionValue(resultState, "resultState");
        RequestHelper.parseState(leaderboardActivity, resultState, new CategoryDataHandler(this), null, null);
    }
}
