/*
 * Supplies LoginViewModel instances built from four dependencies: the launcher repository, a
 * NetworkUtil, a Context and the SessionManager. It keeps one provider per dependency. On each
 * get() call it reads all four and passes them to newInstance, which calls the view model's
 * constructor. create and the public constructor do the same wiring, and newInstance serves
 * callers that already hold the four values.
 */
package com.lanrivio.cis.ui.login;

import android.content.Context;

import com.lanrivio.cis.controller.SessionManager;
import com.lanrivio.cis.data.source.CisLauncherRepository;
import com.lanrivio.cis.utility.NetworkUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<CisLauncherRepository> cisLauncherRepositoryProvider;

  private final Provider<NetworkUtil> utilsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public LoginViewModel_Factory(Provider<CisLauncherRepository> cisLauncherRepositoryProvider,
      Provider<NetworkUtil> utilsProvider, Provider<Context> contextProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.cisLauncherRepositoryProvider = cisLauncherRepositoryProvider;
    this.utilsProvider = utilsProvider;
    this.contextProvider = contextProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public LoginViewModel get() {
    // Arguments are fetched left to right in constructor order. Every call yields a new
    // LoginViewModel, even when the providers return shared objects.
    return newInstance(cisLauncherRepositoryProvider.get(), utilsProvider.get(), contextProvider.get(), sessionManagerProvider.get());
  }

  public static LoginViewModel_Factory create(
      Provider<CisLauncherRepository> cisLauncherRepositoryProvider,
      Provider<NetworkUtil> utilsProvider, Provider<Context> contextProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new LoginViewModel_Factory(cisLauncherRepositoryProvider, utilsProvider, contextProvider, sessionManagerProvider);
  }

  public static LoginViewModel newInstance(CisLauncherRepository cisLauncherRepository,
      NetworkUtil utils, Context context, SessionManager sessionManager) {
    return new LoginViewModel(cisLauncherRepository, utils, context, sessionManager);
  }
}
