/*
 * Handles each ResultState from the view model's watch-history LiveData for WatchHistoryActivity.
 * onChanged wraps a success handler and an error handler as Kotlin Function1 objects and passes
 * them, with the state, to RequestHelper.parseState. On success it ends whichever refresh or
 * load-more animation is running. It then either replaces the grouped data on page 1, appends a
 * later page, or marks the end of data when a later page is empty. On error it hides the loading
 * view and ends both animations, leaving the shown items unchanged.
 */
package com.bradabex.module_me.ui;

import androidx.lifecycle.Observer;

import com.bradabex.base_library.bean.WatchHistoryBean;
import com.bradabex.module_me.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import unnamed.ApiException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import unnamed.MeActivityWatchHistoryBinding;
import unnamed.RequestHelper;
import unnamed.ResultState;
import kotlin.Unit;
import unnamed.UserViewModel;

final class WatchHistoryObserver<T> implements Observer {
    final UserViewModel viewModel;
    final WatchHistoryActivity activity;

    WatchHistoryObserver(UserViewModel viewModel, WatchHistoryActivity activity) {
        this.viewModel = viewModel;
        this.activity = activity;
    }

    public final void onChanged(ResultState<WatchHistoryBean> resultState) {
        WatchHistoryActivity owner = this.activity;
        // The local handler classes read the observer's activity and viewModel fields. super(1)
        // gives the Kotlin Lambda an arity of one, matching invoke's single argument.
        final class SuccessHandler extends Lambda implements Function1 {
            SuccessHandler() {
                super(1);
            }

            public final void handleSuccess(WatchHistoryBean data) {
                WatchHistoryActivity.getLoadService(activity).showSuccess();
                SmartRefreshLayout refreshLayout = ((MeActivityWatchHistoryBinding) activity.getDataBinding()).smartRefreshLayout;
                // Only the animation that is active gets finished. finishRefresh(500) ends the
                // refresh after a 500 ms delay.
                if (refreshLayout.getState() == RefreshState.Refreshing) {
                    activity.getDataBinding().smartRefreshLayout.finishRefresh(500);
                } else {
                    SmartRefreshLayout loadingLayout = ((MeActivityWatchHistoryBinding) activity.getDataBinding()).smartRefreshLayout;
                    if (loadingLayout.getState() == RefreshState.Loading) {
                        activity.getDataBinding().smartRefreshLayout.finishLoadMore();
                    }
                }

                // On page 1 the four groups' histories are emptied before regrouping, so a refresh
                // replaces the data instead of appending to it. The groups stay in the adapter's
                // list.
                if (viewModel.getPage() == 1) {
                    WatchHistoryActivity.getAdapter(activity).setEmptyView(R.layout.res_layout_no_data);
                    WatchHistoryActivity.getTodayGroup(activity).getHistories().clear();
                    WatchHistoryActivity.getYesterdayGroup(activity).getHistories().clear();
                    WatchHistoryActivity.getWithinSevenDaysGroup(activity).getHistories().clear();
                    WatchHistoryActivity.getMoreEarlierGroup(activity).getHistories().clear();
                    WatchHistoryActivity.populateGroups(activity, data.getList());
                    WatchHistoryActivity.getAdapter(activity).notifyDataSetChanged();
                } else if (data.getList().isEmpty()) {
                    activity.getDataBinding().smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    // A non-empty later page is grouped on top of the existing histories.
                    WatchHistoryActivity.populateGroups(activity, data.getList());
                    WatchHistoryActivity.getAdapter(activity).notifyDataSetChanged();
                }
            }

            @Override
            public Object invoke(Object p1) {
                handleSuccess((WatchHistoryBean) p1);
                return Unit.INSTANCE;
            }
        }
        final class ErrorHandler extends Lambda implements Function1 {
            ErrorHandler() {
                super(1);
            }

            public final void handleError(ApiException it) {
                // showSuccess also runs on error, so the loading placeholder does not stay on
                // screen. finishRefresh(false) marks the refresh as failed.
                WatchHistoryActivity.getLoadService(activity).showSuccess();
                activity.getDataBinding().smartRefreshLayout.finishRefresh(false);
                // Both finish calls run whichever animation is active, so neither one is left
                // spinning.
                activity.getDataBinding().smartRefreshLayout.finishLoadMore();
            }

            @Override
            public Object invoke(Object p1) {
                handleError((ApiException) p1);
                return Unit.INSTANCE;
            }
        }

        RequestHelper.parseState(owner, resultState, new SuccessHandler(), new ErrorHandler());
    }

    @Override
    public void onChanged(Object value) {
        this.onChanged((ResultState) value);
    }
}
