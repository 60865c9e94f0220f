/*
 * Dagger members injector for MyFirebaseInstanceIDService that fills its repository, session
 * manager, network utility and dispatching Android injector fields. The providers are captured at
 * construction. injectMembers asks all four providers in a fixed order and writes each value
 * through a static setter. A caller can also use a setter on its own to set one field.
 */
package com.lanrivio.cis.service;

import com.lanrivio.cis.controller.SessionManager;
import com.lanrivio.cis.data.source.CisLauncherRepository;
import com.lanrivio.cis.utility.NetworkUtil;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MyFirebaseInstanceIDService_MembersInjector implements MembersInjector<MyFirebaseInstanceIDService> {
  private final Provider<CisLauncherRepository> repositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Only stores the providers; no dependency is resolved until injectMembers runs.
   */
  public MyFirebaseInstanceIDService_MembersInjector(
      Provider<CisLauncherRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<NetworkUtil> networkUtilProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.androidInjectorProvider = androidInjectorProvider;
  }

  /**
   * Static factory that does the same as the constructor, with the providers in the same order.
   */
  public static MembersInjector<MyFirebaseInstanceIDService> create(
      Provider<CisLauncherRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<NetworkUtil> networkUtilProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new MyFirebaseInstanceIDService_MembersInjector(repositoryProvider, sessionManagerProvider, networkUtilProvider, androidInjectorProvider);
  }

  @Override
  public void injectMembers(MyFirebaseInstanceIDService instance) {
    // Fields are filled in the order written; if a provider throws partway, the fields after it
    // keep their previous values.
    injectRepository(instance, repositoryProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectNetworkUtil(instance, networkUtilProvider.get());
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  /**
   * Each setter writes straight into a package-visible field, so the service must keep these
   * fields non-private and in this package for this class to compile.
   */
  public static void injectRepository(MyFirebaseInstanceIDService instance,
      CisLauncherRepository repository) {
    instance.repository = repository;
  }

  public static void injectSessionManager(MyFirebaseInstanceIDService instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectNetworkUtil(MyFirebaseInstanceIDService instance,
      NetworkUtil networkUtil) {
    instance.networkUtil = networkUtil;
  }

  public static void injectAndroidInjector(MyFirebaseInstanceIDService instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    // The service returns this dispatcher from androidInjector(), so it has to be set before
    // anything asks the service to inject.
    instance.androidInjector = androidInjector;
  }
}
