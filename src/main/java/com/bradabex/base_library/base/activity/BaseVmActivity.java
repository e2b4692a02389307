/*
 * Base activity that builds a screen in a fixed order during onCreate. onCreate either sets the
 * layout from getLayoutId or, when useDataBinding was set beforehand, calls initDataBinding; it
 * then locks the screen to portrait and runs initComponents. initComponents registers LoadSir,
 * creates mViewModel and connects its toast and dismiss-loading LiveData to hook methods. It then
 * binds the toolbar views when hasToolbar is true, calls initView and initData, and finally
 * subscribes to NetworkMonitor. The observers use the activity as lifecycle owner, so they stop
 * when it is destroyed.
 */
package com.bradabex.base_library.base.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.bradabex.base_library.R;
import com.bradabex.base_library.network.manager.NetworkMonitor;
import com.bradabex.base_library.network.manager.NetworkState;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadLayout;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import unnamed.BaseViewModel;
import unnamed.ViewModelUtils;

public abstract class BaseVmActivity<VM extends BaseViewModel> extends AppCompatActivity {
  /**
   * Null until initComponents runs; observeViewModel and subclasses' initView depend on it being
   * set first.
   */
  public VM mViewModel;

  /**
   * Must be set before super.onCreate, as BaseVmDbActivity does, because onCreate reads it once to
   * choose setContentView or initDataBinding.
   */
  private boolean useDataBinding;

  protected ImageView ivBack;

  protected TextView tvTitle;

  protected TextView tvRight;
  /**
   * Nothing ever assigns this private field, so every activity is locked to portrait.
   */
  private boolean requestPortrait = true;

  protected LoadService<Object> loadSir;

  private final VM createViewModel() {
    // ViewModelProvider(this) scopes the view model to this activity, so the same instance
    // survives configuration changes; ViewModelUtils.getVmClazz supplies the class.
    ViewModel vm = new ViewModelProvider(this).get((Class) ViewModelUtils.getVmClazz(this));
    return (VM) vm;
  }

  private final void initComponents(Bundle savedInstanceState) {
    // Runs after onCreate has set the content, because LoadSir wraps the activity's existing
    // content view.
    this.registerLoadSir(this);
    this.mViewModel = this.createViewModel();
    this.observeViewModel();
    // When hasToolbar is false, ivBack, tvTitle and tvRight stay null and their getters return
    // null.
    if (this.hasToolbar()) {
      this.initViews();
    }

    this.initView(savedInstanceState);
    this.initData();
    // Each NetworkState update reaches onNetStateChanged, which does nothing here unless a
    // subclass overrides it.
    NetworkMonitor.Companion.getInstance().getNetworkState().observe(this, new Observer<NetworkState>() {
      @Override
      public final void onChanged(NetworkState it) {
        BaseVmActivity<VM> activity = BaseVmActivity.this;
        activity.onNetStateChanged(it);
      }
    });
  }

  private final LoadLayout registerLoadSir(Object view) {
    LoadService service = LoadSir.getDefault().register(view, new Callback.OnReloadListener() {
      @Override
      public final void onReload(View v) {
        BaseVmActivity.this.onReloadData2();
      }
    });
    this.loadSir = service;

    // Shows the real content at first rather than any LoadSir callback page; the service is then
    // kept in loadSir for subclasses.
    loadSir.showSuccess();
    return this.loadSir.getLoadLayout();
  }

  public void onReloadData2() {}

  private final void setPortraitOrientation() {
    // 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT.
    this.setRequestedOrientation(1);
  }

  public abstract int getLayoutId();

  public abstract void initView(Bundle savedInstanceState);

  public boolean hasToolbar() {
    return false;
  }

  private final void initViews() {
    // When hasToolbar is true the layout must have these ids, with these view types; otherwise the
    // fields end up null or the casts throw ClassCastException.
    View view = this.findViewById(R.id.ivBack);
    this.ivBack = (ImageView) view;
    view = this.findViewById(R.id.tvTitle);
    this.tvTitle = (TextView) view;
    view = this.findViewById(R.id.tvRight);
    this.tvRight = (TextView) view;
  }

  private final void observeViewModel() {
    VM viewModel = this.mViewModel;

    // showToast and dismissLoading are empty here; BaseActivity overrides them, so these observers
    // only have an effect in its subclasses.
    viewModel.getUiChange().getShowToast().observe(this, new Observer<String>() {
      @Override
      public final void onChanged(String it) {
        BaseVmActivity<VM> activity = BaseVmActivity.this;
        activity.showToast(it);
      }
    });
    viewModel = this.mViewModel;

    viewModel.getUiChange().getDismissLoading().observe(this, new Observer<Boolean>() {
      @Override
      public final void onChanged(Boolean it) {
        BaseVmActivity.this.dismissLoading();
      }
    });
  }

  public void initData() {}

  public void dismissLoading() {}

  public void showToast(String message) {}

  public void initDataBinding() {}

  public void onNetStateChanged(NetworkState netState) {}

  protected final ImageView getIvBack() {
    return this.ivBack;
  }

  /** The layout's title bar. */
  protected final View getToolBar() {
    // Looked up again on every call, not cached; returns null if the layout has no titleBar view.
    return this.findViewById(R.id.titleBar);
  }

  protected final TextView getTvTitle() {
    return this.tvTitle;
  }

  protected final TextView getTvRight() {
    return this.tvRight;
  }

  protected final LoadService<Object> getLoadSir() {
    return this.loadSir;
  }

  public final VM getMViewModel() {
    return this.mViewModel;
  }

  public final void setUseDataBinding(boolean useDataBinding) {
    this.useDataBinding = useDataBinding;
  }

  @Override
  protected void onResume() {
    super.onResume();
    // The onPageResume hook runs after super.onResume each time the activity resumes, including
    // the first start.
    onPageResume();
  }

  public void onPageResume() {}

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (!this.useDataBinding) {
      this.setContentView(this.getLayoutId());
    } else {
      this.initDataBinding();
    }

    if (this.requestPortrait) {
      this.setPortraitOrientation();
    }

    this.initComponents(savedInstanceState);
  }

}
