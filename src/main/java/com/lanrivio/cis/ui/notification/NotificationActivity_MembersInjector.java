/*
 * Fills a NotificationActivity's notificationViewModelFactory, sessionManager and context fields
 * from Dagger providers. Instances hold one provider per field. injectMembers reads each provider
 * once per call and passes the value to a static setter that assigns the field. The setters are
 * public and static, so a caller can set one field with a value already in hand without building
 * an injector.
 */
package com.lanrivio.cis.ui.notification;

import android.content.Context;

import com.lanrivio.cis.controller.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationActivity_MembersInjector implements MembersInjector<NotificationActivity> {
  private final Provider<NotificationModelFactory> notificationViewModelFactoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Context> contextProvider;

  public NotificationActivity_MembersInjector(
      Provider<NotificationModelFactory> notificationViewModelFactoryProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Context> contextProvider) {
    this.notificationViewModelFactoryProvider = notificationViewModelFactoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<NotificationActivity> create(
      Provider<NotificationModelFactory> notificationViewModelFactoryProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Context> contextProvider) {
    return new NotificationActivity_MembersInjector(notificationViewModelFactoryProvider, sessionManagerProvider, contextProvider);
  }

  @Override
  public void injectMembers(NotificationActivity instance) {
    // Fields are set in the order factory, session manager, context. A throwing provider stops the
    // sequence and leaves the remaining fields as they were.
    injectNotificationViewModelFactory(instance, notificationViewModelFactoryProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectContext(instance, contextProvider.get());
  }

  public static void injectNotificationViewModelFactory(NotificationActivity instance,
      NotificationModelFactory notificationViewModelFactory) {
    instance.notificationViewModelFactory = notificationViewModelFactory;
  }

  public static void injectSessionManager(NotificationActivity instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectContext(NotificationActivity instance, Context context) {
    instance.context = context;
  }
}
