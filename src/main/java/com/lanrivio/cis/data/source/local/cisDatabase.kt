/*
 * Defines the Room database holding the four entity tables and exposes the one DAO through which
 * all of them are read and written.
 */
package com.lanrivio.cis.data.source.local

import androidx.room.Database
import androidx.room.RoomDatabase

import com.lanrivio.cis.data.AppItemEnt
import com.lanrivio.cis.data.NotificationEnt
import com.lanrivio.cis.data.NotificationEntPayload
import com.lanrivio.cis.data.ProjectEnt

/**
 * Because AppModule builds this with fallbackToDestructiveMigration, raising the version without a
 * migration wipes stored data.
 */
@Database(entities = arrayOf(AppItemEnt::class, ProjectEnt::class,
                                NotificationEnt::class, NotificationEntPayload::class),
            version = 8, exportSchema = false)
 abstract class cisDatabase: RoomDatabase() {
    abstract fun cisLauncherDao(): CisLauncherDao

}
