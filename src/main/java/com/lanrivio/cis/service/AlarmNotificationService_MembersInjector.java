/*
 * Dagger members injector that fills the alarm service's two package-visible @Inject fields. It
 * captures the providers once, then on each injectMembers call asks each provider for a value, so
 * the provider decides whether that value is shared or new.
 */
package com.lanrivio.cis.service;

import com.lanrivio.cis.controller.SessionManager;
import com.lanrivio.cis.data.source.CisLauncherRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlarmNotificationService_MembersInjector implements MembersInjector<AlarmNotificationService> {
  private final Provider<CisLauncherRepository> repositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public AlarmNotificationService_MembersInjector(Provider<CisLauncherRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Static factory that does exactly what the constructor does, with the same argument order.
   */
  public static MembersInjector<AlarmNotificationService> create(
      Provider<CisLauncherRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new AlarmNotificationService_MembersInjector(repositoryProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(AlarmNotificationService instance) {
    // The repository is set before the session manager; if the first provider throws, the second
    // field stays unset.
    injectRepository(instance, repositoryProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * The static setters let a caller set one field with a value it already has. They require the
   * service's fields to stay non-private and in this package.
   */
  public static void injectRepository(AlarmNotificationService instance,
      CisLauncherRepository repository) {
    instance.repository = repository;
  }

  public static void injectSessionManager(AlarmNotificationService instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
