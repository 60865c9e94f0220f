/*
 * Wires MainActivityModern into dagger.android's class-keyed map of injector factories. Requests
 * to inject that activity resolve to this module's subcomponent. The subcomponent inherits the
 * parent graph's bindings and applies them to the activity's fields.
 */
package com.lanrivio.cis.di.modules;

import com.lanrivio.cis.ui.home.MainActivityModern;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BuildersModule_ContributeMainActivityModern.MainActivityModernSubcomponent.class
)
public abstract class BuildersModule_ContributeMainActivityModern {
  private BuildersModule_ContributeMainActivityModern() {}

  /**
   * The Factory parameter is supplied by the subcomponent declared below and is exposed under the
   * wildcard AndroidInjector.Factory type.
   */
  @Binds
  @IntoMap
  @ClassKey(MainActivityModern.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainActivityModernSubcomponent.Factory builder);

  @Subcomponent
  public interface MainActivityModernSubcomponent extends AndroidInjector<MainActivityModern> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainActivityModern> {}
  }
}
