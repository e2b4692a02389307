/*
 * Exposes the Application as a lazily computed static value: the first getApp call runs
 * AppInitializer, which takes the app from Ktx.Companion, and later calls reuse that stored
 * result.
 */
package com.bradabex.base_library.base;

import android.app.Application;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class AppHolder {
  private static final Lazy lazyApp$delegate = LazyKt.lazy(AppInitializer.INSTANCE);

  public static final Application getApp() {
    return (Application) lazyApp$delegate.getValue();
  }

  static final class AppInitializer extends Lambda<Application> implements Function0<Application> {
    public static final AppInitializer INSTANCE = new AppInitializer();

    AppInitializer() {
      super(0);
    }

    @Override
    public final Application invoke() {
      return Ktx.Companion.getApp();
    }
  }
}
