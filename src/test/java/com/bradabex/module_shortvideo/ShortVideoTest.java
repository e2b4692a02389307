/*
 * Exercises the short-video tab, opened from a newly set up MainActivity, against the stub server,
 * and compares what it shows with catalogue.json from the test resources. openTab selects tab 1
 * and waits until the pager's first page fragment, tagged "f0", has rows laid out; list, adapter
 * and row then reach into that page. Asynchronous work is awaited with waitUntil, which
 * alternately idles the main looper for 20 ms and sleeps the test thread, and fails after 15
 * seconds. The controller field keeps the last MainActivity's lifecycle controller so a test can
 * pause it. Every test starts logged out with an empty token.
 */
package com.bradabex.module_shortvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.bradabex.base_library.bean.ShortVideoBean;
import com.bradabex.main.view.MainActivity;
import com.bradabex.module_shortvideo.ui.ShortVideoListFragment;
import com.bradabex.module_shortvideo.ui.ShortVideoTabsFragment;
import com.dueeeke.videoplayer.player.VideoView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.ApiTestSupport;
import unnamed.ResultState;
import unnamed.ShortVideoAdapter;
import unnamed.UserCache;

/**
 * The short-video tab, reached from the app's start (MainActivity's bottom bar), against the API
 * stand-in: columns and lists, playing a row, shielding a video, and the login that shielding asks
 * for when logged out.
 */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoTest {
    /**
     * Parsed once per test instance from the apistub resources, so the expected titles and columns
     * come from the catalogue data rather than being written into the tests.
     */
    private final JsonObject catalogue = JsonParser.parseReader(new InputStreamReader(
            ShortVideoTest.class.getResourceAsStream("/apistub/catalogue.json"), StandardCharsets.UTF_8)).getAsJsonObject();
    /**
     * Set by startMain to the controller of the most recently started MainActivity. tappingARow
     * pauses it to check that the player is released.
     */
    private ActivityController<MainActivity> controller;

    /**
     * UserCache is static, so the token and login flag are reset before every test after the stub
     * server is reused or started.
     */
    @Before
    public void setUp() throws Exception {
        ApiTestSupport.server();
        UserCache.setToken("");
        UserCache.setLogin(false);
    }

    @Test
    public void columnTabsAndTheFirstListShowTheCatalogue() throws Exception {
        // Tab titles are read from each tab's custom view and compared, in order, with the
        // catalogue's column names.
        ShortVideoTabsFragment tabs = openTab();
        TabLayout tabLayout = tabs.getView().findViewById(R.id.tabLayout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            titles.add(((TextView) tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tvTitle)).getText().toString());
        }
        List<String> columns = new ArrayList<>();
        for (JsonElement column : catalogue.getAsJsonArray("short_video_columns")) {
            columns.add(column.getAsJsonObject().get("name").getAsString());
        }
        assertEquals(columns, titles);

        // The first load shows exactly the five newest titles of the first column. subList(0, 5)
        // would throw if the column held fewer than five.
        RecyclerView list = list(tabs);
        List<String> expected = firstColumnTitles();
        assertEquals(expected.subList(0, 5), dataTitles(list));
        assertEquals(expected.get(0), ((TextView) row(list, 0).findViewById(R.id.tvTitle)).getText().toString());

        // The next page starts after the last item's id.
        ShortVideoListFragment page = (ShortVideoListFragment) tabs.getChildFragmentManager().findFragmentByTag("f0");
        // Loading more appends the next page. Once the adapter holds more than five items, it must
        // equal the whole column, which means the rest of the column fits in that second request.
        page.getDataBinding().refreshLayout.autoLoadMore();
        waitUntil(() -> adapter(list).getData().size() > 5);
        assertEquals(expected, dataTitles(list));
        // A refresh that fails must leave the already loaded items untouched, which the following
        // assertion checks.
        ApiTestSupport.refreshFailing(page.getDataBinding().refreshLayout, page.getMViewModel().getVideoListState());
        assertEquals(expected, dataTitles(list));
    }

    @Test
    public void tappingARowPlaysItsVideoAndLeavingThePageReleasesIt() {
        RecyclerView list = list(openTab());
        ShortVideoBean first = adapter(list).getItem(0);
        // Tapping the prepare view puts a VideoView as the first child of the row's player
        // container, which the next lines read.
        row(list, 0).findViewById(R.id.prepareView).performClick();
        ViewGroup container = row(list, 0).findViewById(R.id.flPlayerContainer);
        VideoView<?> player = (VideoView<?>) container.getChildAt(0);
        // The player's URL is checked only once it is playing, and it must be the first bean's
        // video URL.
        waitUntil(player::isPlaying);
        assertEquals(first.getVideoUrl(), player.getUrl());

        // Pausing the MainActivity must stop playback, reset the player to STATE_IDLE and detach
        // it from its container.
        controller.pause();
        assertFalse(player.isPlaying());
        assertEquals(VideoView.STATE_IDLE, player.getCurrentPlayState());
        assertNull(player.getParent());
    }

    @Test
    public void shieldingWhileLoggedInRemovesTheVideoForGood() throws Exception {
        // Shielding needs a login, so this test logs in first and opens the tab on the
        // MainActivity that the login starts.
        ShortVideoTabsFragment tabs = openTab(ApiTestSupport.logInThroughLoginScreen(startMain()));
        RecyclerView list = list(tabs);
        // Row 1 is shielded. confirmMore taps the popup's single item and idles.
        ShortVideoBean shielded = adapter(list).getItem(1);
        confirmMore(list, 1);
        ShortVideoListFragment page = (ShortVideoListFragment) tabs.getChildFragmentManager().findFragmentByTag("f0");
        assertTrue(ApiTestSupport.awaitResult(page.getMViewModel().getRemoveVideoState()) instanceof ResultState.Success);
        // After the remove request succeeds, the item is already gone from the adapter's data.
        assertFalse(ids(list).contains(shielded.getId()));

        // The current value is captured so the wait below needs a new Success object. An identity
        // check, rather than a type check alone, prevents the old result from passing as the
        // refreshed one.
        LiveData<?> state = page.getMViewModel().getVideoListState();
        Object before = state.getValue();
        page.getDataBinding().refreshLayout.autoRefresh();
        waitUntil(() -> state.getValue() != before && state.getValue() instanceof ResultState.Success);
        List<String> expected = firstColumnTitles();
        // After the refresh the list must show the five newest titles with the shielded one left
        // out, which shows the removal was kept by the server and not only in the adapter.
        expected.remove(shielded.getTitle());
        assertEquals(expected.subList(0, 5), dataTitles(list));

        // The last column shielded whole: pulling up on the empty list loads from the top, which is empty too.
        tabs.getDataBinding().viewPager.setCurrentItem(3, false);
        waitUntil(() -> tabs.getChildFragmentManager().findFragmentByTag("f3") != null
                && list(tabs.getChildFragmentManager().findFragmentByTag("f3").getView()).getChildCount() > 0);
        ShortVideoListFragment last = (ShortVideoListFragment) tabs.getChildFragmentManager().findFragmentByTag("f3");
        RecyclerView lastList = list(last.getView());
        // Shields row 0 until the adapter is empty. Each pass records the remove state and waits
        // for a new value, so the next tap sees the updated list; a state that never changes makes
        // waitUntil fail after 15 seconds.
        while (!adapter(lastList).getData().isEmpty()) {
            Object removed = last.getMViewModel().getRemoveVideoState().getValue();
            confirmMore(lastList, 0);
            waitUntil(() -> last.getMViewModel().getRemoveVideoState().getValue() != removed);
        }
        // Load-more on the now empty list. The wait again requires a new Success object, not the
        // one already shown.
        LiveData<?> lastState = last.getMViewModel().getVideoListState();
        Object shown = lastState.getValue();
        last.getDataBinding().refreshLayout.autoLoadMore();
        waitUntil(() -> lastState.getValue() != shown && lastState.getValue() instanceof ResultState.Success);
        // The state has changed, but the adapter is updated by a main-looper observer, so the
        // looper is idled before the check.
        idle();
        assertTrue(adapter(lastList).getData().isEmpty());
        // This test logged in, so the login flag is cleared again on the way out.
        UserCache.setLogin(false);
    }

    @Test
    public void moreWhileLoggedOutOpensPasswordLogin() {
        RecyclerView list = list(openTab());
        ShortVideoBean first = adapter(list).getItem(0);
        // While logged out, the popup item starts LoginActivity instead of shielding, and the
        // first row keeps its id.
        confirmMore(list, 0);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals("com.bradabex.login.view.activity.LoginActivity", started.getComponent().getClassName());
        assertEquals(first.getId(), adapter(list).getItem(0).getId());
    }

    /**
     * setup() takes the activity through create, start and resume. The controller is kept for
     * later lifecycle calls.
     */
    private MainActivity startMain() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    private ShortVideoTabsFragment openTab() {
        return openTab(startMain());
    }

    /** The main screen's short-video tab, selected on the bottom bar, its columns and first list loaded. */
    private ShortVideoTabsFragment openTab(MainActivity main) {
        // The three checks are ordered so that each one runs only when the page before it exists:
        // the fragment, then its RecyclerView, then at least one laid-out row.
        ShortVideoTabsFragment tabs = ApiTestSupport.selectTab(main, 1);
        waitUntil(() -> tabs.getChildFragmentManager().findFragmentByTag("f0") != null
                && list(tabs.getChildFragmentManager().findFragmentByTag("f0").getView()) != null
                && list(tabs.getChildFragmentManager().findFragmentByTag("f0").getView()).getChildCount() > 0);
        return tabs;
    }

    /**
     * Always the first column's page, tagged "f0".
     */
    private RecyclerView list(ShortVideoTabsFragment tabs) {
        return list(tabs.getChildFragmentManager().findFragmentByTag("f0").getView());
    }

    private static RecyclerView list(View page) {
        // Returns null while the page has no view yet, which the waits in openTab rely on.
        return page == null ? null : page.findViewById(R.id.rvList);
    }

    private static ShortVideoAdapter adapter(RecyclerView list) {
        return (ShortVideoAdapter) list.getAdapter();
    }

    private static View row(RecyclerView list, int position) {
        // Only works for a bound position; a row that is not laid out gives a null view holder and
        // a NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens the row's "more" popup and chooses its one item. */
    private void confirmMore(RecyclerView list, int position) {
        // Robolectric records the latest popup shown. The test asserts it is showing before
        // tapping its tvNotInterested item.
        row(list, position).findViewById(R.id.ibMore).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.tvNotInterested).performClick();
        idle();
    }

    /**
     * Reads the adapter's data rather than its child views, so off-screen items are included.
     */
    private static List<String> dataTitles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (ShortVideoBean bean : adapter(list).getData()) {
            titles.add(bean.getTitle());
        }
        return titles;
    }

    /**
     * The ids of all loaded items, used to check that a shielded video is gone from the data.
     */
    private static List<String> ids(RecyclerView list) {
        List<String> ids = new ArrayList<>();
        for (ShortVideoBean bean : adapter(list).getData()) {
            ids.add(bean.getId());
        }
        return ids;
    }

    /** The first column's short-video titles, newest (highest id) first. */
    private List<String> firstColumnTitles() {
        // Filters the catalogue's videos by the first column's id and sorts them by numeric id,
        // highest first. For example, ids 3, 10 and 7 sort as 10, 7, 3; a string sort would put 10
        // last.
        String column = catalogue.getAsJsonArray("short_video_columns").get(0).getAsJsonObject().get("id").getAsString();
        List<JsonObject> videos = new ArrayList<>();
        for (JsonElement video : catalogue.getAsJsonArray("short_videos")) {
            if (video.getAsJsonObject().get("column").getAsString().equals(column)) {
                videos.add(video.getAsJsonObject());
            }
        }
        videos.sort((a, b) -> Long.compare(b.get("id").getAsLong(), a.get("id").getAsLong()));
        List<String> titles = new ArrayList<>();
        for (JsonObject video : videos) {
            titles.add(video.get("title").getAsString());
        }
        return titles;
    }

    private static void idle() {
        // idleFor moves the looper clock forward by 20 ms, so delayed tasks due within that window
        // also run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    private static void waitUntil(BooleanSupplier condition) {
        // A wall-clock deadline of 15 s. The condition is checked before each idle, so one that is
        // already true returns at once.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            idle();
            try {
                // The sleep gives background threads, such as network calls, real time to post
                // their results to the main looper.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt is turned into a test failure rather than being swallowed.
                throw new AssertionError(e);
            }
        }
    }
}
