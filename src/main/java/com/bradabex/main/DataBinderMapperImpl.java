/*
 * Three static tables drive the lookups: layoutKeys turns a layout resource id into a local key,
 * layoutIds turns a root view's tag into that resource id, and brIds turns a variable id into its
 * name. getDataBinder builds the binding only for a known layout whose root carries the expected
 * tag. It returns null for any other layout, which lets the merged mapper try its other mappers,
 * and collectDependencies adds the base library's mapper to that chain.
 */
package com.bradabex.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityMainBinding;

/**
 * Maps this module's data-binding layouts to their generated binding classes and chains to the
 * mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local keys start at 1 because SparseIntArray.get returns 0 for a missing layout, so 0 means
     * the layout is not this module's.
     */
    private static final int LAYOUT_MAINLAYOUT = 1;

    private static final SparseIntArray layoutKeys = new SparseIntArray(1);

    static {
        layoutKeys.put(R.layout.main_layout, LAYOUT_MAINLAYOUT);
    }

    private static final SparseArray<String> brIds = new SparseArray<>(1);

    static {
        brIds.put(0, "_all");
    }

    private static final HashMap<String, Integer> layoutIds = new HashMap<>(1);

    static {
        layoutIds.put("layout/main_layout_0", R.layout.main_layout);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new com.bradabex.base_library.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutKeys.get(layoutId) == LAYOUT_MAINLAYOUT) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/main_layout_0".equals(tag)) {
                return new ActivityMainBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for main_layout is invalid. Received: " + tag);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Returns null for a null or empty array, a layout not in layoutKeys or a tagged first
        // view; only an untagged first view of main_layout throws.
        if (views == null || views.length == 0 || layoutKeys.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public int getLayoutId(String tag) {
        // A null or unknown tag gives 0, for example "main_layout" without the "layout/" prefix
        // and "_0" suffix.
        Integer id = tag == null ? null : layoutIds.get(tag);
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return brIds.get(localId);
    }
}
