/*
 * Enables dagger.android injection for MyFirebaseInstanceIDService. It binds the nested
 * subcomponent's Factory into the class-keyed injector map. The service is injected by looking up
 * its class, creating the subcomponent and letting it set the service's @Inject fields.
 */
package com.lanrivio.cis.di.modules;

import com.lanrivio.cis.service.MyFirebaseInstanceIDService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BuildersModule_ContributesFirebaseService.MyFirebaseInstanceIDServiceSubcomponent.class
)
public abstract class BuildersModule_ContributesFirebaseService {
  private BuildersModule_ContributesFirebaseService() {}

  /**
   * This entry is what the map lookup returns for MyFirebaseInstanceIDService.class; it is listed
   * beside the subcomponent named in the module annotation.
   */
  @Binds
  @IntoMap
  @ClassKey(MyFirebaseInstanceIDService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyFirebaseInstanceIDServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface MyFirebaseInstanceIDServiceSubcomponent extends AndroidInjector<MyFirebaseInstanceIDService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyFirebaseInstanceIDService> {}
  }
}
