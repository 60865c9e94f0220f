/*
 * Supplies a GsonConverterFactory from NetModule as a Dagger Factory with no inputs besides the
 * module. Every get() calls NetModule.provideGsonConverterFactory and rejects a null result, so
 * anything depending on this binding receives a converter factory.
 */
package com.lanrivio.cis.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.converter.gson.GsonConverterFactory;

public final class NetModule_ProvideGsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
  private final NetModule module;

  public NetModule_ProvideGsonConverterFactoryFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public GsonConverterFactory get() {
    return provideGsonConverterFactory(module);
  }

  public static NetModule_ProvideGsonConverterFactoryFactory create(NetModule module) {
    return new NetModule_ProvideGsonConverterFactoryFactory(module);
  }

  public static GsonConverterFactory provideGsonConverterFactory(NetModule instance) {
    // A null return from the module raises a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideGsonConverterFactory());
  }
}
