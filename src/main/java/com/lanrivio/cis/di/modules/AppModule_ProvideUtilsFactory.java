/*
 * Wraps AppModule.provideUtils so Dagger can inject a NetworkUtil. Each get() calls the module
 * method anew and throws a NullPointerException if it returns null.
 */
package com.lanrivio.cis.di.modules;

import com.lanrivio.cis.utility.NetworkUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideUtilsFactory implements Factory<NetworkUtil> {
  private final AppModule module;

  public AppModule_ProvideUtilsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public NetworkUtil get() {
    return provideUtils(module);
  }

  public static AppModule_ProvideUtilsFactory create(AppModule module) {
    return new AppModule_ProvideUtilsFactory(module);
  }

  public static NetworkUtil provideUtils(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUtils());
  }
}
