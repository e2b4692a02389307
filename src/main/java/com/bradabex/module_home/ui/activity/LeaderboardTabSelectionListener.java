/*
 * Restyles a tab's title as selection changes: the selected tab gets 16 sp text in the main
 * colour, bold, and an unselected tab gets 14 sp text in res_color_888 with the default typeface.
 * Reselection changes nothing. Both handlers rely on the custom view with tvTitle that
 * LeaderboardTabTextConfigurator sets on each tab.
 */
package com.bradabex.module_home.ui.activity;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.bradabex.module_home.R;
import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

public final class LeaderboardTabSelectionListener implements TabLayout.OnTabSelectedListener {
    final CategoryDataHandler handler;

    LeaderboardTabSelectionListener(CategoryDataHandler categoryDataHandler, FragmentStateAdapter fragmentStateAdapter) {
        this.handler = categoryDataHandler;
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        View viewD = tab.getCustomView();
        // Kotlin's checkNotNull throws NullPointerException if the tab has no custom view.
        Intrinsics.checkNotNull(viewD);
        TextView tvTitle = (TextView) viewD.findViewById(R.id.tvTitle);
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so sizes here are in sp: 14 for this style and 16
        // in onTabSelected.
        tvTitle.setTextSize(2, 14.0f);
        tvTitle.setTextColor(ContextCompat.getColor(this.handler.observer.activity, R.color.res_color_888));
        Intrinsics.checkNotNullExpressionValue(tvTitle, "tvTitle");
        tvTitle.setTypeface(Typeface.DEFAULT);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // A reselected tab already has the selected style, so there is nothing to change.
        Intrinsics.checkNotNullParameter(tab, "tab");
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        View viewD = tab.getCustomView();
        Intrinsics.checkNotNull(viewD);
        TextView tvTitle = (TextView) viewD.findViewById(R.id.tvTitle);
        // Larger, main-colour, bold counterpart of the style in onTabUnselected.
        tvTitle.setTextSize(2, 16.0f);
        tvTitle.setTextColor(ContextCompat.getColor(this.handler.observer.activity, R.color.res_app_main_color));
        Intrinsics.checkNotNullExpressionValue(tvTitle, "tvTitle");
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
    }
}
