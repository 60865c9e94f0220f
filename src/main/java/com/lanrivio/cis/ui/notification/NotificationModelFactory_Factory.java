/*
 * Returns a NotificationModelFactory that wraps a NotificationViewModel drawn from its provider.
 * Every get() call reads the provider again and constructs a new factory, so nothing is cached
 * here.
 */
package com.lanrivio.cis.ui.notification;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationModelFactory_Factory implements Factory<NotificationModelFactory> {
  private final Provider<NotificationViewModel> notificationViewModelProvider;

  public NotificationModelFactory_Factory(
      Provider<NotificationViewModel> notificationViewModelProvider) {
    this.notificationViewModelProvider = notificationViewModelProvider;
  }

  @Override
  public NotificationModelFactory get() {
    return newInstance(notificationViewModelProvider.get());
  }

  public static NotificationModelFactory_Factory create(
      Provider<NotificationViewModel> notificationViewModelProvider) {
    return new NotificationModelFactory_Factory(notificationViewModelProvider);
  }

  /**
   * Direct construction for callers that already hold a NotificationViewModel; get() also goes
   * through here.
   */
  public static NotificationModelFactory newInstance(
      NotificationViewModel notificationViewModel) {
    return new NotificationModelFactory(notificationViewModel);
  }
}
