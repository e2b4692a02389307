/*
 * Supplies the ViewModelStore for MeFragment's lazy view model. Each invoke calls the wrapped
 * producer, casts its result to ViewModelStoreOwner and returns that owner's store, throwing if
 * the store is null. With FragmentProvider as the producer, the store is the fragment's own.
 */
package com.bradabex.module_me.ui;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
  final Function0 ownerProducer;

  public ViewModelStoreProvider(Function0 ownerProducer) {
    super(0);
    this.ownerProducer = ownerProducer;
  }

  @Override
  public final ViewModelStore invoke() {
    ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
    Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "ownerProducer().viewModelStore");
    return viewModelStore;
  }
}
