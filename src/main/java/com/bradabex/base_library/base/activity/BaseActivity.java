/*
 * Adds application-level view models and UI helpers on top of the data-binding base activity. Each
 * instance gets two Lazy delegates in its constructor, which build AppViewModel and
 * SharedViewModel on first access from a ViewModelProvider created by the BaseApp application
 * rather than by the activity. Toast and loading-dismiss requests, which BaseVmActivity routes
 * here from its view-model observers, are passed on to UiHelper.
 */
package com.bradabex.base_library.base.activity;

import android.app.Application;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.bradabex.base_library.base.BaseApp;

import unnamed.AppViewModel;
import unnamed.BaseViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.SharedViewModel;
import unnamed.UiHelper;

public abstract class BaseActivity<VM extends BaseViewModel, DB extends ViewDataBinding>
    extends BaseVmDbActivity<VM, DB> {
  private final Lazy appViewModel$delegate;
  private final Lazy sharedViewModel$delegate;

  public BaseActivity() {
    // Lazy delays the lookup until a getter is first called, because while the constructor runs
    // the activity is not yet attached and has no Application.
    this.appViewModel$delegate = LazyKt.lazy(new AppViewModelInitializer());
    this.sharedViewModel$delegate = LazyKt.lazy(new SharedViewModelInitializer());
  }

  @Override
  public void initData() {}

  @Override
  public void dismissLoading() {
    UiHelper.dismissLoading(this);
  }

  @Override
  public void showToast(String message) {
    UiHelper.showToast(this, message);
  }

  public final AppViewModel getAppViewModel() {
    return (AppViewModel) appViewModel$delegate.getValue();
  }

  public final SharedViewModel getSharedViewModel() {
    return (SharedViewModel) sharedViewModel$delegate.getValue();
  }

  final class AppViewModelInitializer extends Lambda<AppViewModel> implements Function0<AppViewModel> {
    AppViewModelInitializer() {
      super(0);
    }

    @Override
    public final AppViewModel invoke() {
      Application application = BaseActivity.this.getApplication();
      // An Application that is not a BaseApp cannot supply the provider, so the getter throws
      // NullPointerException with an explanatory message instead of returning null.
      BaseApp app = application instanceof BaseApp ? (BaseApp) application : null;
      if (app != null) {
        ViewModel vm = app.createViewModelProvider().get(AppViewModel.class);
        return (AppViewModel) vm;
      } else {
        throw new NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法");
      }
    }
  }

  /**
   * Follows the same path as AppViewModelInitializer but asks the application's provider for
   * SharedViewModel.
   */
  final class SharedViewModelInitializer extends Lambda<SharedViewModel> implements Function0<SharedViewModel> {
    SharedViewModelInitializer() {
      super(0);
    }

    @Override
    public final SharedViewModel invoke() {
      Application application = BaseActivity.this.getApplication();
      BaseApp app = application instanceof BaseApp ? (BaseApp) application : null;
      if (app != null) {
        ViewModel vm = app.createViewModelProvider().get(SharedViewModel.class);
        return (SharedViewModel) vm;
      } else {
        throw new NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法");
      }
    }
  }
}
