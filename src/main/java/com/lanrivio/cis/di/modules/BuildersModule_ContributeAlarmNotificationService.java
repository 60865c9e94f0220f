/*
 * Lets dagger.android inject AlarmNotificationService. It puts this module's subcomponent factory
 * into the multibound injector map under the service's class. When the service asks to be
 * injected, the lookup by class finds this Factory, which builds the subcomponent that injects the
 * service's fields.
 */
package com.lanrivio.cis.di.modules;

import com.lanrivio.cis.service.AlarmNotificationService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BuildersModule_ContributeAlarmNotificationService.AlarmNotificationServiceSubcomponent.class
)
public abstract class BuildersModule_ContributeAlarmNotificationService {
  /**
   * The private constructor keeps the abstract, binding-only module from being instantiated.
   */
  private BuildersModule_ContributeAlarmNotificationService() {}

  /**
   * The map holds each class key once, so a second binding for AlarmNotificationService.class
   * would stop the graph from building.
   */
  @Binds
  @IntoMap
  @ClassKey(AlarmNotificationService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AlarmNotificationServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface AlarmNotificationServiceSubcomponent extends AndroidInjector<AlarmNotificationService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AlarmNotificationService> {}
  }
}
