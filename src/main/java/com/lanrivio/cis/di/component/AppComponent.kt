/*
 * Builds the singleton Dagger graph from the Android injection module and the app's three modules.
 * It also injects the application, the home fragment and the messaging service through explicit
 * inject methods.
 */
package com.lanrivio.cis.di.component

import com.lanrivio.cis.CisLauncherApplication
import com.lanrivio.cis.di.modules.AppModule
import com.lanrivio.cis.di.modules.BuildersModule
import com.lanrivio.cis.di.modules.NetModule
import com.lanrivio.cis.fragments.HomeFragment
import com.lanrivio.cis.service.MyFirebaseMessagingService

import dagger.Component
import dagger.android.AndroidInjectionModule

import javax.inject.Singleton

@Singleton
@Component(modules = arrayOf(AndroidInjectionModule::class, AppModule::class, NetModule::class, BuildersModule::class))
interface AppComponent {

    fun inject(app: CisLauncherApplication)

    /**
     * HomeFragment has no entry in BuildersModule, so it is injected through this method.
     */
    fun inject(fragment: HomeFragment)

    fun inject(service: MyFirebaseMessagingService)

}
