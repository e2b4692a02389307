/*
 * Single-argument Kotlin function object that LoginStateObserver passes as the ApiException
 * handler to RequestHelper.parseState. It only rejects a null exception, so a failed logout
 * changes nothing on screen.
 */
package com.bradabex.module_me.ui;

import unnamed.ApiException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class EmptyStateCallback extends Lambda implements Function1 {
  public static final EmptyStateCallback instance = new EmptyStateCallback();

  EmptyStateCallback() {
    super(1);
  }

  public final void onEmptyState(ApiException it) {
    Intrinsics.checkNotNullParameter(it, "it");
  }

  @Override
  public Object invoke(Object o) {
    onEmptyState((ApiException) o);
    return Unit.INSTANCE;
  }
}
