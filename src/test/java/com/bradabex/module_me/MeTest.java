package com.bradabex.module_me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bradabex.base_library.bean.PasswordLoginBean;
import com.bradabex.base_library.bean.UserBean;
import com.bradabex.base_library.bean.WatchHistoryGroup;
import com.bradabex.module_me.ui.MeFragment;
import com.bradabex.module_me.ui.WatchHistoryActivity;
import com.bradabex.module_me.ui.activity.AboutUsActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.ApiTestSupport;
import unnamed.EpisodeViewModel;
import unnamed.Md5Utils;
import unnamed.RequestLoginRegisterViewModel;
import unnamed.ResultState;
import unnamed.UserCache;

/**
 * The me tab (login prompt, the user's info, logout), about us and the watch history, against the
 * API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MeTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        ApiTestSupport.server();
        app = RuntimeEnvironment.getApplication();
        UserCache.setLogin(false);
        UserCache.setToken("");
    }

    @Test
    public void loggedOutShowsThePromptAndATapOpensPasswordLogin() {
        MeFragment fragment = hostMeFragment();

        assertEquals(View.VISIBLE, fragment.getDataBinding().meLogin.getVisibility());
        assertEquals(app.getString(R.string.res_me_home_login_hint), fragment.getDataBinding().meLogin.getText().toString());
        assertEquals(View.GONE, fragment.getDataBinding().meName.getVisibility());
        assertEquals(View.GONE, fragment.getDataBinding().meLoginOut.getVisibility());

        fragment.getDataBinding().meLogin.performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("com.bradabex.login.view.activity.LoginActivity", started.getComponent().getClassName());
    }

    @Test
    public void loggedInShowsTheUserAndLogoutBringsBackThePrompt() throws Exception {
        logIn();
        MeFragment fragment = hostMeFragment();
        assertTrue(ApiTestSupport.awaitResult(MeFragment.access$getViewModel(fragment).getUserInfoResult())
                instanceof ResultState.Success);
        idle();

        assertEquals(View.GONE, fragment.getDataBinding().meLogin.getVisibility());
        assertEquals(View.VISIBLE, fragment.getDataBinding().meName.getVisibility());
        assertEquals("演示用户", fragment.getDataBinding().meName.getText().toString());
        assertEquals("password 123456", fragment.getDataBinding().meSignature.getText().toString());

        fragment.getDataBinding().meLoginOut.performClick();
        assertTrue(ApiTestSupport.awaitResult(MeFragment.access$getViewModel(fragment).getLoginOutResult())
                instanceof ResultState.Success);
        idle();

        assertFalse(UserCache.isLogin());
        assertEquals(View.VISIBLE, fragment.getDataBinding().meLogin.getVisibility());
        assertEquals(View.GONE, fragment.getDataBinding().meName.getVisibility());
        assertEquals(View.GONE, fragment.getDataBinding().meLoginOut.getVisibility());
    }

    @Test
    public void aboutUsShowsTheAppNameAndVersion() throws Exception {
        MeFragment fragment = hostMeFragment();
        fragment.getDataBinding().meAboutUs.performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(AboutUsActivity.class.getName(), started.getComponent().getClassName());

        AboutUsActivity page = Robolectric.buildActivity(AboutUsActivity.class, started).setup().get();
        String version = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_META_DATA).versionName;
        assertEquals(app.getString(R.string.app_name) + version, page.getDataBinding().titleTv.getText().toString());
        assertEquals(app.getString(R.string.res_me_about_us_title),
                ((TextView) page.findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void watchHistoryListsTwoOpenedVideosUnderToday() throws Exception {
        logIn();
        JsonArray videos = JsonParser.parseReader(new InputStreamReader(
                getClass().getResourceAsStream("/apistub/catalogue.json"), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonArray("videos");
        JsonObject first = videos.get(0).getAsJsonObject();
        JsonObject second = videos.get(1).getAsJsonObject();
        for (JsonObject video : new JsonObject[] {first, second}) {
            EpisodeViewModel episode = new EpisodeViewModel();
            episode.loadEpisode(video.get("id").getAsInt());
            assertTrue(ApiTestSupport.awaitResult(episode.getEpisodeData()) instanceof ResultState.Success);
        }

        // Robolectric's clock (which the framework's DateUtils.isToday reads) starts long before
        // the stand-in's real timestamps: set it to now.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        WatchHistoryActivity page = Robolectric.buildActivity(WatchHistoryActivity.class).setup().visible().get();
        assertTrue(ApiTestSupport.awaitResult(page.getMViewModel().getWatchHistories()) instanceof ResultState.Success);
        idle();

        WatchHistoryGroup today = WatchHistoryActivity.getAdapter(page).getData().get(0);
        assertEquals("今天", today.getTimestampTitle());
        assertEquals(second.get("name").getAsString(), today.getHistories().get(0).getVideoName());
        assertEquals(first.get("name").getAsString(), today.getHistories().get(1).getVideoName());

        // On screen: the group's title above its two entries, newest first.
        View groupRow = page.getDataBinding().rvList.getChildAt(0);
        assertEquals("今天", ((TextView) groupRow.findViewById(R.id.tvHistoryGroupTitle)).getText().toString());
        RecyclerView entries = groupRow.findViewById(R.id.rvHistoryGroup);
        assertTrue(entries.getChildCount() >= 2);
        assertEquals(second.get("name").getAsString(),
                ((TextView) entries.getChildAt(0).findViewById(R.id.tvHistoryName)).getText().toString());
        assertEquals(first.get("name").getAsString(),
                ((TextView) entries.getChildAt(1).findViewById(R.id.tvHistoryName)).getText().toString());
    }

    /** Password login as the stand-in's seed user, kept the way the login screen keeps it. */
    private void logIn() throws Exception {
        RequestLoginRegisterViewModel login = new RequestLoginRegisterViewModel();
        login.login(new PasswordLoginBean("13800138000", Md5Utils.md5("123456")));
        ResultState<UserBean> state = ApiTestSupport.awaitResult(login.getUserLiveData());
        assertTrue(state.toString(), state instanceof ResultState.Success);
        UserBean user = ((ResultState.Success<UserBean>) state).getData();
        UserCache.setUser(user);
        UserCache.setToken(user.getUserToken());
        UserCache.setLogin(true);
    }

    private MeFragment hostMeFragment() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity host = controller.setup().get();
        MeFragment fragment = new MeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return fragment;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
