/*
 * Fills a LoginActivityModern's view-model factory, session manager and context fields from three
 * Dagger providers. The create method or the constructor only stores the providers. injectMembers
 * then reads each provider once per call and passes the value to the matching static setter, which
 * writes the field directly. The static setters let a caller inject a single field with a value it
 * already has.
 */
package com.lanrivio.cis.ui.login;

import android.content.Context;

import com.lanrivio.cis.controller.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivityModern_MembersInjector implements MembersInjector<LoginActivityModern> {
  private final Provider<LoginViewModelFactory> loginViewModelFactoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Context> contextProvider;

  public LoginActivityModern_MembersInjector(
      Provider<LoginViewModelFactory> loginViewModelFactoryProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Context> contextProvider) {
    this.loginViewModelFactoryProvider = loginViewModelFactoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<LoginActivityModern> create(
      Provider<LoginViewModelFactory> loginViewModelFactoryProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Context> contextProvider) {
    return new LoginActivityModern_MembersInjector(loginViewModelFactoryProvider, sessionManagerProvider, contextProvider);
  }

  @Override
  public void injectMembers(LoginActivityModern instance) {
    // The order is factory, then session manager, then context; if a provider throws, the fields
    // after it keep their prior values.
    injectLoginViewModelFactory(instance, loginViewModelFactoryProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectContext(instance, contextProvider.get());
  }

  public static void injectLoginViewModelFactory(LoginActivityModern instance,
      LoginViewModelFactory loginViewModelFactory) {
    instance.loginViewModelFactory = loginViewModelFactory;
  }

  public static void injectSessionManager(LoginActivityModern instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectContext(LoginActivityModern instance, Context context) {
    // Stores whatever Context the provider supplies; which context that is depends on how the
    // provider is bound.
    instance.context = context;
  }
}
