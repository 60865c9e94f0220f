/*
 * Sets the three injectable fields of a HomeFragment (context, session manager and notification
 * view-model factory) from Dagger providers. The constructor, reached directly or through create,
 * stores one Provider per field. injectMembers then calls get on each provider and writes the
 * result through the matching static method, which assigns the field directly, so those fields
 * must be reachable from this package.
 */
package com.lanrivio.cis.fragments;

import android.content.Context;

import com.lanrivio.cis.controller.SessionManager;
import com.lanrivio.cis.ui.notification.NotificationModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<Context> requireContextProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<NotificationModelFactory> notificationViewModelFactoryProvider;

  public HomeFragment_MembersInjector(Provider<Context> requireContextProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<NotificationModelFactory> notificationViewModelFactoryProvider) {
    this.requireContextProvider = requireContextProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.notificationViewModelFactoryProvider = notificationViewModelFactoryProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<Context> requireContextProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<NotificationModelFactory> notificationViewModelFactoryProvider) {
    return new HomeFragment_MembersInjector(requireContextProvider, sessionManagerProvider, notificationViewModelFactoryProvider);
  }

  /**
   * Calls get on every provider on each injection, so whether instances are shared or new depends
   * on each provider's binding. Fields are set in the order context, session manager, factory.
   */
  @Override
  public void injectMembers(HomeFragment instance) {
    injectRequireContext(instance, requireContextProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectNotificationViewModelFactory(instance, notificationViewModelFactoryProvider.get());
  }

  /**
   * Static so a single field can be assigned without a provider; the value is stored as given,
   * with no null check.
   */
  public static void injectRequireContext(HomeFragment instance, Context requireContext) {
    instance.requireContext = requireContext;
  }

  public static void injectSessionManager(HomeFragment instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectNotificationViewModelFactory(HomeFragment instance,
      NotificationModelFactory notificationViewModelFactory) {
    instance.notificationViewModelFactory = notificationViewModelFactory;
  }
}
