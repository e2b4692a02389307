/*
 * Resolves data-binding objects for the four login layouts. A layout resource id goes through
 * layoutIndex to a local constant from 1 to 4. The root view's tag must equal that layout's "_0"
 * tag, and then the matching binding class is constructed. getLayoutId maps a tag back to its
 * layout id, and convertBrIdToString turns BR ids into names. collectDependencies lists the
 * mappers of the modules this one builds on, so layouts owned by those modules are resolved there.
 */
package com.bradabex.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityFindPasswordBinding;
import unnamed.RegisterLayoutBinding;
import unnamed.ShortcutLayoutBinding;
import unnamed.LoginActivityBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_LOGINACTIVITYLOGIN = 1;

  private static final int LAYOUT_LOGINFINDPASSWORDLAYOUT = 2;

  private static final int LAYOUT_LOGINREGISTERLAYOUT = 3;

  private static final int LAYOUT_LOGINSHORTCUTLAYOUT = 4;

  private static final SparseIntArray layoutIndex;
  static {
    // Any layout id not put here reads back as 0 from SparseIntArray.get, and getDataBinder treats
    // 0 as a miss.
    layoutIndex = new SparseIntArray(4);
    layoutIndex.put(R.layout.login_activity_login, LAYOUT_LOGINACTIVITYLOGIN);
    layoutIndex.put(R.layout.login_find_password_layout, LAYOUT_LOGINFINDPASSWORDLAYOUT);
    layoutIndex.put(R.layout.login_register_layout, LAYOUT_LOGINREGISTERLAYOUT);
    layoutIndex.put(R.layout.login_shortcut_layout, LAYOUT_LOGINSHORTCUTLAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Three mappers are added: the data-binding base adapters, base_library and library_res, which
    // supplies the single-list fragment layout.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bradabex.base_library.DataBinderMapperImpl());
    result.add(new com.bradabex.library_res.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIndex.get(layoutId);
    // Example: R.layout.login_register_layout maps to 3, so the tag must be
    // "layout/login_register_layout_0" and a RegisterLayoutBinding is built. An id from another
    // module maps to 0, and null is returned.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout that was inflated without its tag is treated as an error, not as a
      // miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LOGINACTIVITYLOGIN: {
          if ("layout/login_activity_login_0".equals(tag)) {
            return new LoginActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFINDPASSWORDLAYOUT: {
          // The login_find_password_layout tag produces an ActivityFindPasswordBinding; the
          // binding class name does not follow the layout name.
          if ("layout/login_find_password_layout_0".equals(tag)) {
            return new ActivityFindPasswordBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for login_find_password_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINREGISTERLAYOUT: {
          if ("layout/login_register_layout_0".equals(tag)) {
            return new RegisterLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for login_register_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINSHORTCUTLAYOUT: {
          if ("layout/login_shortcut_layout_0".equals(tag)) {
            return new ShortcutLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for login_shortcut_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Null or empty input gives null. None of the four layouts has a multi-root case, so a
    // registered layout either throws on an untagged first view or returns null.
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
    // Tags missing from the table, such as another module's layout tag, give 0 just like a null
    // tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/login_activity_login_0", R.layout.login_activity_login);
      sKeys.put("layout/login_find_password_layout_0", R.layout.login_find_password_layout);
      sKeys.put("layout/login_register_layout_0", R.layout.login_register_layout);
      sKeys.put("layout/login_shortcut_layout_0", R.layout.login_shortcut_layout);
    }
  }

  @Override
  public String convertBrIdToString(int id) {
    // An id outside 0 to 2 returns null from SparseArray.get.
    return InnerBrLookup.sKeys.get(id);
  }

  private static class InnerBrLookup {
    /**
     * Ids 0 to 2 mirror the constants in BR, so a new bindable variable needs an entry in both
     * places.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "vm");
    }
  }
}
