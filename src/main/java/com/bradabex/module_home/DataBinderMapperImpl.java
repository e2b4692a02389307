/*
 * Eight layouts of the home module share the same three tables: layoutKeys maps each layout
 * resource id to a local key from 1 to 8, layoutIds maps each root tag to its resource id, and
 * brIds names the variable ids _all and viewModel. getDataBinder picks a switch case by local key
 * and builds that layout's binding only when the root's tag is exactly that layout's tag. Layouts
 * it does not know return null so the merged mapper can try the other modules' mappers, and
 * collectDependencies adds the base library's mapper to them.
 */
package com.bradabex.module_home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityEpisodeMainBinding;
import unnamed.FragmentSearchPreBinding;
import unnamed.FragmentSearchResultBinding;
import unnamed.HomeActivityAllEpisodesBinding;
import unnamed.HomeFragmentHomeBinding;
import unnamed.LeaderboardBinding;
import unnamed.PeriodFilterBinding;
import unnamed.SearchActivityBinding;

/**
 * Maps this module's data-binding layouts to their generated binding classes and chains to the
 * mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local keys are the switch labels in getDataBinder. They start at 1 and must stay distinct
     * and nonzero, since 0 is SparseIntArray's answer for an unknown layout and two equal keys
     * would send two layouts to one case.
     */
    private static final int LAYOUT_HOMEFRAGMENTHOME = 1;

    private static final int LAYOUT_HOMEACTIVITYSEARCH = 2;

    private static final int LAYOUT_HOMELAYOUTFRAGMENTSEARCHPRE = 3;

    /**
     * The key, the resource name and the tag all spell "reuslt". The tag must match the resource
     * name letter for letter, so renaming the layout means changing its tag string both in
     * layoutIds and in the switch.
     */
    private static final int LAYOUT_HOMELAYOUTFRAGMENTSEARCHREUSLT = 4;

    private static final int LAYOUT_HOMEACTIVITYALLEPISODES = 5;

    private static final int LAYOUT_HOMEACTIVITYLEADERBOARD = 6;

    private static final int LAYOUT_HOMEDIALOGLEADERBOARDTYPE = 7;

    private static final int LAYOUT_HOMEEPISODEMAINLAYOUT = 8;

    /**
     * The initial capacity matches the eight entries put below. A layout added here also needs a
     * key constant, a layoutIds entry and a switch case.
     */
    private static final SparseIntArray layoutKeys = new SparseIntArray(8);

    static {
        layoutKeys.put(R.layout.home_fragment_home, LAYOUT_HOMEFRAGMENTHOME);
        layoutKeys.put(R.layout.home_activity_search, LAYOUT_HOMEACTIVITYSEARCH);
        layoutKeys.put(R.layout.home_layout_fragment_search_pre, LAYOUT_HOMELAYOUTFRAGMENTSEARCHPRE);
        layoutKeys.put(R.layout.home_layout_fragment_search_reuslt, LAYOUT_HOMELAYOUTFRAGMENTSEARCHREUSLT);
        layoutKeys.put(R.layout.home_activity_all_episodes, LAYOUT_HOMEACTIVITYALLEPISODES);
        layoutKeys.put(R.layout.home_activity_leaderboard, LAYOUT_HOMEACTIVITYLEADERBOARD);
        layoutKeys.put(R.layout.home_dialog_leaderboard_type, LAYOUT_HOMEDIALOGLEADERBOARDTYPE);
        layoutKeys.put(R.layout.home_episode_main_layout, LAYOUT_HOMEEPISODEMAINLAYOUT);
    }

    private static final SparseArray<String> brIds = new SparseArray<>(2);

    static {
        brIds.put(BR._all, "_all");
        brIds.put(BR.viewModel, "viewModel");
    }

    /**
     * Tags are "layout/" plus the resource name plus "_0".
     * getLayoutId("layout/home_activity_search_0") returns R.layout.home_activity_search, while a
     * bare "home_activity_search" or a null tag returns 0.
     */
    private static final HashMap<String, Integer> layoutIds = new HashMap<>(8);

    static {
        layoutIds.put("layout/home_fragment_home_0", R.layout.home_fragment_home);
        layoutIds.put("layout/home_activity_search_0", R.layout.home_activity_search);
        layoutIds.put("layout/home_layout_fragment_search_pre_0", R.layout.home_layout_fragment_search_pre);
        layoutIds.put("layout/home_layout_fragment_search_reuslt_0", R.layout.home_layout_fragment_search_reuslt);
        layoutIds.put("layout/home_activity_all_episodes_0", R.layout.home_activity_all_episodes);
        layoutIds.put("layout/home_activity_leaderboard_0", R.layout.home_activity_leaderboard);
        layoutIds.put("layout/home_dialog_leaderboard_type_0", R.layout.home_dialog_leaderboard_type);
        layoutIds.put("layout/home_episode_main_layout_0", R.layout.home_episode_main_layout);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new com.bradabex.base_library.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Traced for the leaderboard filter dialog: R.layout.home_dialog_leaderboard_type gives
        // key 7, its root must carry "layout/home_dialog_leaderboard_type_0", and the result is a
        // PeriodFilterBinding.
        int localizedLayoutId = layoutKeys.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        // A known layout with an untagged root cannot be matched to a binding, so it fails loudly
        // here instead of falling through to null.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Binding class names do not follow the layout names: home_activity_leaderboard gives
        // LeaderboardBinding, and home_episode_main_layout gives ActivityEpisodeMainBinding. This
        // switch is therefore the only link between a layout and its binding class.
        switch (localizedLayoutId) {
            case LAYOUT_HOMEFRAGMENTHOME:
                if ("layout/home_fragment_home_0".equals(tag)) {
                    return new HomeFragmentHomeBinding(bindingComponent, view);
                }
                // A tagged root whose tag differs from the expected one throws, naming the layout
                // and the tag received, instead of returning null for another mapper to try.
                throw new IllegalArgumentException("The tag for home_fragment_home is invalid. Received: " + tag);
            case LAYOUT_HOMEACTIVITYSEARCH:
                if ("layout/home_activity_search_0".equals(tag)) {
                    return new SearchActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for home_activity_search is invalid. Received: " + tag);
            case LAYOUT_HOMELAYOUTFRAGMENTSEARCHPRE:
                if ("layout/home_layout_fragment_search_pre_0".equals(tag)) {
                    return new FragmentSearchPreBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for home_layout_fragment_search_pre is invalid. Received: " + tag);
            case LAYOUT_HOMELAYOUTFRAGMENTSEARCHREUSLT:
                if ("layout/home_layout_fragment_search_reuslt_0".equals(tag)) {
                    return new FragmentSearchResultBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for home_layout_fragment_search_reuslt is invalid. Received: " + tag);
            case LAYOUT_HOMEACTIVITYALLEPISODES:
                if ("layout/home_activity_all_episodes_0".equals(tag)) {
                    return new HomeActivityAllEpisodesBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for home_activity_all_episodes is invalid. Received: " + tag);
            case LAYOUT_HOMEACTIVITYLEADERBOARD:
                if ("layout/home_activity_leaderboard_0".equals(tag)) {
                    return new LeaderboardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for home_activity_leaderboard is invalid. Received: " + tag);
            case LAYOUT_HOMEDIALOGLEADERBOARDTYPE:
                if ("layout/home_dialog_leaderboard_type_0".equals(tag)) {
                    return new PeriodFilterBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for home_dialog_leaderboard_type is invalid. Received: " + tag);
            case LAYOUT_HOMEEPISODEMAINLAYOUT:
                if ("layout/home_episode_main_layout_0".equals(tag)) {
                    return new ActivityEpisodeMainBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for home_episode_main_layout is invalid. Received: " + tag);
            // Not reached for keys 1 to 8; it covers a key put in layoutKeys without a matching
            // case.
            default:
                return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Returns null for a null or empty array, an unknown layout or a tagged first view; only
        // an untagged first view of one of the eight layouts throws.
        if (views == null || views.length == 0 || layoutKeys.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public int getLayoutId(String tag) {
        Integer id = tag == null ? null : layoutIds.get(tag);
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only ids 0 and 1 have names, and any other id returns null.
        return brIds.get(localId);
    }
}
