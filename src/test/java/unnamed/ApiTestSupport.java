package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.bradabex.login.view.activity.LoginActivity;
import com.bradabex.main.view.MainActivity;
import com.bradabex.module_me.ui.MeFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import apistub.ApiStubServer;
import apphost.AppHost;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * Test helper: one API stand-in per test JVM, the app's hosts pointed at it, a wait that runs
 * the main looper until a request's result arrives, and the steps a user takes from the app's
 * start (tabs, the login screen) that several tests share.
 */
public final class ApiTestSupport {
    /** The stand-in's seed user. */
    public static final String SEED_PHONE = "13800138000";
    public static final String SEED_PASSWORD = "123456";
    private static ApiStubServer server;

    private ApiTestSupport() {}

    public static synchronized ApiStubServer server() throws Exception {
        if (server == null) {
            server = ApiStubServer.start(0);
        }
        System.setProperty("api.domain", server.baseUrl());
        RetrofitUrlManager.getInstance().setGlobalDomain(server.baseUrl());
        return server;
    }

    /** Idles the main looper until the live data holds a Success or an Error. */
    public static <T> T awaitResult(LiveData<T> data) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = data.getValue();
            if (value instanceof ResultState.Success || value instanceof ResultState.Error) {
                return value;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no result within 15 s");
    }

    /** Pulls the list to refresh while the API can't be reached: once the request has failed, the header must not spin on. */
    public static void refreshFailing(SmartRefreshLayout layout, LiveData<?> state) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Object before = state.getValue();
        RetrofitUrlManager.getInstance().setGlobalDomain("http://127.0.0.1:1");
        try {
            assertTrue("no refresh", layout.autoRefresh(0));
            AppHost.idleUntil(() -> state.getValue() != before && state.getValue() instanceof ResultState.Error);
            assertTrue("the refresh did not fail", state.getValue() instanceof ResultState.Error);
        } finally {
            RetrofitUrlManager.getInstance().setGlobalDomain(server.baseUrl());
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotEquals(RefreshState.Refreshing, layout.getState());
    }

    /** Taps the main screen's bottom-bar tab (0 home, 1 short video, 2 me) and returns the fragment it shows. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T selectTab(MainActivity main, int index) {
        main.getDataBinding().pagerBottomTab.getChildAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return (T) fragment;
            }
        }
        throw new AssertionError("no tab shown");
    }

    /** Sets up the next activity the app started, which must be of the type. */
    public static <T extends Activity> T startNext(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The me tab's login prompt, tapped while logged out, opens the login screen. */
    public static LoginActivity openLoginScreen(MainActivity main) {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // started before: dropped
        }
        MeFragment me = selectTab(main, 2);
        me.getDataBinding().meLogin.performClick();
        return startNext(LoginActivity.class);
    }

    /**
     * Logs the stand-in's seed user in on the login screen opened from the me tab, and returns the
     * main screen the app goes to ("/main/Main") then.
     */
    public static MainActivity logInThroughLoginScreen(MainActivity main) throws InterruptedException {
        LoginActivity login = openLoginScreen(main);
        login.getDataBinding().accountEt.setText(SEED_PHONE);
        login.getDataBinding().passwordEt.setText(SEED_PASSWORD);
        login.getDataBinding().loginBtn.performClick();
        AppHost.idleUntil(UserCache::isLogin);
        assertTrue("not logged in", UserCache.isLogin());
        return startNext(MainActivity.class);
    }
}
