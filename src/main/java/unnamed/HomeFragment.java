/*
 * Shows home content as tabbed pages, one page per column loaded by the view model. createObserver
 * watches the columns LiveData through ResultObserver; on success SuccessCallback stores the new
 * columns with setColumns and calls refreshTabs, which runs setupTabs to rebuild the page list,
 * the adapter and the tabs, while an error shows the load service's error view. lazyLoadData and
 * loadData both start that load. The static accessors exist so those helper classes can reach
 * private state. Clicks on the search bar and watch-history icon route through ARouter.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.bradabex.base_library.bean.HomeColumn;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.module_home.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.kingja.loadsir.core.LoadService;

import java.util.ArrayList;

public final class HomeFragment extends BaseVmDbFragment<HomeViewModel, HomeFragmentHomeBinding> implements View.OnClickListener {
    /**
     * fragments, mTitles and mIcons are filled together in setupTabs, so index n in each belongs
     * to the same column.
     */
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * setColumns replaces this reference without copying it, and the new columns only show after
     * the next setupTabs.
     */
    private ArrayList<HomeColumn> mColumns = new ArrayList<>();
    private final ArrayList<String> mTitles = new ArrayList<>();
    private final ArrayList<String> mIcons = new ArrayList<>();

    /**
     * Read by the tab mediator to label tab i with the title at the same index.
     */
    public static final ArrayList titlesOf(HomeFragment homeFragment) {
        return homeFragment.mTitles;
    }

    public static final ArrayList fragmentsOf(HomeFragment homeFragment) {
        return homeFragment.fragments;
    }

    /**
     * Used by SuccessCallback and ResultErrorCallback to switch between the success and error
     * views.
     */
    public static final LoadService loadServiceOf(HomeFragment homeFragment) {
        return homeFragment.getLoadService();
    }

    public static final void setColumns(HomeFragment homeFragment, ArrayList columns) {
        homeFragment.mColumns = columns;
    }

    public static final void refreshTabs(HomeFragment homeFragment) {
        homeFragment.setupTabs();
    }

    @Override
    public void createObserver() {
        // Tied to the view lifecycle, so results stop arriving once the fragment's view is
        // destroyed.
        getMViewModel().getColumns().observe(getViewLifecycleOwner(), new ResultObserver<>(this));
    }

    @Override
    public void initView(Bundle bundle) {
        ImmersionBar.with(this).transparentStatusBar().titleBarMarginTop(getDataBinding().titleBar).statusBarDarkFont(true).init();
        HomeFragmentHomeBinding binding = getDataBinding();
        binding.rlSearch.setOnClickListener(this);
        binding.ivWatchHistory.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_fragment_home;
    }

    @Override
    public void lazyLoadData() {
        getMViewModel().getHomeColumns();
    }

    @Override
    public void loadData() {
        getMViewModel().getHomeColumns();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        String path;
        // Watch history needs a logged-in user; otherwise the password login route opens.
        if (id == R.id.ivWatchHistory) {
            if (UserCache.INSTANCE.isLogin()) {
                path = "/me/watchHistory";
            } else {
                path = "/login/login/password";
            }
        } else {
            if (id != R.id.rlSearch) {
                // Clicks from any other view are ignored.
                return;
            }
            path = "/home/search";
        }
        Postcard routeRequest = ARouter.getInstance().build(path);
        // greenChannel skips ARouter interceptors for this navigation.
        routeRequest.greenChannel();
        routeRequest.navigation();
    }

    /**
     * Must run after mColumns is set; it throws away all earlier pages and titles before
     * rebuilding them.
     */
    private final void setupTabs() {
        fragments.clear();
        mTitles.clear();
        mIcons.clear();
        for (HomeColumn column : mColumns) {
            mTitles.add(column.getCategoryName());
            mIcons.add(column.getCategoryIcon());
            fragments.add(SingleListFragment.Companion.newInstance(column.getCategoryId(), column.getBannerList()));
        }
        // The lists are already rebuilt, but pager and tabs are only attached while the fragment
        // is added, so a detached fragment keeps the data without touching the view.
        if (!isAdded()) {
            return;
        }
        // Reads the fragments list on each call, so createFragment hands out the stored instances
        // by position.
        FragmentStateAdapter adapter = new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                Object o = HomeFragment.fragmentsOf(HomeFragment.this).get(position);
                return (Fragment) o;
            }

            @Override
            public int getItemCount() {
                return HomeFragment.fragmentsOf(HomeFragment.this).size();
            }
        };
        ViewPager2 pager = getDataBinding().viewPager;
        pager.setAdapter(adapter);
        // Keeps every page alive. ViewPager2 accepts only -1 or a value of at least 1, so this
        // stays at least 1, also with no columns.
        pager.setOffscreenPageLimit(Math.max(1, fragments.size()));
        pager.setUserInputEnabled(true);
        getDataBinding().tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            // unselected tab: regular grey title
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Relies on the custom view that onConfigureTab sets, so tvTitle is found in every
                // tab.
                View view = tab.getCustomView();
                TextView tvTitle = view.findViewById(R.id.tvTitle);
                // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the title is 14sp here and 16sp when
                // selected.
                tvTitle.setTextSize(2, 14.0F);
                Context context = HomeFragment.this.getContext();
                tvTitle.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.res_color_888));
                tvTitle.setTypeface(Typeface.DEFAULT);
            }

            // selected tab: larger bold title in the main color
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                TextView tvTitle = view.findViewById(R.id.tvTitle);
                tvTitle.setTextSize(2, 16.0F);
                Context context = HomeFragment.this.getContext();
                tvTitle.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.res_app_main_color));
                tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
            }
        });
        // links the tabs to the pager, each tab using a custom view
        new TabLayoutMediator(getDataBinding().tabLayout, getDataBinding().viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public final void onConfigureTab(TabLayout.Tab tab, int i) {
                // Inflates a fresh tab layout per position; the listeners above find tvTitle in it
                // later.
                tab.setCustomView(R.layout.res_layout_tab_item);
                View view = tab.getCustomView();
                TextView tvTitle = view.findViewById(R.id.tvTitle);
                ImageView ivIcon = view.findViewById(R.id.ivIcon);
                IconHelper iconHelper = IconHelper.INSTANCE;
                iconHelper.setup(ivIcon);
                // Position i indexes mTitles, which matches the page order of the fragments list.
                tvTitle.setText((CharSequence) HomeFragment.titlesOf(HomeFragment.this).get(i));
            }
        }).attach();
    }
}
