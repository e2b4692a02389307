/*
 * Shows the user's watch history in four date buckets, with pull-to-refresh and load-more.
 * initView creates the four group objects, the adapter over the groups list and the refresh
 * listeners, then shows a loading state and requests the first batch. initData subscribes a
 * WatchHistoryObserver to the view model's LiveData, and the observer reaches back through the
 * static accessors to clear or fill the groups. Each item goes into the group chosen from its
 * timestamp. A group joins the displayed list when it first receives an item, so group order
 * follows the order items arrive in.
 */
package com.bradabex.module_me.ui;

import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bradabex.base_library.base.activity.BaseActivity;
import com.bradabex.base_library.bean.WatchHistory;
import com.bradabex.base_library.bean.WatchHistoryGroup;
import com.bradabex.base_library.view.CommonLoadMoreFooter;
import com.bradabex.base_library.view.FreshHeader;
import com.bradabex.module_me.R;
import com.gyf.immersionbar.ImmersionBar;
import com.kingja.loadsir.core.LoadService;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.DateHelper;
import unnamed.LoadingCallback;
import unnamed.MeActivityWatchHistoryBinding;
import unnamed.UserViewModel;
import unnamed.WatchHistoryAdapter;

public final class WatchHistoryActivity extends BaseActivity<UserViewModel, MeActivityWatchHistoryBinding> {
    /**
     * This is the list passed to WatchHistoryAdapter. groupHistories appends groups to it, and the
     * observer calls notifyDataSetChanged afterwards.
     */
    private ArrayList<WatchHistoryGroup> groups = new ArrayList<>();
    /**
     * The four groups are created once in initView with indices 0 to 3, matching groupIndexOf. A
     * refresh clears their histories instead of creating new groups.
     */
    private WatchHistoryGroup todayGroup;
    private WatchHistoryGroup yesterdayGroup;
    private WatchHistoryGroup withinSevenDaysGroup;
    private WatchHistoryGroup moreEarlierGroup;
    private WatchHistoryAdapter adapter;

    // Static accessors used by WatchHistoryObserver and the listeners.
    public static final LoadService getLoadService(WatchHistoryActivity activity) {
        return activity.getLoadSir();
    }

    public static final WatchHistoryAdapter getAdapter(WatchHistoryActivity activity) {
        return activity.adapter;
    }

    public static final WatchHistoryGroup getMoreEarlierGroup(WatchHistoryActivity activity) {
        return activity.moreEarlierGroup;
    }

    public static final WatchHistoryGroup getTodayGroup(WatchHistoryActivity activity) {
        return activity.todayGroup;
    }

    public static final WatchHistoryGroup getWithinSevenDaysGroup(WatchHistoryActivity activity) {
        return activity.withinSevenDaysGroup;
    }

    public static final WatchHistoryGroup getYesterdayGroup(WatchHistoryActivity activity) {
        return activity.yesterdayGroup;
    }

    /**
     * The raw List is iterated as WatchHistory in groupHistories, so any other element type throws
     * ClassCastException.
     */
    public static final void populateGroups(WatchHistoryActivity activity, List list) {
        activity.groupHistories(list);
    }

    public static final void requestHistories(WatchHistoryActivity activity, boolean reset) {
        activity.fetchHistories(reset);
    }

    @Override
    public void initData() {
        UserViewModel viewModel = this.getMViewModel();
        // The observer keeps both the view model and this activity. LiveData delivers to it only
        // while this lifecycle is active.
        viewModel.getWatchHistories().observe(this, new WatchHistoryObserver<>(viewModel, this));
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this).statusBarDarkFont(true);
        MeActivityWatchHistoryBinding titleBinding = (MeActivityWatchHistoryBinding) this.getDataBinding();
        immersionBar.titleBarMarginTop(titleBinding.titleBar).init();
        // The second argument of each group matches the value groupIndexOf returns for that
        // bucket.
        this.todayGroup = new WatchHistoryGroup("今天", 0);
        this.yesterdayGroup = new WatchHistoryGroup("昨天", 1);
        this.withinSevenDaysGroup = new WatchHistoryGroup("七日内", 2);
        this.moreEarlierGroup = new WatchHistoryGroup("更早", 3);
        MeActivityWatchHistoryBinding binding = (MeActivityWatchHistoryBinding) this.getDataBinding();
        this.getTvTitle().setText("观看历史");
        this.getIvBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                WatchHistoryActivity.this.finish();
            }
        });
        this.adapter = new WatchHistoryAdapter(this.groups);
        // This layout shows while the groups list has no entries.
        this.adapter.setEmptyView(R.layout.res_layout_no_data);
        RecyclerView rvList = binding.rvList;
        // Orientation 1 is LinearLayoutManager.VERTICAL, and the layout is not reversed.
        rvList.setLayoutManager(new LinearLayoutManager(this.getApplicationContext(), 1, false));
        RecyclerView recyclerView = ((MeActivityWatchHistoryBinding) this.getDataBinding()).rvList;
        recyclerView.setAdapter(this.adapter);
        this.getDataBinding().smartRefreshLayout.setRefreshHeader(new FreshHeader(this.getApplicationContext()));
        this.getDataBinding().smartRefreshLayout.setHeaderHeight(40.0F);
        this.getDataBinding().smartRefreshLayout.setRefreshFooter(new CommonLoadMoreFooter(this.getApplicationContext()));
        this.getDataBinding().smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public final void onLoadMore(RefreshLayout it) {
                // Load-more passes false (next page) and pull-to-refresh passes true (page 1).
                WatchHistoryActivity.requestHistories(WatchHistoryActivity.this, false);
            }
        });
        this.getDataBinding().smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public final void onRefresh(RefreshLayout it) {
                WatchHistoryActivity.requestHistories(WatchHistoryActivity.this, true);
            }
        });
        // The loading callback stays up until the observer calls showSuccess, which it does on
        // both success and error.
        this.getLoadSir().showCallback(LoadingCallback.class);
        // The first request uses reset true, the same path as pull-to-refresh.
        this.fetchHistories(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.me_activity_watch_history;
    }

    // 0: today, 1: yesterday, 2: within seven days, 3: earlier
    private final int groupIndexOf(long timestamp) {
        // Today is tested before yesterday, so the seven-day test only sees older or future
        // timestamps. A result of 2 therefore means two to seven whole days back.
        if (DateUtils.isToday(timestamp)) {
            return 0;
        } else if (DateHelper.INSTANCE.isYesterday(timestamp)) {
            return 1;
        } else {
            return this.isWithinSevenDays(timestamp) ? 2 : 3;
        }
    }

    private final void groupHistories(List<WatchHistory> histories) {
        for (WatchHistory it : histories) {
            // The timestamp is multiplied by 1000 to get milliseconds, the unit used by
            // DateUtils.isToday and System.currentTimeMillis. For example, 1,700,000,000 becomes
            // 1,700,000,000,000.
            switch (this.groupIndexOf(it.getHistoryUpdatedAt() * 1000L)) {
                case 0:
                    this.todayGroup.getHistories().add(it);
                    // The contains check keeps each group in the list at most once. If a page's
                    // first items are from yesterday and then today, the yesterday group sits
                    // above the today group.
                    if (!this.groups.contains(this.todayGroup)) {
                        this.groups.add(this.todayGroup);
                    }
                    break;
                case 1:
                    this.yesterdayGroup.getHistories().add(it);
                    if (!this.groups.contains(this.yesterdayGroup)) {
                        this.groups.add(this.yesterdayGroup);
                    }
                    break;
                case 2:
                    this.withinSevenDaysGroup.getHistories().add(it);
                    if (!this.groups.contains(this.withinSevenDaysGroup)) {
                        this.groups.add(this.withinSevenDaysGroup);
                    }
                    break;
                case 3:
                    this.moreEarlierGroup.getHistories().add(it);
                    if (!this.groups.contains(this.moreEarlierGroup)) {
                        this.groups.add(this.moreEarlierGroup);
                    }
            }
        }

    }

    private final boolean isWithinSevenDays(long timestamp) {
        // 86400000 ms is one day, and integer division truncates. An item 7.9 days old gives 7 and
        // stays in group 2, while one 8 days old gives 8 and goes to group 3. A future time less
        // than a day ahead but not today gives 0, and so also lands in group 2.
        long diff = (System.currentTimeMillis() - timestamp) / (long) 86400000;
        return 0 <= diff && 7 >= diff;
    }

    private final void fetchHistories(boolean reset) {
        // Clearing the no-more-data flag turns load-more back on after the observer has called
        // finishLoadMoreWithNoMoreData.
        if (reset) {
            this.getDataBinding().smartRefreshLayout.resetNoMoreData();
        }

        // The result comes back through the LiveData observed in initData, not as a return value.
        this.getMViewModel().getWatchHistories(reset);
    }

}
