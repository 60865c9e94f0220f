/*
 * Provides dagger.android's injector for NotificationActivity. The subcomponent's Factory goes
 * into the multibound map keyed by the activity's class. An injection call for that activity finds
 * this entry and uses the subcomponent built from it.
 */
package com.lanrivio.cis.di.modules;

import com.lanrivio.cis.ui.notification.NotificationActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BuildersModule_ContributeNotificationActivity.NotificationActivitySubcomponent.class
)
public abstract class BuildersModule_ContributeNotificationActivity {
  private BuildersModule_ContributeNotificationActivity() {}

  /**
   * The entry is keyed by NotificationActivity.class. A class with no entry in the map has no
   * injector to find through it.
   */
  @Binds
  @IntoMap
  @ClassKey(NotificationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NotificationActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface NotificationActivitySubcomponent extends AndroidInjector<NotificationActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotificationActivity> {}
  }
}
