/*
 * Produces a NotificationViewModel around a CisLauncherRepository from a provider. get() reads the
 * provider and calls newInstance every time, giving a new view model on each call. create and the
 * constructor only store the provider.
 */
package com.lanrivio.cis.ui.notification;

import com.lanrivio.cis.data.source.CisLauncherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  private final Provider<CisLauncherRepository> cisLauncherRepositoryProvider;

  public NotificationViewModel_Factory(
      Provider<CisLauncherRepository> cisLauncherRepositoryProvider) {
    this.cisLauncherRepositoryProvider = cisLauncherRepositoryProvider;
  }

  @Override
  public NotificationViewModel get() {
    return newInstance(cisLauncherRepositoryProvider.get());
  }

  public static NotificationViewModel_Factory create(
      Provider<CisLauncherRepository> cisLauncherRepositoryProvider) {
    return new NotificationViewModel_Factory(cisLauncherRepositoryProvider);
  }

  /**
   * Callers can use this directly when the repository is already at hand, bypassing the provider.
   */
  public static NotificationViewModel newInstance(CisLauncherRepository cisLauncherRepository) {
    return new NotificationViewModel(cisLauncherRepository);
  }
}
