/*
 * Each lookup table is filled once in a static block: layoutKeys maps the layout resource id to
 * local key 1, layoutIds maps the root tag to that resource id, and brIds maps the variable ids
 * _all and viewModel to their names. getDataBinder resolves the local key, requires a tag on the
 * root and builds EpisodeMainLayoutBinding only when that tag matches. A layout missing from the
 * table returns null, so the merged mapper asks its other mappers.
 */
package com.bradabex.module_episode;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.EpisodeMainLayoutBinding;

/**
 * Maps this module's data-binding layout, the episode page, to its generated binding class and
 * chains to the mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_EPISODEMAINLAYOUT = 1;

    private static final SparseIntArray layoutKeys = new SparseIntArray(1);

    static {
        layoutKeys.put(R.layout.episode_main_layout, LAYOUT_EPISODEMAINLAYOUT);
    }

    private static final SparseArray<String> brIds = new SparseArray<>(2);

    static {
        brIds.put(BR._all, "_all");
        // Names are keyed by this module's BR ids, so convertBrIdToString(1) gives "viewModel",
        // and any id other than 0 or 1 gives null.
        brIds.put(BR.viewModel, "viewModel");
    }

    private static final HashMap<String, Integer> layoutIds = new HashMap<>(1);

    static {
        layoutIds.put("layout/episode_main_layout_0", R.layout.episode_main_layout);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new com.bradabex.base_library.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutKeys.get(layoutId);
        // 0 is what SparseIntArray.get returns for a missing key, so a layout from another module
        // stops here before its tag is read.
        if (localizedLayoutId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        switch (localizedLayoutId) {
            case LAYOUT_EPISODEMAINLAYOUT:
                if ("layout/episode_main_layout_0".equals(tag)) {
                    return new EpisodeMainLayoutBinding(bindingComponent, view);
                }
                // A tagged root with the wrong tag is an error, not a miss: for example, a root
                // tagged "layout/main_layout_0" passed with this layout's id throws instead of
                // returning null.
                throw new IllegalArgumentException("The tag for episode_main_layout is invalid. Received: " + tag);
            default:
                return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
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
        return brIds.get(localId);
    }
}
