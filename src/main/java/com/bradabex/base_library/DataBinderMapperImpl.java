/*
 * Maps this module's one data-binding layout, the webview layout, to its binding class and lists
 * the other mappers the binding runtime should also ask. getDataBinder turns a layout resource id
 * into a local index through layoutKeys, then checks the root view's tag before building
 * BaseWebviewLayoutBindingImpl. LayoutIdMap does the reverse lookup from tag to layout id, and
 * BrIdMap turns binding-variable ids into names. Static initializers fill all three tables before
 * any lookup reads them.
 */
package com.bradabex.base_library;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.BaseWebviewLayoutBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Holds one entry, webview layout to 1; SparseIntArray.get returns 0 for a missing key, and
     * the callers treat 0 as "not handled here".
     */
    private static final SparseIntArray layoutKeys = new SparseIntArray(1);

    static {
        layoutKeys.put(R.layout.base_webview_layout, 1);
    }

    /**
     * A nested holder class, so its table is built the first time convertBrIdToString reads it.
     */
    private static class BrIdMap {
        static final SparseArray<String> brIds = new SparseArray<>(1);

        static {
            // Only id 0 is mapped, to "_all"; any other id makes convertBrIdToString return null.
            brIds.put(0, "_all");
        }
    }

    private static class LayoutIdMap {
        static final HashMap<String, Integer> layoutIds = new HashMap<>(1);

        static {
            layoutIds.put("layout/base_webview_layout_0", R.layout.base_webview_layout);
        }
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(3);
        // These mappers resolve layouts from the androidx base adapters and the library_res
        // module, which this mapper's tables do not contain.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.bradabex.library_res.DataBinderMapperImpl());
        return result;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, R.layout.base_webview_layout gives 1 and any other id gives 0, which falls
        // through to the null return below.
        int localizedLayoutId = layoutKeys.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A null tag means the view was not inflated from a binding layout, so the method
            // fails at once rather than returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (localizedLayoutId == 1) {
                // The tag must equal the same key that LayoutIdMap uses; any other tag throws an
                // IllegalArgumentException that includes the tag it received.
                if ("layout/base_webview_layout_0".equals(tag)) {
                    return new BaseWebviewLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for base_webview_layout is invalid. Received: " + tag);
            }
            return null;
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // The multi-root form never builds a binding: it returns null for a null or empty array,
        // an unknown layout or a tagged first view, and throws only when a known layout's first
        // view has no tag.
        if (views == null || views.length == 0 || layoutKeys.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // A null or unknown tag gives 0; "layout/base_webview_layout_0" gives
        // R.layout.base_webview_layout.
        if (tag == null || (tmpVal = LayoutIdMap.layoutIds.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        return BrIdMap.brIds.get(localId);
    }
}
