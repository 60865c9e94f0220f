/*
 * Has Dagger generate an injector subcomponent for each listed activity and service. Each
 * component can then be injected through dagger.android with dependencies from the AppComponent
 * graph.
 */
package com.lanrivio.cis.di.modules

import com.lanrivio.cis.service.AlarmNotificationService
import com.lanrivio.cis.service.MyFirebaseInstanceIDService
import com.lanrivio.cis.service.MyFirebaseMessagingService
import com.lanrivio.cis.ui.home.MainActivityModern
import com.lanrivio.cis.ui.login.LoginActivityModern
import com.lanrivio.cis.ui.notification.NotificationActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class BuildersModule {

    @ContributesAndroidInjector()
    abstract fun contributeMainActivityModern(): MainActivityModern

    /**
     * Despite the method name, this contributes LoginActivityModern.
     */
    @ContributesAndroidInjector()
    abstract fun contributeLauncherActivity(): LoginActivityModern

    @ContributesAndroidInjector()
    abstract fun contributesFirebaseService(): MyFirebaseInstanceIDService

    /**
     * MyFirebaseMessagingService is listed here and also has an explicit inject method in
     * AppComponent.
     */
    @ContributesAndroidInjector()
    abstract fun contributeFirebaseMessagingService(): MyFirebaseMessagingService

    @ContributesAndroidInjector()
    abstract fun contributeNotificationActivity(): NotificationActivity

    @ContributesAndroidInjector()
    abstract fun contributeAlarmNotificationService(): AlarmNotificationService
}
