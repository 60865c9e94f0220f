/*
 * Supplies app-wide objects to the Dagger graph from the Application given to the constructor.
 * These are the Room database and its DAO, a Context and a NetworkUtil, plus fresh LayoutManager
 * and SessionManager instances per injection.
 */
package com.lanrivio.cis.di.modules

import android.app.Application
import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.room.Room

import com.lanrivio.cis.controller.SessionManager
import com.lanrivio.cis.data.source.local.CisLauncherDao
import com.lanrivio.cis.data.source.local.cisDatabase
import com.lanrivio.cis.utility.Constants
import com.lanrivio.cis.utility.NetworkUtil

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AppModule(val app: Application) {

    @Provides
    @Singleton
    fun provideApplication(): Application {
        return app
    }

    /**
     * When the stored schema version differs and no migration exists, all tables are dropped and
     * recreated, losing local data.
     */
    @Provides
    @Singleton
    fun provideCisLauncherDatabase(app: Application): cisDatabase =
        Room.databaseBuilder(app, cisDatabase::class.java, Constants.DATABASE_NAME)
            .fallbackToDestructiveMigration()
            .build()

    /**
     * Singleton scope means every injection shares one DAO from the single database.
     */
    @Provides
    @Singleton
    fun provideCisLauncherDao(database: cisDatabase): CisLauncherDao = database.cisLauncherDao()

    /**
     * Returns the application's base context, not the Application object itself.
     */
    @Provides
    @Singleton
    fun provideContext(): Context {
        return app.baseContext
    }

    @Provides
    @Singleton
    fun provideUtils(): NetworkUtil {
        return NetworkUtil()
    }

    /**
     * Unscoped, so each injection gets a new manager; a LayoutManager can serve only one
     * RecyclerView at a time.
     */
    @Provides
    fun provideLinearLayoutManager(context: Context): LinearLayoutManager {
        return LinearLayoutManager(context)
    }

    /**
     * Unscoped, so each injection point gets its own SessionManager.
     */
    @Provides
    fun provideSessionManager(): SessionManager {
        return SessionManager(app.baseContext)
    }

}
