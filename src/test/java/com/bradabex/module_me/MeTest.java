/*
 * Drives the me tab, the about-us page and the watch-history page under Robolectric. Each test
 * starts from a newly set up MainActivity, with the app's API pointed at the stub server. The
 * tests log in through the shared helper steps and tap views. They then wait on a view model's
 * LiveData for Success and idle the main looper, so observers push the result into the bindings.
 * setUp clears the login flag and token first, so login state from an earlier test in the same JVM
 * does not carry over.
 */
package com.bradabex.module_me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradabex.base_library.bean.HomeVideoItem;
import com.bradabex.base_library.bean.WatchHistoryGroup;
import com.bradabex.main.view.MainActivity;
import com.bradabex.module_episode.ui.EpisodeActivity;
import com.bradabex.module_me.ui.MeFragment;
import com.bradabex.module_me.ui.WatchHistoryActivity;
import com.bradabex.module_me.ui.activity.AboutUsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apphost.AppHost;
import unnamed.ApiTestSupport;
import unnamed.HomeVideoAdapter;
import unnamed.ResultState;
import unnamed.UserCache;

/**
 * The me tab (login prompt, the user's info, logout), about us and the watch history, each from
 * the app's start (MainActivity), against the API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MeTest {
    /**
     * The Robolectric application, used to read the package's version name and the expected string
     * resources.
     */
    private Application app;

    /**
     * UserCache is static and outlives a single test, so every test resets it here after the stub
     * server is reused or started.
     */
    @Before
    public void setUp() throws Exception {
        ApiTestSupport.server();
        app = RuntimeEnvironment.getApplication();
        UserCache.setLogin(false);
        UserCache.setToken("");
    }

    @Test
    public void loggedInShowsTheUserAndLogoutBringsBackThePrompt() throws Exception {
        // Logs in, takes the MainActivity that login starts, and selects tab 2, which selectTab
        // documents as the me tab.
        MeFragment fragment = ApiTestSupport.selectTab(ApiTestSupport.logInThroughLoginScreen(startMain()), 2);
        // Waiting for the user-info request to reach Success makes sure the seed user's data has
        // arrived before any view is checked.
        assertTrue(ApiTestSupport.awaitResult(MeFragment.access$getViewModel(fragment).getUserInfoResult())
                instanceof ResultState.Success);
        // The result is already in the LiveData, but its observers run on the main looper; idling
        // lets them update the binding.
        idle();

        assertEquals(View.GONE, fragment.getDataBinding().meLogin.getVisibility());
        assertEquals(View.VISIBLE, fragment.getDataBinding().meName.getVisibility());
        // Name and signature exactly as the stub serves them for the seed user.
        assertEquals("演示用户", fragment.getDataBinding().meName.getText().toString());
        assertEquals("password 123456", fragment.getDataBinding().meSignature.getText().toString());

        // Logout goes through the view model, so the test waits for its Success before idling and
        // checking the logged-out views.
        fragment.getDataBinding().meLoginOut.performClick();
        assertTrue(ApiTestSupport.awaitResult(MeFragment.access$getViewModel(fragment).getLoginOutResult())
                instanceof ResultState.Success);
        idle();

        // After logout the cache flag is cleared, the login prompt is back, and the name and
        // logout button are hidden.
        assertFalse(UserCache.isLogin());
        assertEquals(View.VISIBLE, fragment.getDataBinding().meLogin.getVisibility());
        assertEquals(View.GONE, fragment.getDataBinding().meName.getVisibility());
        assertEquals(View.GONE, fragment.getDataBinding().meLoginOut.getVisibility());
    }

    @Test
    public void aboutUsShowsTheAppNameAndVersion() throws Exception {
        // About-us is reached from the me tab while logged out, so no login step is needed.
        MeFragment fragment = ApiTestSupport.selectTab(startMain(), 2);
        fragment.getDataBinding().meAboutUs.performClick();
        AboutUsActivity page = ApiTestSupport.startNext(AboutUsActivity.class);

        // The version is read from the package manager, so the check follows the build. The title
        // is the app name with the version appended and no separator: for example, version 1.0
        // gives the app name followed directly by 1.0.
        String version = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_META_DATA).versionName;
        assertEquals(app.getString(R.string.app_name) + version, page.getDataBinding().titleTv.getText().toString());
        assertEquals(app.getString(R.string.res_me_about_us_title),
                ((TextView) page.findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void watchHistoryListsTwoOpenedVideosUnderToday() throws Exception {
        // The user is logged in here, so the videos opened below can show up in that user's watch
        // history.
        MainActivity main = ApiTestSupport.logInThroughLoginScreen(startMain());
        View home = main.getWindow().getDecorView();
        // Home content loads asynchronously, so this waits until a video row with at least two
        // bound items is on screen.
        AppHost.idleUntil(() -> videoRow(home) != null);
        RecyclerView row = videoRow(home);
        // The two items are captured now so their names can later be compared with the history
        // entries.
        HomeVideoItem first = ((HomeVideoAdapter) row.getAdapter()).getItem(0);
        HomeVideoItem second = ((HomeVideoAdapter) row.getAdapter()).getItem(1);
        // Opens the first two videos in order. Each tap starts EpisodeActivity, which is set up
        // and idled until its video name is non-empty, so one opening finishes before the next
        // starts.
        for (int position = 0; position < 2; position++) {
            row.findViewHolderForAdapterPosition(position).itemView.performClick();
            EpisodeActivity episode = ApiTestSupport.startNext(EpisodeActivity.class);
            AppHost.idleUntil(() -> episode.getDataBinding().tvVideoName.getText().length() > 0);
        }

        // Robolectric's clock (which the framework's DateUtils.isToday reads) starts long before
        // the stand-in's real timestamps: set it to now.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        // The watch-history button sits on the main screen, not on the me tab.
        main.findViewById(R.id.ivWatchHistory).performClick();
        WatchHistoryActivity page = ApiTestSupport.startNext(WatchHistoryActivity.class);
        assertTrue(ApiTestSupport.awaitResult(page.getMViewModel().getWatchHistories()) instanceof ResultState.Success);
        idle();

        // The first group is today's. Its entries are newest first, so the second video opened
        // comes before the first.
        WatchHistoryGroup today = WatchHistoryActivity.getAdapter(page).getData().get(0);
        assertEquals("今天", today.getTimestampTitle());
        assertEquals(second.getVideoName(), today.getHistories().get(0).getVideoName());
        assertEquals(first.getVideoName(), today.getHistories().get(1).getVideoName());

        // On screen: the group's title above its two entries, newest first.
        View groupRow = page.getDataBinding().rvList.getChildAt(0);
        // The list's first child is the group row, which holds the title and a nested RecyclerView
        // of entries.
        assertEquals("今天", ((TextView) groupRow.findViewById(R.id.tvHistoryGroupTitle)).getText().toString());
        RecyclerView entries = groupRow.findViewById(R.id.rvHistoryGroup);
        // At least two entries must be laid out before their children can be read by index.
        assertTrue(entries.getChildCount() >= 2);
        assertEquals(second.getVideoName(),
                ((TextView) entries.getChildAt(0).findViewById(R.id.tvHistoryName)).getText().toString());
        assertEquals(first.getVideoName(),
                ((TextView) entries.getChildAt(1).findViewById(R.id.tvHistoryName)).getText().toString());
        // The failing refresh runs last because it replaces the watch-history state with an Error.
        ApiTestSupport.refreshFailing(page.getDataBinding().smartRefreshLayout, page.getMViewModel().getWatchHistories());
    }

    /**
     * Each call builds a new MainActivity taken through setup(), so tests never share an activity.
     */
    private static MainActivity startMain() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The home tab's first shown row of videos with two laid out, or null. */
    private static RecyclerView videoRow(View view) {
        // A depth-first search of the view tree. Requiring position 1 to be bound means callers
        // can tap positions 0 and 1 without a null view holder.
        if (view instanceof RecyclerView && view.isShown() && ((RecyclerView) view).getAdapter() instanceof HomeVideoAdapter
                && ((RecyclerView) view).findViewHolderForAdapterPosition(1) != null) {
            return (RecyclerView) view;
        }
        // The loop condition also guards the cast: a view that is not a ViewGroup skips the loop
        // and returns null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = videoRow(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Runs the tasks already due on the main looper, without moving the clock forward.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
