/*
 * Robolectric tests of network handling. The first calls ConnectivityManager's registered
 * callbacks directly and checks that a BaseVmActivity subclass gets each state through
 * onNetStateChanged. The second opens MainActivity against the ApiTestSupport server, makes the
 * list's refresh fail with no active network, and checks that the error toast shows and the
 * refresh stops.
 */
package com.bradabex.base_library.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.bradabex.base_library.R;
import com.bradabex.base_library.base.activity.BaseVmActivity;
import com.bradabex.base_library.network.manager.NetworkState;
import com.bradabex.main.view.MainActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import apphost.AppHost;
import unnamed.ApiTestSupport;
import unnamed.BaseViewModel;
import unnamed.SingleListFragment;

@RunWith(RobolectricTestRunner.class)
public class NetworkStateTest {

    /** An open screen that keeps the last network state it was told of. */
    public static class ProbeActivity extends BaseVmActivity<BaseViewModel> {
        /**
         * Null until the first state arrives, so a missing notification fails the test with a
         * NullPointerException.
         */
        NetworkState lastState;

        @Override
        public int getLayoutId() {
            // Any existing layout works; the test only needs an activity that is set up.
            return R.layout.base_layout_loading;
        }

        @Override
        public void initView(Bundle savedInstanceState) {}

        @Override
        public void onNetStateChanged(NetworkState netState) {
            lastState = netState;
        }
    }

    /**
     * Robolectric's ConnectivityManager, whose shadow lists registered callbacks and lets the test
     * clear the active network.
     */
    private final ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);

    @Test
    public void connectivityChangesReachTheOpenActivity() {
        ProbeActivity activity = Robolectric.buildActivity(ProbeActivity.class).setup().get();
        // The network handed to the callbacks is the shadow's default active network.
        Network network = connectivity.getActiveNetwork();

        // Every registered callback is told, so the one that reports to the activity sees the
        // loss.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onLost(network);
        }
        // Runs the main-thread work the callbacks posted before lastState is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.lastState.isConnected());

        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(network);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.lastState.isConnected());
    }

    @Test
    public void pullToRefreshEndsWhenTheServerOrTheNetworkFails() throws Exception {
        ApiTestSupport.server();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until the list is on screen, so the fragment and its refresh layout exist.
        AppHost.idleUntil(() -> AppHost.listShown(activity.getWindow().getDecorView()));
        SmartRefreshLayout refreshLayout = activity.findViewById(com.bradabex.library_res.R.id.smartRefreshLayout);
        // "f0" is the tag ViewPager2's FragmentStateAdapter gives the fragment at position 0.
        SingleListFragment list = (SingleListFragment) activity.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().findFragmentByTag("f0");
        ApiTestSupport.refreshFailing(refreshLayout, list.getMViewModel().getTabDetailResult());

        // With no active network info, a connectivity check finds no network.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        refreshLayout.autoRefresh(0);
        // Waits for the toast instead of a fixed time.
        AppHost.idleUntil(() -> ShadowToast.getLatestToast() != null);

        // The toast shows its text in a view of its own.
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("无法连接到网络，请检查当前的网络设置", message.getText().toString());
        // The refresh layout must not be left spinning after the failure.
        assertNotEquals(RefreshState.Refreshing, refreshLayout.getState());
    }
}
