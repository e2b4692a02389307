/*
 * Switches the base activity to data binding: onCreate sets useDataBinding before calling super,
 * so BaseVmActivity calls initDataBinding instead of setContentView. That method inflates
 * getLayoutId through DataBindingUtil and keeps the binding in mDatabind, which is ready before
 * initView runs.
 */
package com.bradabex.base_library.base.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import unnamed.BaseViewModel;

public abstract class BaseVmDbActivity<VM extends BaseViewModel, DB extends ViewDataBinding>
    extends BaseVmActivity<VM> {

  public DB mDatabind;

  @Override
  public void initDataBinding() {
    ViewDataBinding binding = DataBindingUtil.setContentView(this, this.getLayoutId());
    this.mDatabind = (DB) binding;

    // With a lifecycle owner set, LiveData used in layout expressions updates the views and stops
    // when the activity is destroyed.
    binding.setLifecycleOwner(this);
  }

  public final DB getDataBinding() {
    return this.mDatabind;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    this.setUseDataBinding(true);
    super.onCreate(savedInstanceState);
  }
}
