/*
 * About-us screen built on BaseActivity with the me_about_us_layout binding. initView writes the
 * app name and version into the title view. onPageResume sets the base toolbar's back icon and
 * title, colours the title and makes the back icon close the activity.
 */
package com.bradabex.module_me.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.bradabex.base_library.base.activity.BaseActivity;
import com.bradabex.module_me.R;

import kotlin.jvm.internal.Intrinsics;
import unnamed.BaseViewModel;
import unnamed.MeAboutUsBinding;

/**
 * 关于我们
 */
public final class AboutUsActivity extends BaseActivity<BaseViewModel, MeAboutUsBinding> {
  @Override
  public void initView(Bundle savedInstanceState) {
    TextView titleTv = this.getDataBinding().titleTv;
    Intrinsics.checkNotNullExpressionValue(titleTv, "mDatabind.titleTv");
    // The two strings are joined with no separator, so a name "Demo" and version "1.0" display as
    // "Demo1.0".
    titleTv.setText(AppUtils.getAppName() + AppUtils.getAppVersionName());
  }

  @Override
  public int getLayoutId() {
    return R.layout.me_about_us_layout;
  }

  @Override
  public boolean hasToolbar() {
    return true;
  }

  @Override
  public void onPageResume() {
    this.getIvBack().setImageResource(R.mipmap.page_wode_guanyu_icon_back_white);
    this.getTvTitle().setText(this.getResources().getString(R.string.res_me_about_us_title));
    // -1 is the ARGB int 0xFFFFFFFF, which is opaque white.
    this.getTvTitle().setTextColor(-1);
    this.getIvBack().setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        AboutUsActivity.this.finish();
      }
    });
  }
}
