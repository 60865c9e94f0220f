/*
 * Fills the three injectable fields of a MainActivityModern (its session manager and its main and
 * login view-model factories) from Dagger providers. An instance holds one provider per field. Its
 * injectMembers pulls a value from each provider and hands it to the matching static setter. The
 * static setters can also be called directly with values already in hand. Each injectMembers call
 * asks every provider again, so whether the activity shares objects with other users depends on
 * how those providers supply them.
 */
package com.lanrivio.cis.ui.home;

import com.lanrivio.cis.controller.SessionManager;
import com.lanrivio.cis.ui.login.LoginViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivityModern_MembersInjector implements MembersInjector<MainActivityModern> {
  private final Provider<SessionManager> sessionProvider;

  private final Provider<MainViewModelFactory> mainViewModelFactoryProvider;

  private final Provider<LoginViewModelFactory> loginViewModelFactoryProvider;

  public MainActivityModern_MembersInjector(Provider<SessionManager> sessionProvider,
      Provider<MainViewModelFactory> mainViewModelFactoryProvider,
      Provider<LoginViewModelFactory> loginViewModelFactoryProvider) {
    this.sessionProvider = sessionProvider;
    this.mainViewModelFactoryProvider = mainViewModelFactoryProvider;
    this.loginViewModelFactoryProvider = loginViewModelFactoryProvider;
  }

  public static MembersInjector<MainActivityModern> create(
      Provider<SessionManager> sessionProvider,
      Provider<MainViewModelFactory> mainViewModelFactoryProvider,
      Provider<LoginViewModelFactory> loginViewModelFactoryProvider) {
    return new MainActivityModern_MembersInjector(sessionProvider, mainViewModelFactoryProvider, loginViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MainActivityModern instance) {
    // Fields are assigned in a fixed order, session first; if a provider throws, the fields after
    // it are left unset.
    injectSession(instance, sessionProvider.get());
    injectMainViewModelFactory(instance, mainViewModelFactoryProvider.get());
    injectLoginViewModelFactory(instance, loginViewModelFactoryProvider.get());
  }

  public static void injectSession(MainActivityModern instance, SessionManager session) {
    instance.session = session;
  }

  public static void injectMainViewModelFactory(MainActivityModern instance,
      MainViewModelFactory mainViewModelFactory) {
    instance.mainViewModelFactory = mainViewModelFactory;
  }

  public static void injectLoginViewModelFactory(MainActivityModern instance,
      LoginViewModelFactory loginViewModelFactory) {
    instance.loginViewModelFactory = loginViewModelFactory;
  }
}
