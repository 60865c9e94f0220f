/*
 * Dagger members injector for the messaging service. It holds providers for the repository,
 * session manager and dispatching Android injector. On each injectMembers call it asks each
 * provider for a value in that order and writes it into the service's package-visible field
 * through a static setter.
 */
package com.lanrivio.cis.service;

import com.lanrivio.cis.controller.SessionManager;
import com.lanrivio.cis.data.source.CisLauncherRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MyFirebaseMessagingService_MembersInjector implements MembersInjector<MyFirebaseMessagingService> {
  private final Provider<CisLauncherRepository> repositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public MyFirebaseMessagingService_MembersInjector(
      Provider<CisLauncherRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.androidInjectorProvider = androidInjectorProvider;
  }

  /**
   * Static factory that does the same as the constructor, with the same argument order.
   */
  public static MembersInjector<MyFirebaseMessagingService> create(
      Provider<CisLauncherRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new MyFirebaseMessagingService_MembersInjector(repositoryProvider, sessionManagerProvider, androidInjectorProvider);
  }

  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    // If a provider throws, the fields after it are not written on this call.
    injectRepository(instance, repositoryProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  /**
   * The setters let a caller set one field with a value it already has. They require the service's
   * fields to stay non-private and in this package.
   */
  public static void injectRepository(MyFirebaseMessagingService instance,
      CisLauncherRepository repository) {
    instance.repository = repository;
  }

  public static void injectSessionManager(MyFirebaseMessagingService instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  /**
   * The service returns this field from androidInjector(), so it must be set before anything asks
   * the service to inject.
   */
  public static void injectAndroidInjector(MyFirebaseMessagingService instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
