/*
 * Connects this module's three layout resources to their binding classes for the data-binding
 * runtime. A layout resource id is first turned into a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against the expected
 * "layout/<name>_0" string before the matching binding is constructed. getLayoutId does the
 * reverse lookup from tag to resource id, and convertBrIdToString maps the variable ids also found
 * in BrIds to names. collectDependencies lists the mappers of the base adapters and two other
 * modules.
 */
package com.bradabex.module_me;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.MeAboutUsLayoutBindingImpl;
import unnamed.MeActivityWatchHistoryBindingImpl;
import unnamed.MeHomeLayoutBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_MEABOUTUSLAYOUT = 1;

  private static final int LAYOUT_MEACTIVITYWATCHHISTORY = 2;

  private static final int LAYOUT_MEHOMELAYOUT = 3;

  /**
   * SparseIntArray.get returns 0 for a missing key, so the local constants start at 1 and 0 can
   * mean "not one of this module's layouts".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_about_us_layout, LAYOUT_MEABOUTUSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_watch_history, LAYOUT_MEACTIVITYWATCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_home_layout, LAYOUT_MEHOMELAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bradabex.base_library.DataBinderMapperImpl());
    result.add(new com.bradabex.library_res.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layoutId from any other module maps to 0 here and falls through to the null return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view with no tag is rejected with a RuntimeException before any tag comparison.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MEABOUTUSLAYOUT: {
          // For example, a view from me_about_us_layout tagged "layout/me_about_us_layout_0"
          // yields MeAboutUsLayoutBindingImpl. Any other tag throws IllegalArgumentException
          // quoting the tag received.
          if ("layout/me_about_us_layout_0".equals(tag)) {
            return new MeAboutUsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_about_us_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MEACTIVITYWATCHHISTORY: {
          if ("layout/me_activity_watch_history_0".equals(tag)) {
            return new MeActivityWatchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_watch_history is invalid. Received: " + tag);
        }
        case  LAYOUT_MEHOMELAYOUT: {
          if ("layout/me_home_layout_0".equals(tag)) {
            return new MeHomeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_home_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is touched.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout this overload only requires a tag on the first view; every path still
    // ends in null.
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
    // Both a null tag and a tag missing from the map give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 2.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A static nested holder is initialized only on first use, so this map is built on the first
   * convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "vm");
    }
  }

  /**
   * Holds the reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string. It is built lazily on the
   * first getLayoutId call.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/me_about_us_layout_0", R.layout.me_about_us_layout);
      sKeys.put("layout/me_activity_watch_history_0", R.layout.me_activity_watch_history);
      sKeys.put("layout/me_home_layout_0", R.layout.me_home_layout);
    }
  }
}
