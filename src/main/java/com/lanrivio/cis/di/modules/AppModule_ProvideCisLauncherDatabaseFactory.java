/*
 * Builds the cisDatabase binding by handing the Application from appProvider to
 * AppModule.provideCisLauncherDatabase and rejecting a null result. The DAO factory draws its
 * database through a Provider of this type, so whatever this returns is the database every DAO is
 * read from.
 */
package com.lanrivio.cis.di.modules;

import android.app.Application;

import com.lanrivio.cis.data.source.local.cisDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCisLauncherDatabaseFactory implements Factory<cisDatabase> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvideCisLauncherDatabaseFactory(AppModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public cisDatabase get() {
    // Each get() calls the module method again. Whether callers share one database depends on how
    // this factory is wrapped or scoped where it is used.
    return provideCisLauncherDatabase(module, appProvider.get());
  }

  public static AppModule_ProvideCisLauncherDatabaseFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvideCisLauncherDatabaseFactory(module, appProvider);
  }

  public static cisDatabase provideCisLauncherDatabase(AppModule instance, Application app) {
    return Preconditions.checkNotNullFromProvides(instance.provideCisLauncherDatabase(app));
  }
}
