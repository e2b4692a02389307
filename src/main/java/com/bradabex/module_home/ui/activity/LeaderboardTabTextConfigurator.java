/*
 * Gives each leaderboard tab its look and text when TabLayoutMediator calls onConfigureTab for a
 * page position. It inflates res_layout_tab_item as the tab's custom view and sets tvTitle to the
 * activity's tab title at that position.
 */
package com.bradabex.module_home.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.bradabex.module_home.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import kotlin.jvm.internal.Intrinsics;

final class LeaderboardTabTextConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    final CategoryDataHandler handler;

    LeaderboardTabTextConfigurator(CategoryDataHandler categoryDataHandler, FragmentStateAdapter fragmentStateAdapter) {
        this.handler = categoryDataHandler;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        // Passing a layout id inflates that layout as the custom view, which
        // LeaderboardTabSelectionListener later searches for tvTitle.
        tab.setCustomView(R.layout.res_layout_tab_item);
        View viewD = tab.getCustomView();
        Intrinsics.checkNotNull(viewD);
        TextView tvTitle = (TextView) viewD.findViewById(R.id.tvTitle);
        Intrinsics.checkNotNullExpressionValue(tvTitle, "tvTitle");
        // get(position) throws IndexOutOfBoundsException if tabTitles has fewer entries than the
        // pager has pages.
        tvTitle.setText(LeaderboardActivity.getTabTitles(this.handler.observer.activity).get(position));
    }
}
