/*
 * Registers MyFirebaseMessagingService with dagger.android. The nested subcomponent's Factory is
 * bound into the injector map keyed by the service's class. An injection request for that service
 * resolves through this entry to a subcomponent that fills its @Inject members.
 */
package com.lanrivio.cis.di.modules;

import com.lanrivio.cis.service.MyFirebaseMessagingService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BuildersModule_ContributeFirebaseMessagingService.MyFirebaseMessagingServiceSubcomponent.class
)
public abstract class BuildersModule_ContributeFirebaseMessagingService {
  private BuildersModule_ContributeFirebaseMessagingService() {}

  @Binds
  @IntoMap
  @ClassKey(MyFirebaseMessagingService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyFirebaseMessagingServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface MyFirebaseMessagingServiceSubcomponent extends AndroidInjector<MyFirebaseMessagingService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyFirebaseMessagingService> {}
  }
}
