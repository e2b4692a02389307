/*
 * Data binding mapper for the short-video module. It resolves its single layout,
 * shortvideo_layout_fragment_home, to its binding class, translates between that layout's tag and
 * its resource id, and lists the mappers of the modules it depends on.
 */
package com.bradabex.module_shortvideo;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ShortvideoLayoutFragmentHomeBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_SHORTVIDEOLAYOUTFRAGMENTHOME = 1;

    /**
     * Maps the resource layout id to a local constant. SparseIntArray.get returns 0 for unknown
     * ids, which the getDataBinder methods treat as a layout this mapper does not own.
     */
    private static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shortvideo_layout_fragment_home, LAYOUT_SHORTVIDEOLAYOUTFRAGMENTHOME);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Lists the mappers of the base adapters, base_library and library_res, so bindings from
        // those modules resolve too.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.bradabex.base_library.DataBinderMapperImpl());
        result.add(new com.bradabex.library_res.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_SHORTVIDEOLAYOUTFRAGMENTHOME: {
                    // The view's tag must equal this exact layout tag string. A matched layout
                    // with any other tag throws IllegalArgumentException instead of returning
                    // null.
                    if("layout/shortvideo_layout_fragment_home_0".equals(tag)) {
                        return new ShortvideoLayoutFragmentHomeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for shortvideo_layout_fragment_home is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // This multi-view variant never builds a binding: after the tag check it returns null for
        // every input, including a known layout.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Reverse lookup from a tag to a layout id; a null or unknown tag gives 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only BR id 0 is registered, mapped to "_all"; SparseArray.get returns null for any other
        // id.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    private static class InnerBrLookup {
        static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

        static {
            sKeys.put("layout/shortvideo_layout_fragment_home_0", com.bradabex.module_shortvideo.R.layout.shortvideo_layout_fragment_home);
        }
    }
}
