/*
 * Exposes AppModule.provideSessionManager as a Dagger Factory that has no inputs beyond the
 * module. Every get() goes through the static provideSessionManager, which calls the module method
 * and fails fast on null.
 */
package com.lanrivio.cis.di.modules;

import com.lanrivio.cis.controller.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideSessionManagerFactory implements Factory<SessionManager> {
  private final AppModule module;

  public AppModule_ProvideSessionManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SessionManager get() {
    return provideSessionManager(module);
  }

  public static AppModule_ProvideSessionManagerFactory create(AppModule module) {
    return new AppModule_ProvideSessionManagerFactory(module);
  }

  public static SessionManager provideSessionManager(AppModule instance) {
    // A null SessionManager from the module throws here instead of reaching the class that injects
    // it.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionManager());
  }
}
