/*
 * Resolves data-binding objects for the one layout in this module. A layout resource id goes
 * through layoutIndex to a small local constant, and the root view's tag is checked against that
 * layout's tag string before the binding class is built. getLayoutId maps a tag back to a layout
 * id, and convertBrIdToString maps variable ids to names. collectDependencies names the
 * base-adapters mapper, which can serve lookups this class cannot answer.
 */
package com.bradabex.library_res;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.FragmentSingleListBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTSINGLELIST = 1;

  /**
   * SparseIntArray.get returns 0 for an id that was never put, so the local constants start at 1
   * to keep 0 meaning "not ours".
   */
  private static final SparseIntArray layoutIndex;
  static {
    layoutIndex = new SparseIntArray(1);
    layoutIndex.put(R.layout.res_layout_fragment_single_list, LAYOUT_FRAGMENTSINGLELIST);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIndex.get(layoutId);
    // Zero means the layout belongs to another module, so the method falls through and returns
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSINGLELIST: {
          // Only the "_0" tag is accepted; any other tag for this registered layout throws instead
          // of returning null.
          if ("layout/res_layout_fragment_single_list_0".equals(tag)) {
            return new FragmentSingleListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for res_layout_fragment_single_list is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Null or empty input gives null. A registered layout whose first view has no tag throws.
    // Otherwise no case matches and the result is null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives 0, the same as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/res_layout_fragment_single_list_0", R.layout.res_layout_fragment_single_list);
    }
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for any id other than 0.
    return InnerBrLookup.sKeys.get(id);
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }
}
