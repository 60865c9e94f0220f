/*
 * Creates a MainViewModel backed by a CisLauncherRepository from a provider. Each get() call asks
 * the provider again and builds a new view model around the result, so nothing is cached here.
 */
package com.lanrivio.cis.ui.home;

import com.lanrivio.cis.data.source.CisLauncherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<CisLauncherRepository> cisLauncherRepositoryProvider;

  public MainViewModel_Factory(Provider<CisLauncherRepository> cisLauncherRepositoryProvider) {
    this.cisLauncherRepositoryProvider = cisLauncherRepositoryProvider;
  }

  @Override
  public MainViewModel get() {
    return newInstance(cisLauncherRepositoryProvider.get());
  }

  public static MainViewModel_Factory create(
      Provider<CisLauncherRepository> cisLauncherRepositoryProvider) {
    return new MainViewModel_Factory(cisLauncherRepositoryProvider);
  }

  /**
   * get() uses this static constructor path, and a caller can use it directly when a repository is
   * already at hand.
   */
  public static MainViewModel newInstance(CisLauncherRepository cisLauncherRepository) {
    return new MainViewModel(cisLauncherRepository);
  }
}
