/*
 * Sets up the app at launch by building the Dagger component with AppModule and NetModule,
 * injecting this Application, and then initializing Firebase. The injected androidInjector is what
 * Android classes get when they ask this application for injection.
 */
package com.lanrivio.cis

import android.app.Application
import com.google.firebase.FirebaseApp
import com.lanrivio.cis.di.component.DaggerAppComponent
import com.lanrivio.cis.di.modules.AppModule
import com.lanrivio.cis.di.modules.NetModule
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

@Suppress("SPELL_CHECKING_INSPECTION")
class CisLauncherApplication: Application() , HasAndroidInjector {

        @Inject
        lateinit var androidInjector: DispatchingAndroidInjector<Any>

        override fun androidInjector(): AndroidInjector<Any> {
            return androidInjector
        }

        override fun onCreate() {
            super.onCreate()
            // Runs first so the lateinit androidInjector is set before anything reads it.
            DaggerAppComponent.builder().appModule(AppModule(this)).netModule(NetModule()).build().inject(this)
            // Firebase init
            FirebaseApp.initializeApp(this)
        }
}
