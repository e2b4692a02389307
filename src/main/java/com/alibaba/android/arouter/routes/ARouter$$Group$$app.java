/*
 * Fills the router's map from route path to route metadata: loadInto puts one entry per screen,
 * and each entry gives the route type, the target class, the same path again and a group.
 * Activities and fragments share this one table and differ only in RouteType, so navigating to a
 * FRAGMENT path makes ARouter create an instance of that class and return it instead of starting a
 * screen.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bradabex.base_library.base.activity.BaseWebViewActivity;
import com.bradabex.login.view.activity.FindPasswordActivity;
import com.bradabex.login.view.activity.LoginActivity;
import com.bradabex.login.view.activity.RegisterActivity;
import com.bradabex.login.view.activity.ShortcutActivity;
import com.bradabex.main.view.MainActivity;
import com.bradabex.module_me.ui.MeFragment;
import com.bradabex.module_me.ui.WatchHistoryActivity;
import com.bradabex.module_shortvideo.ui.ShortVideoTabsFragment;
import com.bradabex.module_episode.ui.EpisodeActivity;
import com.bradabex.module_home.ui.activity.AllEpisodesActivity;
import com.bradabex.module_home.ui.activity.LeaderboardActivity;
import com.bradabex.module_home.ui.activity.SearchActivity;

import java.util.Map;

import unnamed.HomeFragment;

/**
 * The app's route table, which ARouter loads when it starts: every path the code builds.
 */
public class ARouter$$Group$$app implements IRouteGroup {
    /**
     * The map is keyed by path, and a put with a path already present replaces the earlier entry,
     * so each path here has to be unique across the table.
     */
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The key and the third argument repeat the same path, and the fourth argument is the
        // path's first segment: "/main/Main" goes into group "main". Changing a path means
        // changing both copies of the string.
        atlas.put("/main/Main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/main/Main", "main"));
        atlas.put("/home/home", RouteMeta.build(RouteType.FRAGMENT, HomeFragment.class, "/home/home", "home"));
        atlas.put("/shortVideo/home", RouteMeta.build(RouteType.FRAGMENT, ShortVideoTabsFragment.class, "/shortVideo/home", "shortVideo"));
        atlas.put("/me/home", RouteMeta.build(RouteType.FRAGMENT, MeFragment.class, "/me/home", "me"));
        atlas.put("/home/search", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/home/search", "home"));
        atlas.put("/home/allEpisodes", RouteMeta.build(RouteType.ACTIVITY, AllEpisodesActivity.class, "/home/allEpisodes", "home"));
        atlas.put("/home/leaderboard", RouteMeta.build(RouteType.ACTIVITY, LeaderboardActivity.class, "/home/leaderboard", "home"));
        atlas.put("/episode/main", RouteMeta.build(RouteType.ACTIVITY, EpisodeActivity.class, "/episode/main", "episode"));
        atlas.put("/base/webView", RouteMeta.build(RouteType.ACTIVITY, BaseWebViewActivity.class, "/base/webView", "base"));
        // The group is the first segment only, so "/login/login/password" and
        // "/login/find/password" both fall in group "login" despite their deeper paths.
        atlas.put("/login/login/password", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/login/login/password", "login"));
        atlas.put("/login/shortcut/phoneNumber", RouteMeta.build(RouteType.ACTIVITY, ShortcutActivity.class, "/login/shortcut/phoneNumber", "login"));
        atlas.put("/login/register", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/login/register", "login"));
        atlas.put("/login/find/password", RouteMeta.build(RouteType.ACTIVITY, FindPasswordActivity.class, "/login/find/password", "login"));
        atlas.put("/me/watchHistory", RouteMeta.build(RouteType.ACTIVITY, WatchHistoryActivity.class, "/me/watchHistory", "me"));
    }
}
