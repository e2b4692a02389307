/*
 * Shows a web page in an AgentWeb view inside the webview layout, under a title bar. initView
 * injects url and title from the intent, styles the status bar, builds the AgentWeb in
 * webContainer, loads url and installs a back handler that steps back through web history before
 * closing. The activity's pause, resume and destroy callbacks are passed on to the AgentWeb's
 * WebLifeCycle.
 */
package com.bradabex.base_library.base.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;

import com.bradabex.base_library.R;
import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebCreator;
import com.just.agentweb.WebLifeCycle;

import unnamed.BaseViewModel;
import unnamed.BaseWebviewLayoutBinding;
import com.alibaba.android.arouter.launcher.ARouter;

public final class BaseWebViewActivity extends BaseActivity<BaseViewModel, BaseWebviewLayoutBinding> {
  private AgentWeb agentWeb;
  private AgentWeb.PreAgentWeb agentWebBuilder;
  /**
   * Both default to empty and are public so the ARouter injector can write them; initView
   * overwrites them when the intent carries extras.
   */
  public String url = "";
  public String title = "";

  @Override
  public boolean hasToolbar() {
    // Returning true makes the base class bind ivBack and tvTitle, which onPageResume uses.
    return true;
  }

  @Override
  public void initView(Bundle savedInstanceState) {
    // Injection has to come before builder.go(url); otherwise the page would load with the empty
    // default url.
    ARouter.getInstance().inject(this);
    // titleBarMarginTop pushes the title bar down below the transparent status bar.
    ImmersionBar.with(this).transparentStatusBar()
        .titleBarMarginTop(this.getDataBinding().titleBar)
        .statusBarDarkFont(true).init();
    AgentWeb.PreAgentWeb builder = AgentWeb.with(this)
        .setAgentWebParent(this.getDataBinding().webContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)).useDefaultIndicator().createAgentWeb();
    builder.ready();
    this.agentWebBuilder = builder;
    this.agentWeb = builder.go(url);
    OnBackPressedDispatcher dispatcher = this.getOnBackPressedDispatcher();
    OnBackPressedCallback callback = new OnBackPressedCallback(true) {
      @Override
      public void handleOnBackPressed() {
        // If agentWeb is null, the callback still takes the back press but does nothing.
        AgentWeb web = BaseWebViewActivity.this.agentWeb;
        if (web != null) {
          WebCreator webCreator = web.getWebCreator();
          // After following one link canGoBack is true and back returns to the earlier page; on
          // the first page back finishes the activity.
          if (webCreator.getWebView().canGoBack()) {
            webCreator.getWebView().goBack();
          } else {
            BaseWebViewActivity.this.finish();
          }
        }
      }
    };
    // Registered with this activity as lifecycle owner, so the dispatcher drops the callback when
    // the activity is destroyed.
    dispatcher.addCallback(this, callback);
  }

  @Override
  public int getLayoutId() {
    return R.layout.base_webview_layout;
  }

  @Override
  public void onPageResume() {
    super.onPageResume();
    // The title is set again and the back-icon listener reassigned on every resume.
    this.getTvTitle().setText(title);
    this.getIvBack().setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        BaseWebViewActivity.this.finish();
      }
    });
  }

  @Override
  protected void onDestroy() {
    AgentWeb web = this.agentWeb;
    if (web != null) {
      WebLifeCycle lifeCycle = web.getWebLifeCycle();
      if (lifeCycle != null) {
        lifeCycle.onDestroy();
      }
    }

    // Cleared after the WebLifeCycle destroy call, so later lifecycle callbacks and the back
    // handler skip the web view.
    this.agentWeb = null;
    super.onDestroy();
  }

  @Override
  protected void onPause() {
    AgentWeb web = this.agentWeb;
    if (web != null) {
      WebLifeCycle lifeCycle = web.getWebLifeCycle();
      if (lifeCycle != null) {
        lifeCycle.onPause();
      }
    }

    super.onPause();
  }

  @Override
  protected void onResume() {
    // The web view resumes before super.onResume, which then triggers onPageResume; in onPause the
    // web view also pauses before super.
    AgentWeb web = this.agentWeb;
    if (web != null) {
      WebLifeCycle lifeCycle = web.getWebLifeCycle();
      if (lifeCycle != null) {
        lifeCycle.onResume();
      }
    }

    super.onResume();
  }
}
