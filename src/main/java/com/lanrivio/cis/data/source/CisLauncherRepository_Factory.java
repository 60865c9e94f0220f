/*
 * Builds CisLauncherRepository instances from six injected Providers. The constructor, or the
 * static create, only stores the providers and resolves nothing. Each get() call then pulls one
 * value from every provider and passes them to newInstance, which calls the repository constructor
 * directly. That means every get() returns a newly built repository, while the dependencies it
 * receives are whatever each provider hands back at that moment.
 */
package com.lanrivio.cis.data.source;

import android.content.Context;

import com.lanrivio.cis.controller.SessionManager;
import com.lanrivio.cis.data.source.local.CisLauncherDao;
import com.lanrivio.cis.utility.NetworkUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class CisLauncherRepository_Factory implements Factory<CisLauncherRepository> {
  private final Provider<NetworkUtil> utilsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CisLauncherDao> cisLauncherDaoProvider;

  private final Provider<RxJava2CallAdapterFactory> rxJavaCallAdapterFactoryProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public CisLauncherRepository_Factory(Provider<NetworkUtil> utilsProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Context> contextProvider,
      Provider<CisLauncherDao> cisLauncherDaoProvider,
      Provider<RxJava2CallAdapterFactory> rxJavaCallAdapterFactoryProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.utilsProvider = utilsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.contextProvider = contextProvider;
    this.cisLauncherDaoProvider = cisLauncherDaoProvider;
    this.rxJavaCallAdapterFactoryProvider = rxJavaCallAdapterFactoryProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public CisLauncherRepository get() {
    // Providers are read only here, at call time, so building the factory resolves none of the six
    // dependencies. The argument order must match the parameter order of newInstance, because
    // adjacent parameters are not type-checked against their intent.
    return newInstance(
        utilsProvider.get(), sessionManagerProvider.get(), contextProvider.get(), cisLauncherDaoProvider.get(), rxJavaCallAdapterFactoryProvider.get(), gsonConverterFactoryProvider.get());
  }

  /**
   * Static twin of the constructor, so callers can obtain a factory without using new. It stores
   * the same six providers in the same order.
   */
  public static CisLauncherRepository_Factory create(Provider<NetworkUtil> utilsProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Context> contextProvider,
      Provider<CisLauncherDao> cisLauncherDaoProvider,
      Provider<RxJava2CallAdapterFactory> rxJavaCallAdapterFactoryProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new CisLauncherRepository_Factory(utilsProvider, sessionManagerProvider, contextProvider, cisLauncherDaoProvider, rxJavaCallAdapterFactoryProvider, gsonConverterFactoryProvider);
  }

  /**
   * Lets a caller that already holds all six objects build a repository without going through
   * Providers.
   */
  public static CisLauncherRepository newInstance(NetworkUtil utils,
      SessionManager sessionManager, Context context, CisLauncherDao cisLauncherDao,
      RxJava2CallAdapterFactory rxJavaCallAdapterFactory,
      GsonConverterFactory gsonConverterFactory) {
    return new CisLauncherRepository(utils, sessionManager, context, cisLauncherDao, rxJavaCallAdapterFactory, gsonConverterFactory);
  }
}
