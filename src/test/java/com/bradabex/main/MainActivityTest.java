/*
 * Drives the launcher activity through Robolectric from a fresh start with the user logged out,
 * checking each bottom tab against the catalogue.json fixture and then checking that re-creation
 * leaves a single visible page in the fragment container. Expected texts come from the fixture,
 * not literals, so editing the fixture changes what the test looks for. Each step waits through
 * AppHost.idleUntil before reading the visible texts, because the lists fill only after the looper
 * has run.
 */
package com.bradabex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bradabex.main.view.MainActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import apphost.AppHost;
import unnamed.ApiTestSupport;
import unnamed.UserCache;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Parsed again before each test from the classpath resource /apistub/catalogue.json, and read
     * under the keys topic_categories, topics, short_videos and short_video_columns.
     */
    private JsonObject catalogue;

    @Before
    public void setUp() throws Exception {
        ApiTestSupport.server();
        // The Me tab check below depends on this logged-out state.
        UserCache.setLogin(false);
        // getResourceAsStream returns null for a missing resource, and InputStreamReader then
        // throws, so setUp fails before any test body runs.
        catalogue = JsonParser.parseReader(new InputStreamReader(
                getClass().getResourceAsStream("/apistub/catalogue.json"), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    @Test
    public void startsOnHomeAndSwitchesTabs() throws Exception {
        // setup() takes the activity through create, start and resume, so its views exist before
        // they are read.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        View root = activity.getWindow().getDecorView();
        AppHost.idleUntil(() -> AppHost.listShown(root));

        List<String> texts = AppHost.visibleTexts(root);
        // The whole text list is the failure message, so a failure shows what was on screen.
        assertTrue(texts.toString(), texts.containsAll(List.of("首页", "短视频", "我的")));
        // Every topic category name in the fixture must be among the visible texts.
        for (JsonElement category : catalogue.getAsJsonArray("topic_categories")) {
            String name = category.getAsJsonObject().get("name").getAsString();
            assertTrue(name + " in " + texts, texts.contains(name));
        }
        JsonObject firstTopic = catalogue.getAsJsonArray("topics").get(0).getAsJsonObject();
        assertTrue(texts.toString(), texts.contains(firstTopic.get("title").getAsString()));
        // The search bar is a RoundConstraintLayout: its background comes from the layout's RoundLayout attributes.
        View search = activity.findViewById(com.bradabex.module_home.R.id.rlSearch);
        // The background must be a RippleDrawable whose layer 0 is the GradientDrawable carrying
        // the fill; if the layout builds it differently, these casts throw ClassCastException.
        GradientDrawable shape = (GradientDrawable) ((RippleDrawable) search.getBackground()).getDrawable(0);
        assertEquals(ContextCompat.getColor(activity, R.color.res_search_bar), shape.getColor().getDefaultColor());

        // Short videos: the column tabs, and the newest item of the first column.
        ApiTestSupport.selectTab(activity, 1);
        // Picks the highest id among videos whose column is "1": for ids 4, 9 and 7 in that
        // column, newestId ends at 9 and newest becomes its title.
        String newest = "";
        long newestId = 0;
        for (JsonElement item : catalogue.getAsJsonArray("short_videos")) {
            JsonObject video = item.getAsJsonObject();
            if (video.get("column").getAsString().equals("1") && video.get("id").getAsLong() > newestId) {
                newestId = video.get("id").getAsLong();
                newest = video.get("title").getAsString();
            }
        }
        // Copied into an effectively final local so the lambda below can capture it.
        String newestTitle = newest;
        // Waits on the title itself rather than on any list, because the short-video items appear
        // only after the tab switch.
        AppHost.idleUntil(() -> AppHost.visibleTexts(root).contains(newestTitle));
        texts = AppHost.visibleTexts(root);
        assertTrue(newestTitle + " in " + texts, texts.contains(newestTitle));
        for (JsonElement column : catalogue.getAsJsonArray("short_video_columns")) {
            String name = column.getAsJsonObject().get("name").getAsString();
            assertTrue(name + " in " + texts, texts.contains(name));
        }

        // Me, logged out: the login prompt.
        ApiTestSupport.selectTab(activity, 2);
        AppHost.idleUntil(() -> AppHost.visibleTexts(root).contains(activity.getString(R.string.res_me_home_login_hint)));
        assertTrue(AppHost.visibleTexts(root).contains(activity.getString(R.string.res_me_home_login_hint)));

        // Re-created (a rotation), the screen holds the new home page alone, as the bottom bar says.
        MainActivity recreated = controller.recreate().get();
        AppHost.idleUntil(() -> AppHost.listShown(recreated.getWindow().getDecorView()));
        List<String> pages = new ArrayList<>();
        // Only fragments hosted in fragmentContainer count. One that is attached but not visible
        // gets a " (hidden)" suffix, so a leftover tab page fails the comparison with a readable
        // message.
        for (Fragment fragment : recreated.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.fragmentContainer) {
                pages.add(fragment.getClass().getSimpleName() + (fragment.isVisible() ? "" : " (hidden)"));
            }
        }
        // Exactly one entry is allowed, a visible HomeFragment; the Short videos and Me pages must
        // not come back alongside it.
        assertEquals(List.of("HomeFragment"), pages);
    }
}
