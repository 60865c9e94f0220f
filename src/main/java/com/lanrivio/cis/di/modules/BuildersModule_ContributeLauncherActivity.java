/*
 * Makes LoginActivityModern injectable through dagger.android. This module binds its subcomponent
 * factory into the class-keyed injector map. Injecting the activity looks up
 * LoginActivityModern.class there and gets an injector from this subcomponent.
 */
package com.lanrivio.cis.di.modules;

import com.lanrivio.cis.ui.login.LoginActivityModern;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BuildersModule_ContributeLauncherActivity.LoginActivityModernSubcomponent.class
)
public abstract class BuildersModule_ContributeLauncherActivity {
  private BuildersModule_ContributeLauncherActivity() {}

  /**
   * The key is the activity class, so the lookup matches only LoginActivityModern itself and not
   * its subclasses.
   */
  @Binds
  @IntoMap
  @ClassKey(LoginActivityModern.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoginActivityModernSubcomponent.Factory builder);

  @Subcomponent
  public interface LoginActivityModernSubcomponent extends AndroidInjector<LoginActivityModern> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginActivityModern> {}
  }
}
