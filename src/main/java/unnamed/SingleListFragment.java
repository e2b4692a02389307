/*
 * A pull-to-refresh, paged list of one home category's items, with banner and optional shortcut
 * rows in a header. initView reads the arguments, wires the RecyclerView adapter and the refresh
 * and load-more listeners, then builds the header. lazyLoadData, pull-down and pull-up all go
 * through fetchData to HomeViewModel.getTabDetail; createObserver attaches HomeTabObserver, which
 * uses the view model's page number to replace or extend the list and closes whichever indicator
 * is running.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bradabex.base_library.bean.AdvertisingJumpBean;
import com.bradabex.base_library.bean.HomeBanner;
import com.bradabex.base_library.bean.HomeTabDetailBean;
import com.bradabex.base_library.view.CommonLoadMoreFooter;
import com.bradabex.base_library.view.FreshHeader;
import com.bradabex.module_home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Shows one home tab's list under a banner header. Create it through Companion.newInstance so the
 * arguments read in initView() are present.
 */
public final class SingleListFragment extends BaseVmDbFragment<HomeViewModel, SingleListBinding> {

    /**
     * Category id from the arguments, or empty when the key is absent; the value "1" turns on the
     * all-episodes and leaderboard shortcuts, and the id is passed with every tab-detail request.
     */
    private String categoryId;

    /**
     * Created in initHeader from the inflated header; the observer hides or shows it whenever page
     * 1 arrives.
     */
    private Banner<?, BannerAdapter> banner;

    /**
     * Banner items from the arguments; the banner adapter shows them, a click looks one up by
     * position, and an empty list hides the banner.
     */
    private ArrayList<HomeBanner> bannerDatas;

    private ListAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.res_layout_fragment_single_list;
    }

    @Override
    public void lazyLoadData() {
        // The loading state covers the screen until the observer calls showSuccess, which it does
        // on both success and error; the first fetch runs as a refresh.
        getLoadService().showCallback(LoadingCallback.class);
        fetchData(true);
    }

    private void initHeader() {
        // Inflated with no parent because the list adapter, not this layout, attaches it as a
        // header.
        final View headerView = LayoutInflater.from(this.requireContext()).inflate(R.layout.home_tab_layout_header, null);

        this.banner = headerView.findViewById(R.id.banner);
        LinearLayout llAllEpisodes = headerView.findViewById(R.id.llAllEpisodes);
        LinearLayout llLeaderboard = headerView.findViewById(R.id.llLeaderboard);

        // Only category "1" shows the two shortcuts; any other id, including the empty default,
        // hides them.
        if (categoryId.equals("1")) {
            ViewUtils.visible(llAllEpisodes);
            ViewUtils.visible(llLeaderboard);
            llAllEpisodes.setOnClickListener(AllEpisodesClickListener.INSTANCE);
            llLeaderboard.setOnClickListener(LeaderboardClickListener.INSTANCE);
        } else {
            ViewUtils.gone(llAllEpisodes);
            ViewUtils.gone(llLeaderboard);
        }

        // The banner adapter and the click handler share the same bannerDatas list, so a click
        // position indexes the item that was shown.
        BannerAdapter bannerAdapter = new BannerAdapter(this.bannerDatas);
        this.banner.addBannerLifecycleObserver(this)
                .setAdapter(bannerAdapter)
                .setIndicator(new CircleIndicator(requireContext()))
                .setIndicatorGravity(2)
                .setOnBannerListener(new OnBannerListener<Object>() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        Intrinsics.checkNotNullParameter(data, "data");
                        HomeBanner homeBanner = bannerDatas.get(position);
                        // The banner item's name, picture and link fields are copied into an
                        // AdvertisingJumpBean, the form BannerJumper takes to open the link.
                        AdvertisingJumpBean banner = new AdvertisingJumpBean();

                        banner.setName(homeBanner.getName());
                        banner.setPic(homeBanner.getPic());
                        banner.setLinkType(homeBanner.getLinkType());
                        banner.setLinkId(homeBanner.getLinkId());
                        banner.setLinkHref(homeBanner.getLinkHref());

                        Context context = requireContext();

                        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                        BannerJumper bannerJumper = new BannerJumper(context, banner);

                        bannerJumper.jump();
                    }
                });

        this.banner.getIndicatorConfig().setNormalColor(ContextCompat.getColor(requireContext(), R.color.res_color_333));
        this.banner.getIndicatorConfig().setSelectedColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
        this.banner.getIndicatorConfig().setIndicatorSpace(AutoSizeUtils.dp2px(requireContext(), 8f));

        // 设置指示器点的宽度
        int radius = AutoSizeUtils.dp2px(requireContext(), 6f);

        // Normal and selected dots get the same 6dp width, so only the colours set above mark the
        // current page.
        this.banner.getIndicatorConfig().setNormalWidth(radius);
        this.banner.getIndicatorConfig().setSelectedWidth(radius);

        // Needs this.adapter to exist, which is why initView creates the adapter before calling
        // this method.
        this.adapter.addHeaderView(headerView);
    }

    /**
     * Passes isRefresh on to the view model; the result arrives later through getTabDetailResult
     * and HomeTabObserver, not as a return value.
     */
    private void fetchData(boolean isRefresh) {
        if (isRefresh) {
            // Clears the no-more-data flag that an empty later page sets through
            // finishLoadMoreWithNoMoreData, so load-more works again after a refresh.
            getDataBinding().refreshLayout.resetNoMoreData();
        }
        this.getMViewModel().getTabDetail(this.categoryId, isRefresh);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Bundle bundle = this.getArguments();

        // Arguments must be present: initHeader below reads categoryId and bannerDatas, which are
        // only set here.
        if (bundle != null) {
            this.categoryId = bundle.getString("categoryId", "");
            ArrayList<HomeBanner> datas = bundle.getParcelableArrayList("bannerDatas");
            // Throws if the banner list key is missing, so a caller must pass a list, even an
            // empty one.
            Intrinsics.checkNotNull(datas);
            this.bannerDatas = datas;
        }
        SingleListBinding binding = this.getDataBinding();

        this.adapter = new ListAdapter(new ArrayList<>());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(this.adapter);
        this.adapter.setEmptyView(R.layout.res_layout_no_data);

        binding.refreshLayout.setRefreshHeader(new FreshHeader(this.requireContext()));
        binding.refreshLayout.setHeaderHeight(40f);
        binding.refreshLayout.setFooterHeight(100f);
        binding.refreshLayout.setRefreshFooter(new CommonLoadMoreFooter(this.getContext()));
        // Pulling up fetches with isRefresh false; pulling down fetches with true, which also
        // resets the no-more-data flag.
        binding.refreshLayout.setOnLoadMoreListener((RefreshLayout it) -> {
            Intrinsics.checkNotNullParameter(it, "it");
            this.fetchData(false);
        });
        binding.refreshLayout.setOnRefreshListener((RefreshLayout it) -> {
            Intrinsics.checkNotNullParameter(it, "it");
            this.fetchData(true);
        });

        // Runs last because the header needs categoryId, bannerDatas and the adapter set above.
        this.initHeader();
    }

    @Override
    public void createObserver() {
        HomeViewModel vm = this.getMViewModel();

        // Observing with the view lifecycle owner ties the observer to the fragment's view, so it
        // stops when the view is destroyed and does not stack up across view recreations.
        vm.getTabDetailResult().observe(this.getViewLifecycleOwner(), new HomeTabObserver<>(vm, this));
    }

    /**
     * Routes each tab-detail result through RequestHelper.parseState to a success or error
     * callback; it holds the view model for the page number and the fragment for its views.
     */
    private static final class HomeTabObserver<T> implements Observer<ResultState<HomeTabDetailBean>> {

        final HomeViewModel viewModel;
        final SingleListFragment fragment;

        HomeTabObserver(HomeViewModel viewModel, SingleListFragment fragment) {
            this.viewModel = viewModel;
            this.fragment = fragment;
        }

        @Override
        public final void onChanged(ResultState<HomeTabDetailBean> resultState) {
            RequestHelper.parseState(fragment, resultState, new Function1<HomeTabDetailBean, Unit>() {
                public void onSuccess(HomeTabDetailBean data) {
                    Intrinsics.checkNotNullParameter(data, "data");
                    HomeTabObserver.this.fragment.getLoadService().showSuccess();
                    SmartRefreshLayout loadingLayout = HomeTabObserver.this.fragment.getDataBinding().refreshLayout;

                    Intrinsics.checkNotNullExpressionValue(loadingLayout, "mDatabind.smartRefreshLayout");
                    // Only the indicator that is actually running is closed; finishRefresh(500)
                    // waits 500 ms before collapsing the header.
                    if (loadingLayout.getState() == RefreshState.Refreshing) {
                        HomeTabObserver.this.fragment.getDataBinding().refreshLayout.finishRefresh(500);
                    } else {
                        if (loadingLayout.getState() == RefreshState.Loading) {
                            HomeTabObserver.this.fragment.getDataBinding().refreshLayout.finishLoadMore();
                        }
                    }
                    // Page 1 replaces the whole list and rechecks banner visibility. Later pages
                    // append. An empty later page adds nothing and calls finishLoadMoreWithNoMoreData() instead.
                    if (HomeTabObserver.this.viewModel.getPageNumber() == 1) {
                        // With an empty banner list only the banner view is hidden; the rest of
                        // the header, including any shortcuts, stays.
                        if (HomeTabObserver.this.fragment.bannerDatas.isEmpty()) {
                            ViewUtils.gone(HomeTabObserver.this.fragment.banner);
                        } else {
                            ViewUtils.visible(HomeTabObserver.this.fragment.banner);
                        }
                        // setList replaces old rows, so a refresh drops every item added by
                        // earlier load-more pages.
                        HomeTabObserver.this.fragment.adapter.setList(data.getList());
                    } else {
                        if (data.getList().isEmpty()) {
                            // The next refresh undoes this through resetNoMoreData in fetchData.
                            HomeTabObserver.this.fragment.getDataBinding().refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            HomeTabObserver.this.fragment.adapter.addData(data.getList());
                        }
                    }
                }

                @Override
                public Unit invoke(HomeTabDetailBean data) {
                    onSuccess(data);
                    return Unit.INSTANCE;
                }
            }, new Function1<ApiException, Unit>() {
                public void onError(ApiException it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // On error the loading screen goes and the refresh header or load-more footer
                    // closes as failed.
                    HomeTabObserver.this.fragment.getLoadService().showSuccess();
                    HomeTabObserver.this.fragment.getDataBinding().refreshLayout.finishRefresh(false);
                    HomeTabObserver.this.fragment.getDataBinding().refreshLayout.finishLoadMore();
                }

                @Override
                public Unit invoke(ApiException it) {
                    onError(it);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Companion holds the single instance of this factory, whose newInstance builds the fragment
     * with its arguments.
     */
    public static final class Factory {
        private Factory() {

        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
        /**
         * The keys written here must match those read in initView().
         */
        public final SingleListFragment newInstance(String categoryId, ArrayList<HomeBanner> bannerDatas) {
            // Both arguments are required; an empty banner list is accepted and later hides the
            // banner.
            Intrinsics.checkNotNullParameter(categoryId, "categoryId");
            Intrinsics.checkNotNullParameter(bannerDatas, "bannerDatas");

            SingleListFragment fragment = new SingleListFragment();
            Bundle args = new Bundle();

            args.putString("categoryId", categoryId);
            args.putParcelableArrayList("bannerDatas", bannerDatas);

            fragment.setArguments(args);
            return fragment;
        }
    }

    public static final Factory Companion = new Factory(null);
}
