/*
 * Tests that start MainActivity, follow the intents its home tab fires into the search,
 * all-episodes, leaderboard and episode activities, and compare what those screens show with
 * values computed from catalogue.json. Each activity built by start keeps its controller in
 * controllers, so tearDown (or finish, for an early close) can pause, stop and destroy it. Content
 * arrives after asynchronous work, so assertions come after waitUntil, which runs the main looper
 * in 50 ms steps for up to 20 seconds until a condition holds. Expected video orders sort by one
 * entry of a video's counts array, descending, with ties broken by ascending id.
 */
package com.bradabex.module_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bradabex.base_library.base.activity.BaseWebViewActivity;
import com.bradabex.base_library.bean.AllEpisodesFilterItemClassify;
import com.bradabex.base_library.bean.HomeVideoItem;
import com.bradabex.base_library.bean.VideoDefinition;
import com.bradabex.base_library.bean.VideoSerial;
import com.bradabex.main.view.MainActivity;
import com.bradabex.module_episode.ui.EpisodeActivity;
import com.bradabex.module_home.ui.activity.AllEpisodesActivity;
import com.bradabex.module_home.ui.activity.LeaderboardActivity;
import com.bradabex.module_home.ui.activity.SearchActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import unnamed.AllEpisodesFilterAdapter;
import unnamed.ApiTestSupport;
import unnamed.CategoryListFragment;
import unnamed.ColumnListFragment;
import unnamed.EpisodeMainLayoutBinding;
import unnamed.EpisodeSelectAdapter;
import unnamed.FilterItemAdapter;
import unnamed.HomeSearchResultAdapter;
import unnamed.HomeVideoAdapter;
import unnamed.LeaderboardTypeDialog;
import unnamed.ListAdapter;
import unnamed.ResultState;
import unnamed.SearchHotListFragment;
import unnamed.SearchPreFragment;
import unnamed.SearchResultFragment;
import unnamed.UserCache;
import unnamed.VideoListAdapter;

/**
 * The home tab's screens, each reached from the app's start: search with its history, all
 * episodes, the leaderboard, the episode page and the banner's targets, all against the API
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {
    /**
     * Every controller built by start, in start order. The episode test takes the last entry as
     * its page's controller, and finish removes an entry so tearDown does not destroy the same
     * activity twice.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    /**
     * The fixture, parsed before each test; videos, search.channels and video_categories are read
     * from it to build expected values.
     */
    private JsonObject catalogue;

    @Before
    public void setUp() throws Exception {
        ApiTestSupport.server();
        // Every test starts with this same stored access token.
        UserCache.setAccessToken("");
        catalogue = JsonParser.parseReader(new InputStreamReader(
                getClass().getResourceAsStream("/apistub/catalogue.json"), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : controllers) {
            // Lifecycle calls run in reverse order: a resumed activity is paused, then stopped,
            // then destroyed.
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void searchShowsHotListMatchingResultsAndKeepsTheWordInHistory() throws Exception {
        Activity home = startHomeTab();
        // click returns the intent the tap started, and follow checks that it targets
        // SearchActivity before building that activity from it.
        SearchActivity search = follow(click(home, R.id.rlSearch), SearchActivity.class);

        // Before a search: one hot page per column, the first one's videos in the grid.
        SearchPreFragment pre = fragmentOf(search, SearchPreFragment.class);
        // All three must hold together: one tab per search channel, at least one hot-list child
        // fragment, and a non-empty first grid; the && order also keeps hotVideos from calling
        // get(0) on an empty fragment list.
        waitUntil("the hot list", () -> pre.mDatabind.tabLayout.getTabCount() == channelNames().size()
                && !fragmentsOf(pre, SearchHotListFragment.class).isEmpty()
                && hotVideos(pre).size() > 0);
        assertEquals(channelNames(), tabTitles(pre.mDatabind.tabLayout));
        // History starts empty here; the end of this test clears it again.
        assertTrue(pre.getSearchHistories().isEmpty());

        search(search, "星");
        SearchResultFragment result = fragmentOf(search, SearchResultFragment.class);
        // Waits for the result fragment to be visible with one tab per channel and a non-empty
        // first column.
        waitUntil("the result tabs", () -> result.isVisible()
                && result.mDatabind.tabLayout.getTabCount() == channelNames().size()
                && !firstColumnResults(result).isEmpty());
        assertEquals(channelNames(), tabTitles(result.mDatabind.tabLayout));
        // Expected results are every video whose lower-cased name contains the word.
        List<Integer> expected = new ArrayList<>();
        for (JsonObject video : videos()) {
            if (name(video).toLowerCase(Locale.ROOT).contains("星")) {
                expected.add(id(video));
            }
        }
        // Ordered by counts[3] descending, then id ascending: ids 5 (count 10), 2 (count 10) and 8
        // (count 30) give 8, 2, 5.
        expected.sort(Comparator.comparingInt((Integer id) -> -count(id, 3)).thenComparingInt(id -> id));
        assertEquals(expected, ids(firstColumnResults(result)));
        // The search has added the word to the pre-search fragment's history.
        assertEquals(List.of("星"), pre.getSearchHistories());

        // Searching again: a new visit restores the word from the store.
        finish(search);
        // The previous search activity was destroyed just above, so this new instance can only
        // show history it loads from storage.
        SearchActivity again = follow(click(home, R.id.rlSearch), SearchActivity.class);
        SearchPreFragment preAgain = fragmentOf(again, SearchPreFragment.class);
        // Exactly one history row is expected, the single saved word, and the clear row is shown
        // with it.
        waitUntil("the history row", () -> preAgain.mDatabind.rvSearchHistory.getChildCount() == 1);
        assertEquals(View.VISIBLE, preAgain.mDatabind.llClearHistory.getVisibility());
        assertEquals("星", ((TextView) preAgain.mDatabind.rvSearchHistory.getChildAt(0)
                .findViewById(R.id.tvContent)).getText().toString());

        // A second word goes first; the clear row empties the history and the store.
        search(again, "江湖");
        // The newest word comes first.
        assertEquals(List.of("江湖", "星"), preAgain.getSearchHistories());
        SearchResultFragment resultAgain = fragmentOf(again, SearchResultFragment.class);
        // allMatch keeps the previous word's results, if still on screen, from satisfying the
        // wait: every name must contain the new word.
        waitUntil("the new word's results", () -> !firstColumnResults(resultAgain).isEmpty()
                && names(firstColumnResults(resultAgain)).stream().allMatch(n -> n.contains("江湖")));
        // The assertions right after the click run without idling, so clearing must update the
        // list and the row's visibility synchronously.
        preAgain.mDatabind.tvClearHistory.performClick();
        assertTrue(preAgain.getSearchHistories().isEmpty());
        assertEquals(View.GONE, preAgain.mDatabind.llClearHistory.getVisibility());
        finish(again);
        // A third visit shows the clear reached storage and not only the in-memory list; idle lets
        // the fragment load its history before the check.
        SearchPreFragment cleared = fragmentOf(follow(click(home, R.id.rlSearch), SearchActivity.class), SearchPreFragment.class);
        idle();
        assertTrue(cleared.getSearchHistories().isEmpty());
    }

    @Test
    public void allEpisodesFilterChangesTheGrid() throws Exception {
        Activity home = startHomeTab();
        AllEpisodesActivity episodes = follow(click(home, R.id.llAllEpisodes), AllEpisodesActivity.class);
        RecyclerView grid = episodes.getDataBinding().rvFilterEpisodes;
        RecyclerView filters = episodes.getDataBinding().rvFiltersHover;
        // Waits until both the grid and the pinned filter list have items.
        waitUntil("the first grid page", () -> grid.getAdapter().getItemCount() > 1 && filters.getAdapter().getItemCount() > 0);

        // The first option of every classify starts selected; the grid is every video, most watched first.
        AllEpisodesFilterAdapter hover = (AllEpisodesFilterAdapter) filters.getAdapter();
        // Option 0 of every classify must start selected.
        for (AllEpisodesFilterItemClassify classify : hover.getData()) {
            assertTrue(classify.getClassifyName(), classify.getFilterItems().get(0).isSelected());
        }
        // The first page of the grid, as video ids.
        List<Integer> before = ids(((HomeVideoAdapter) grid.getAdapter()).getData());
        List<Integer> all = new ArrayList<>();
        for (JsonObject video : videos()) {
            all.add(id(video));
        }
        // The same order as the search results: counts[3] descending, ties by ascending id.
        all.sort(Comparator.comparingInt((Integer id) -> -count(id, 3)).thenComparingInt(id -> id));
        // Only the loaded prefix is compared, so the page size can change; the page must not hold
        // more items than the fixture has videos, or subList throws.
        assertEquals(all.subList(0, before.size()), before);

        // Picking "电视剧" in the header's category row reloads the grid with that category only.
        RecyclerView categoryRow = rowOf(episodes.findViewById(R.id.rvFilters), 0);
        FilterItemAdapter options = (FilterItemAdapter) categoryRow.getAdapter();
        // Option 2 must be this category in the fixture; videos with cat "2" are expected below.
        assertEquals("电视剧", options.getData().get(2).getName());
        clickItem(categoryRow, 2);
        List<Integer> series = new ArrayList<>();
        for (JsonObject video : videos()) {
            if (video.get("cat").getAsString().equals("2")) {
                series.add(id(video));
            }
        }
        // Sorted the same way as the full grid.
        series.sort(Comparator.comparingInt((Integer id) -> -count(id, 3)).thenComparingInt(id -> id));
        // Exact equality: the whole filtered list must be loaded into the grid.
        waitUntil("the series grid", () -> ids(((HomeVideoAdapter) grid.getAdapter()).getData()).equals(series));

        // The pinned list shows the same choice.
        AllEpisodesFilterItemClassify category = hover.getData().get(0);
        assertTrue(category.getFilterItems().get(2).isSelected());
        assertFalse(category.getFilterItems().get(0).isSelected());
        assertEquals("2", hover.getSelectedIds().get("category"));

        // Scrolled past the filters, the pinned summary names the choice.
        grid.scrollBy(0, 2000);
        idle();
        assertEquals(View.VISIBLE, episodes.getDataBinding().flFilterHover.getVisibility());
        assertTrue(episodes.getDataBinding().tvAllFilter.getText().toString().startsWith("电视剧"));
        ApiTestSupport.refreshFailing(episodes.getDataBinding().smartRefreshLayout, episodes.getMViewModel().getVideoList());
    }

    @Test
    public void leaderboardWeekReloadsEveryCategoryAndLoadsNewTabsInTheWeeksOrder() throws Exception {
        Activity home = startHomeTab();
        LeaderboardActivity board = follow(click(home, R.id.llLeaderboard), LeaderboardActivity.class);
        // One tab and one CategoryListFragment are expected per video_categories entry.
        int categories = catalogue.getAsJsonArray("video_categories").size();
        waitUntil("the day's lists", () -> {
            List<CategoryListFragment> lists = fragmentsOf(board, CategoryListFragment.class);
            if (board.getDataBinding().tabLayout.getTabCount() != categories || lists.size() != categories) {
                return false;
            }
            for (CategoryListFragment list : lists) {
                // Each list must equal its category's period 0 (day) order; boardIds stays empty
                // until a list's binding and adapter exist, so the condition keeps failing until
                // then.
                if (!boardIds(list).equals(order(list.requireArguments().getString("categoryId"), 0))) {
                    return false;
                }
            }
            return true;
        });
        // 日排行 is the label for the day period shown at start.
        assertEquals("日排行", board.getDataBinding().tvLeaderboardType.getText().toString());

        board.getDataBinding().llType.performClick();
        idle();
        // The dialog is looked up by its tag; assertNotNull fails if tapping llType did not show
        // it.
        LeaderboardTypeDialog dialog = (LeaderboardTypeDialog) board.getSupportFragmentManager()
                .findFragmentByTag("LeaderboardTypeDialog");
        assertNotNull(dialog);
        dialog.requireView().findViewById(R.id.tvWeek).performClick();
        idle();
        assertEquals("周排行", board.getDataBinding().tvLeaderboardType.getText().toString());
        // After the week is chosen, every existing list, not just the visible one, must reload to
        // its period 1 order.
        waitUntil("the week's lists", () -> {
            for (CategoryListFragment list : fragmentsOf(board, CategoryListFragment.class)) {
                if (!boardIds(list).equals(order(list.requireArguments().getString("categoryId"), 1))) {
                    return false;
                }
            }
            return true;
        });

        // A tab first shown after the change loads the week's order too.
        CategoryListFragment shown = resumedList(board);
        board.getDataBinding().tabLayout.getTabAt(2).view.performClick();
        // Waits for a different resumed list whose LiveData already holds ResultState.Success, so
        // boardIds reads loaded data.
        waitUntil("the new tab's list", () -> resumedList(board) != shown
                && resumedList(board).mViewModel.getLeaderboardLiveData().getValue() instanceof ResultState.Success);
        CategoryListFragment third = resumedList(board);
        assertEquals(order(third.requireArguments().getString("categoryId"), 1), boardIds(third));
        // The label stays on the week after the page change.
        assertEquals("周排行", board.getDataBinding().tvLeaderboardType.getText().toString());
    }

    @Test
    public void videoTapOpensTheEpisodeAndSerialsSwitchTheUrl() throws Exception {
        Activity home = startHomeTab();
        // firstVideoRow returns null unless a shown list has position 0 laid out; startHomeTab has
        // already waited for that.
        RecyclerView row = firstVideoRow(home);
        HomeVideoItem tapped = ((HomeVideoAdapter) row.getAdapter()).getData().get(0);
        clickItem(row, 0);
        // The tap only records the intent in the shadow application; the episode activity is then
        // built from that same intent.
        Intent intent = shadowOf(app()).getNextStartedActivity();
        // The default 0 makes a missing extra fail, unless the video id is itself 0.
        assertEquals(tapped.getVideoId(), intent.getIntExtra("videoId", 0));
        EpisodeActivity episode = start(EpisodeActivity.class, intent);
        EpisodeMainLayoutBinding binding = episode.getDataBinding();

        // Waits for the name, more than one serial and a playing player; the serial tap below
        // needs a second item.
        waitUntil("the episode", () -> binding.tvVideoName.getText().length() > 0
                && binding.episodeSeries.getChildCount() > 1 && binding.fanLiPlayer.isPlaying());
        JsonObject video = video(tapped.getVideoId());
        assertEquals(name(video), binding.tvVideoName.getText().toString());
        assertEquals(video.get("score").getAsString(), binding.tvVideoScore.getText().toString());
        assertEquals(video.get("classify").getAsString(), binding.tvVideoClassify.getText().toString());
        List<VideoSerial> serials = ((EpisodeSelectAdapter) binding.episodeSeries.getAdapter()).getData();
        assertEquals(video.get("serials").getAsInt(), serials.size());
        String first = serials.get(0).getVideoDefinition().get(0).getVideoUrl();
        // The url must contain the id between slashes: for id 12, "/12/".
        assertTrue(first, first.contains("/" + tapped.getVideoId() + "/"));
        assertEquals(first, binding.fanLiPlayer.getUrl());
        assertTrue(binding.episodeCorrelation.getAdapter().getItemCount() > 0);

        // The second serial's tap plays its url.
        clickItem(binding.episodeSeries, 1);
        idle();
        List<VideoDefinition> definitions = serials.get(1).getVideoDefinition();
        // After a serial tap, the expected url is that serial's last definition, while the first
        // url came from definition 0 of serial 0.
        String second = definitions.get(definitions.size() - 1).getVideoUrl();
        assertNotEquals(first, second);
        assertEquals(second, binding.fanLiPlayer.getUrl());
        assertTrue(binding.fanLiPlayer.isPlaying());

        // The player pauses and resumes with the page.
        ActivityController<?> controller = controllers.get(controllers.size() - 1);
        // Pausing must stop playback and resuming must start it again.
        controller.pause();
        assertFalse(binding.fanLiPlayer.isPlaying());
        controller.resume();
        assertTrue(binding.fanLiPlayer.isPlaying());
    }

    @Test
    public void bannerTapsOpenTheWebPageAndTheEpisode() throws Exception {
        Activity home = startHomeTab();
        // findAll returns views in tree order, so the first Banner found is taken; its pages are
        // the first topic category's banners.
        Banner<?, ?> banner = findAll(home.getWindow().getDecorView(), Banner.class).get(0);
        JsonObject firstCategory = catalogue.getAsJsonArray("topic_categories").get(0).getAsJsonObject();
        List<JsonObject> banners = new ArrayList<>();
        for (JsonElement b : firstCategory.getAsJsonArray("banners")) {
            banners.add(b.getAsJsonObject());
        }

        // The first banner links a web page.
        JsonObject web = banners.get(0);
        showBanner(banner, 0);
        // bannerImage finds the shown view whose content description matches the banner name.
        bannerImage(home, web.get("name").getAsString()).performClick();
        Intent page = shadowOf(app()).getNextStartedActivity();
        // A web banner starts BaseWebViewActivity with url taken from link_href and title from
        // name.
        assertEquals(BaseWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(web.get("link_href").getAsString(), page.getStringExtra("url"));
        assertEquals(web.get("name").getAsString(), page.getStringExtra("title"));

        // The second links a video: its episode page opens.
        JsonObject video = banners.get(1);
        showBanner(banner, 1);
        bannerImage(home, video.get("name").getAsString()).performClick();
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals(EpisodeActivity.class.getName(), intent.getComponent().getClassName());
        // A video banner's link_id is passed as the videoId extra.
        assertEquals(video.get("link_id").getAsInt(), intent.getIntExtra("videoId", 0));
        EpisodeActivity episode = start(EpisodeActivity.class, intent);
        waitUntil("the banner's episode", () -> episode.getDataBinding().tvVideoName.getText().length() > 0);
        assertEquals(name(video(video.get("link_id").getAsInt())), episode.getDataBinding().tvVideoName.getText().toString());
    }

    // The app from its start: the launcher activity with the home tab's first list shown.
    private Activity startHomeTab() throws InterruptedException {
        // start records the controller, so tearDown destroys this activity too.
        MainActivity main = start(MainActivity.class, new Intent(app(), MainActivity.class));
        waitUntil("the home tab's list", () -> {
            for (RecyclerView list : findAll(main.getWindow().getDecorView(), RecyclerView.class)) {
                // The first shown ListAdapter list that has items decides the result: if the video
                // row or llAllEpisodes is still missing, this poll returns false without looking
                // at other lists.
                if (list.getAdapter() instanceof ListAdapter && list.isShown()
                        && ((ListAdapter) list.getAdapter()).getData().size() > 0) {
                    return firstVideoRow(main) != null && main.findViewById(R.id.llAllEpisodes) != null;
                }
            }
            return false;
        });
        return main;
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() runs create, start, postCreate, resume and visible; the idle then lets posted
        // work run before the activity is returned.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        idle();
        return controller.get();
    }

    private Intent click(Activity activity, int id) {
        // The view must exist, and performClick must return true, which it does only when a click
        // listener ran.
        View view = activity.findViewById(id);
        assertNotNull(view);
        assertTrue(view.performClick());
        // Takes the next started intent off the shadow application's queue, or null if the click
        // started none.
        return shadowOf(app()).getNextStartedActivity();
    }

    private <T extends Activity> T follow(Intent intent, Class<T> type) {
        assertNotNull("no activity started", intent);
        // The intent must be explicit: a null component makes getComponent().getClassName() throw.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    private void finish(Activity activity) {
        // An activity not started through start is ignored; the loop returns right after remove,
        // so the iterator is never advanced after the list changes.
        for (ActivityController<?> controller : controllers) {
            if (controller.get() == activity) {
                controller.pause().stop().destroy();
                controllers.remove(controller);
                return;
            }
        }
    }

    private static void search(SearchActivity activity, String word) {
        TextView keyword = activity.getDataBinding().etKeyword;
        // Sets the text, then fires IME_ACTION_SEARCH on the field as the keyboard's search key
        // would, and idles so the listener's work runs.
        keyword.setText(word);
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    private static List<HomeVideoItem> hotVideos(SearchPreFragment pre) {
        // get(0) throws if no hot-list fragment exists yet, so callers check fragmentsOf first.
        SearchHotListFragment first = fragmentsOf(pre, SearchHotListFragment.class).get(0);
        return ((VideoListAdapter) first.mDatabind.recyclerView.getAdapter()).getData();
    }

    private static List<HomeVideoItem> firstColumnResults(SearchResultFragment result) {
        for (ColumnListFragment column : fragmentsOf(result, ColumnListFragment.class)) {
            // Picks the column whose columnId argument is "0" and whose binding exists, and
            // returns a new empty list until then, so waits can keep polling.
            if ("0".equals(column.requireArguments().getString("columnId")) && column.mDatabind != null) {
                return ((HomeSearchResultAdapter) column.mDatabind.recyclerView.getAdapter()).getData();
            }
        }
        return new ArrayList<>();
    }

    private static List<Integer> boardIds(CategoryListFragment list) {
        // Empty until the view binding and its adapter exist, so waits can poll before the page is
        // built.
        if (list.mDatabind == null || list.mDatabind.recyclerView.getAdapter() == null) {
            return new ArrayList<>();
        }
        return ids(((HomeSearchResultAdapter) list.mDatabind.recyclerView.getAdapter()).getData());
    }

    // The pager's current page: the one list that is resumed.
    private static CategoryListFragment resumedList(FragmentActivity activity) {
        // Returns null when no list is resumed, which makes the comparisons in the wait fail
        // rather than throw.
        for (CategoryListFragment list : fragmentsOf(activity, CategoryListFragment.class)) {
            if (list.isResumed()) {
                return list;
            }
        }
        return null;
    }

    private static RecyclerView firstVideoRow(Activity activity) {
        for (RecyclerView list : findAll(activity.getWindow().getDecorView(), RecyclerView.class)) {
            // Only a shown HomeVideoAdapter list with its first holder laid out qualifies; the
            // first in tree order wins, otherwise null.
            if (list.getAdapter() instanceof HomeVideoAdapter && list.isShown()
                    && list.findViewHolderForAdapterPosition(0) != null) {
                return list;
            }
        }
        return null;
    }

    private static RecyclerView rowOf(RecyclerView filters, int position) {
        // The holder exists only if that position is laid out on screen; the nested options list
        // is its R.id.rvList.
        RecyclerView.ViewHolder holder = filters.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        return holder.itemView.findViewById(R.id.rvList);
    }

    private static void clickItem(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no item " + position, holder);
        // performClick must return true, so the item needs a click listener.
        assertTrue(holder.itemView.performClick());
        idle();
    }

    private static void showBanner(Banner<?, ?> banner, int index) {
        // Looping banners keep a copy of the last page first, so page index + 1 shows banner index.
        banner.getViewPager2().setCurrentItem(index + 1, false);
        idle();
    }

    private static View bannerImage(Activity activity, String name) {
        ArrayList<View> found = new ArrayList<>();
        // Off-screen loop copies can carry the same description, so only the first shown match is
        // returned.
        activity.getWindow().getDecorView().findViewsWithText(found, name, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        for (View view : found) {
            if (view.isShown()) {
                return view;
            }
        }
        throw new AssertionError("no banner " + name);
    }

    private static List<String> tabTitles(TabLayout tabs) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Every tab needs a custom view holding R.id.tvTitle; a plain tab has no custom view,
            // and this line then throws.
            titles.add(((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tvTitle)).getText().toString());
        }
        return titles;
    }

    private List<String> channelNames() {
        List<String> names = new ArrayList<>();
        // Channel names in fixture order, the order tabTitles is compared against.
        for (JsonElement channel : catalogue.getAsJsonObject("search").getAsJsonArray("channels")) {
            names.add(channel.getAsJsonObject().get("name").getAsString());
        }
        return names;
    }

    private List<JsonObject> videos() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement video : catalogue.getAsJsonArray("videos")) {
            list.add(video.getAsJsonObject());
        }
        return list;
    }

    /**
     * A linear scan that throws AssertionError, rather than returning null, for an id not in the
     * fixture.
     */
    private JsonObject video(int id) {
        for (JsonObject video : videos()) {
            if (id(video) == id) {
                return video;
            }
        }
        throw new AssertionError("no video " + id);
    }

    private int count(int id, int period) {
        // period indexes the counts array; order uses 0 and 1, and the search and grid orders use
        // 3.
        return video(id).getAsJsonArray("counts").get(period).getAsInt();
    }

    // A category's leaderboard: most watched in the period (0 day, 1 week) first.
    private List<Integer> order(String categoryId, int period) {
        List<Integer> list = new ArrayList<>();
        for (JsonObject video : videos()) {
            if (video.get("cat").getAsString().equals(categoryId)) {
                list.add(id(video));
            }
        }
        // Ties keep ascending id: ids 3 and 7 with equal counts give 3, 7.
        list.sort(Comparator.comparingInt((Integer id) -> -count(id, period)).thenComparingInt(id -> id));
        return list;
    }

    private static int id(JsonObject video) {
        return video.get("id").getAsInt();
    }

    private static String name(JsonObject video) {
        return video.get("name").getAsString();
    }

    private static List<Integer> ids(List<HomeVideoItem> items) {
        List<Integer> ids = new ArrayList<>();
        for (HomeVideoItem item : items) {
            ids.add(item.getVideoId());
        }
        return ids;
    }

    private static List<String> names(List<HomeVideoItem> items) {
        List<String> names = new ArrayList<>();
        for (HomeVideoItem item : items) {
            names.add(item.getVideoName());
        }
        return names;
    }

    private static <T extends Fragment> T fragmentOf(FragmentActivity activity, Class<T> type) {
        List<T> found = fragmentsOf(activity, type);
        // Fails with the type's name when nothing matches; otherwise returns the first match in
        // manager order.
        assertFalse("no " + type.getSimpleName(), found.isEmpty());
        return found.get(0);
    }

    private static <T extends Fragment> List<T> fragmentsOf(FragmentActivity activity, Class<T> type) {
        // Only the activity's top-level fragments are searched; nested ones need the Fragment
        // overload.
        return collect(activity.getSupportFragmentManager().getFragments(), type);
    }

    private static <T extends Fragment> List<T> fragmentsOf(Fragment parent, Class<T> type) {
        // Searches one level of child fragments under parent.
        return collect(parent.getChildFragmentManager().getFragments(), type);
    }

    private static <T extends Fragment> List<T> collect(List<Fragment> fragments, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Fragment fragment : fragments) {
            // isInstance also accepts subclasses, and fragment order is kept.
            if (type.isInstance(fragment)) {
                found.add(type.cast(fragment));
            }
        }
        return found;
    }

    private static <T> List<T> findAll(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        // Depth-first with the root before its children, so results are in tree order.
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                found.addAll(findAll(group.getChildAt(i), type));
            }
        }
        return found;
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static void idle() {
        // Advances the paused main looper's clock by 50 ms and runs the tasks due in that span;
        // later posts need further calls.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    // Runs the main looper (requests answer on other threads) until the condition holds.
    private static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        // The deadline is wall-clock time, because work on other threads is not sped up by
        // advancing the looper.
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            // A real sleep gives other threads time to answer before the next poll.
            Thread.sleep(20);
        }
    }
}
