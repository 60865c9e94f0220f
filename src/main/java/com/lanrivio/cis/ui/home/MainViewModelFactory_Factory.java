/*
 * Builds a MainViewModelFactory around a MainViewModel taken from a provider. Every get() call
 * reads the provider again, so each returned factory wraps whatever view model the provider yields
 * at that moment.
 */
package com.lanrivio.cis.ui.home;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModelFactory_Factory implements Factory<MainViewModelFactory> {
  private final Provider<MainViewModel> mainViewModelProvider;

  public MainViewModelFactory_Factory(Provider<MainViewModel> mainViewModelProvider) {
    this.mainViewModelProvider = mainViewModelProvider;
  }

  @Override
  public MainViewModelFactory get() {
    return newInstance(mainViewModelProvider.get());
  }

  public static MainViewModelFactory_Factory create(Provider<MainViewModel> mainViewModelProvider) {
    return new MainViewModelFactory_Factory(mainViewModelProvider);
  }

  /**
   * Skips the provider, for callers that already hold a view model; get() also goes through here.
   */
  public static MainViewModelFactory newInstance(MainViewModel mainViewModel) {
    return new MainViewModelFactory(mainViewModel);
  }
}
