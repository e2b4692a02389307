/*
 * Supplies the leaderboard's ViewPager2 pages straight from the activity's fragments list, reached
 * through handler, observer and activity. The page count is that list's size, and createFragment
 * returns the fragment already built for that position instead of making a new one.
 */
package com.bradabex.module_home.ui.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class LeaderboardPagerAdapter extends FragmentStateAdapter {
    final CategoryDataHandler handler;

    LeaderboardPagerAdapter(CategoryDataHandler categoryDataHandler, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.handler = categoryDataHandler;
    }

    @Override
    public int getItemCount() {
        return LeaderboardActivity.getFragments(this.handler.observer.activity).size();
    }

    @Override
    public Fragment createFragment(int position) {
        // ViewPager2 asks only for positions below getItemCount, so position stays in range while
        // the list is left unchanged.
        Object obj = LeaderboardActivity.getFragments(this.handler.observer.activity).get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "tabFragments[position]");
        return (Fragment) obj;
    }
}
