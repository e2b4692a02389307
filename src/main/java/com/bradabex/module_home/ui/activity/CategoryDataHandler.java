/*
 * Turns a loaded category list into the leaderboard's tabs and pages. For each category it appends
 * a title and a list page to the activity's tabTitles and fragments lists, then sets up the pager
 * adapter, the offscreen limit, swiping, the tab styling listener and the tab mediator.
 * LeaderboardResultObserver creates it as a one-argument Kotlin function and passes it to
 * RequestHelper.parseState. The pager adapter and the tab configurator later read the same two
 * lists through observer.activity, so both lists must be filled before the adapter is set and the
 * mediator is attached.
 */
package com.bradabex.module_home.ui.activity;

import androidx.viewpager2.widget.ViewPager2;

import com.bradabex.base_library.bean.VideoCatagoryBean;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import unnamed.CategoryListFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.LeaderboardBinding;
import kotlin.Unit;

final class CategoryDataHandler extends Lambda implements Function1 {
    final LeaderboardResultObserver<?> observer;

    CategoryDataHandler(LeaderboardResultObserver<?> observer) {
        // Arity 1 matches the single argument that invoke takes.
        super(1);
        this.observer = observer;
    }

    /**
     * The lists are appended to, not cleared, so each call adds its entries after any already
     * present.
     */
    public final void handleCategories(List<VideoCatagoryBean> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // An empty list adds nothing: the adapter then has zero pages, and the offscreen limit
        // still becomes 1 through the max below.
        for (VideoCatagoryBean videoCatagoryBean : data) {
            LeaderboardActivity.getTabTitles(this.observer.activity).add(videoCatagoryBean.getCategoryName());
            LeaderboardActivity.getFragments(this.observer.activity).add(CategoryListFragment.Companion.newInstance(videoCatagoryBean.getCategoryId()));
        }
        // The adapter keeps no copy of the pages; it reads the activity's fragments list each time
        // it is asked.
        LeaderboardPagerAdapter adapter = new LeaderboardPagerAdapter(this, this.observer.activity);
        LeaderboardBinding binding = this.observer.activity.getDataBinding();
        ViewPager2 viewPager2 = binding.viewPager;
        Intrinsics.checkNotNullExpressionValue(viewPager2, "viewPager");
        viewPager2.setAdapter(adapter);
        ViewPager2 limitViewPager = binding.viewPager;
        Intrinsics.checkNotNullExpressionValue(limitViewPager, "viewPager");
        // The limit equals the page count, e.g. 6 categories give 6, so every category page stays
        // alive once created.
        // At least 1, the pager's lowest.
        limitViewPager.setOffscreenPageLimit(Math.max(1, LeaderboardActivity.getFragments(this.observer.activity).size()));
        ViewPager2 inputViewPager = binding.viewPager;
        Intrinsics.checkNotNullExpressionValue(inputViewPager, "viewPager");
        inputViewPager.setUserInputEnabled(true);
        // Restyles the title in each tab's custom view as selection moves between tabs.
        binding.tabLayout.addOnTabSelectedListener(new LeaderboardTabSelectionListener(this, adapter));
        // On attach, the mediator calls onConfigureTab for each page position, which reads
        // tabTitles by that position, so tabTitles must line up index for index with fragments.
        new TabLayoutMediator(
                binding.tabLayout,
                binding.viewPager, new LeaderboardTabTextConfigurator(this, adapter)).attach();
    }

    @Override
    public Object invoke(Object p1) {
        // The cast is unchecked, so a non-list argument fails here with ClassCastException; Unit
        // is returned to satisfy Function1.
        handleCategories((List<VideoCatagoryBean>) p1);
        return Unit.INSTANCE;
    }
}
