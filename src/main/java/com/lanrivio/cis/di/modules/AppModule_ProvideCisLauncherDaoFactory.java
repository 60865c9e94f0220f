/*
 * Supplies a CisLauncherDao to the Dagger graph. Each get() takes a cisDatabase from its provider
 * and passes it to AppModule.provideCisLauncherDao. The static provideCisLauncherDao lets a caller
 * that already holds the module and a database skip the Provider. Both routes end in the same null
 * check.
 */
package com.lanrivio.cis.di.modules;

import com.lanrivio.cis.data.source.local.CisLauncherDao;
import com.lanrivio.cis.data.source.local.cisDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCisLauncherDaoFactory implements Factory<CisLauncherDao> {
  private final AppModule module;

  /**
   * The database is fetched only when get() runs, not when the factory is built, so the database
   * is not created until a DAO is asked for.
   */
  private final Provider<cisDatabase> databaseProvider;

  public AppModule_ProvideCisLauncherDaoFactory(AppModule module,
      Provider<cisDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CisLauncherDao get() {
    return provideCisLauncherDao(module, databaseProvider.get());
  }

  public static AppModule_ProvideCisLauncherDaoFactory create(AppModule module,
      Provider<cisDatabase> databaseProvider) {
    return new AppModule_ProvideCisLauncherDaoFactory(module, databaseProvider);
  }

  public static CisLauncherDao provideCisLauncherDao(AppModule instance,
      cisDatabase database) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCisLauncherDao(database));
  }
}
