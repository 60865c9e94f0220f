/*
 * Sets the androidInjector field of a CisLauncherApplication from a provider. injectMembers draws
 * one DispatchingAndroidInjector from the provider on each call and passes it to the static
 * setter, which other code can also call directly with an injector it already holds.
 */
package com.lanrivio.cis;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CisLauncherApplication_MembersInjector implements MembersInjector<CisLauncherApplication> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public CisLauncherApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<CisLauncherApplication> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new CisLauncherApplication_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(CisLauncherApplication instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static void injectAndroidInjector(CisLauncherApplication instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    // The field is written directly from another class, so androidInjector cannot be private in
    // CisLauncherApplication.
    instance.androidInjector = androidInjector;
  }
}
