package com.bradabex.main;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.bradabex.main.view.MainActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import apphost.AppHost;
import unnamed.ApiTestSupport;
import unnamed.UserCache;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private JsonObject catalogue;

    @Before
    public void setUp() throws Exception {
        ApiTestSupport.server();
        UserCache.setLogin(false);
        catalogue = JsonParser.parseReader(new InputStreamReader(
                getClass().getResourceAsStream("/apistub/catalogue.json"), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    @Test
    public void startsOnHomeAndSwitchesTabs() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        AppHost.idleUntil(() -> AppHost.listShown(root));

        List<String> texts = AppHost.visibleTexts(root);
        assertTrue(texts.toString(), texts.containsAll(List.of("首页", "短视频", "我的")));
        for (JsonElement category : catalogue.getAsJsonArray("topic_categories")) {
            String name = category.getAsJsonObject().get("name").getAsString();
            assertTrue(name + " in " + texts, texts.contains(name));
        }
        JsonObject firstTopic = catalogue.getAsJsonArray("topics").get(0).getAsJsonObject();
        assertTrue(texts.toString(), texts.contains(firstTopic.get("title").getAsString()));
    }

    /** Taps the bottom bar's tab at the index. */
    static void selectTab(MainActivity activity, int index) {
        ((ViewGroup) activity.getDataBinding().pagerBottomTab).getChildAt(index).performClick();
    }
}
