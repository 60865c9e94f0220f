/*
 * Declares the Room queries over four local tables: launcher app items, projects, notifications
 * and notification payloads. Reads typed Observable re-emit whenever their table changes, and
 * Single reads emit once. The other methods run synchronously, and because the database builder
 * does not allow main-thread queries they must be called off the main thread. Every app item and
 * project read skips rows whose session_account is "NONE", and each table has a delete-all method.
 */
package com.lanrivio.cis.data.source.local

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.OnConflictStrategy.ABORT
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import androidx.room.Update

import com.lanrivio.cis.data.AppItemEnt
import com.lanrivio.cis.data.NotificationEnt
import com.lanrivio.cis.data.NotificationEntPayload
import com.lanrivio.cis.data.ProjectEnt

import io.reactivex.Observable
import io.reactivex.Single

/**
 * Room generates the implementation; the instance comes from cisDatabase.cisLauncherDao().
 */
@Dao
interface CisLauncherDao {

// -----------App Item----------------------

    @Query("SELECT * FROM tbl_app_item_ent WHERE year_build IS NULL AND session_account != \"NONE\" ORDER BY ID ASC")
    fun queryFavoriteItemApp(): Observable<List<AppItemEnt>>

    /**
     * Uses the same filter as the query above but requires year_build to be set, so the two reads
     * split the non-"NONE" rows into two disjoint lists, both ordered by ID.
     */
    @Query("SELECT * FROM tbl_app_item_ent WHERE year_build IS NOT NULL AND session_account != \"NONE\" ORDER BY ID ASC")
    fun queryFavoriteOtherApp(): Observable<List<AppItemEnt>>

    /**
     * With ABORT a conflicting row throws instead of being written; on success the new row id is
     * returned.
     */
    @Insert(onConflict = ABORT)
    fun insertItemApp(appItemEnt: AppItemEnt): Long

    /**
     * Removes every app item, including "NONE" rows, so open Observables on this table then emit
     * an empty list.
     */
    @Query("DELETE FROM tbl_app_item_ent")
    fun nukeTableAppItemEnt()

    /**
     * Matches on primary key and returns how many rows were deleted, 0 when none matched.
     */
    @Delete
    fun removeBlankItem(appItemEnt: AppItemEnt): Int

// ---------Proyek--------------------------

    @Query("SELECT * FROM tbl_proyek_ent WHERE session_account != \"NONE\" ORDER BY ID ASC")
    fun queryProjectEnt(): Single<List<ProjectEnt>>

    /**
     * Returns a plain list, empty when no row has this kd_proyek, so callers can test for
     * existence.
     */
    @Query("SELECT * FROM tbl_proyek_ent WHERE kd_proyek = :kdProyek AND session_account != \"NONE\"")
    fun queryProjectEntExisting(kdProyek:String): List<ProjectEnt>

    /**
     * REPLACE overwrites a row with the same primary key instead of failing.
     */
    @Insert(onConflict = REPLACE)
    fun insertProjectEnt(projectEnt: ProjectEnt)

    @Query("DELETE FROM tbl_proyek_ent")
    fun nukeTableProjectEnt()

// ----------Notification----------------------

    @Query("SELECT * FROM tbl_notif_ent ORDER BY readable_date_time DESC")
    fun queryNotificationEnt(): Single<List<NotificationEnt>>

    /**
     * Re-emits after each write to the table, so a notification updated to isRead=1 drops out of
     * the next emission.
     */
    @Query("SELECT * FROM tbl_notif_ent WHERE isRead=0 ORDER BY readable_date_time DESC")
    fun queryUnreadNotificationEnt(): Observable<List<NotificationEnt>>

    @Insert(onConflict = REPLACE)
    fun insertNotificationEnt(notificationEnt: NotificationEnt)

    @Query("DELETE FROM tbl_notif_ent")
    fun nukeTableNotificationEnt()

    /**
     * Updates the row with the matching primary key; REPLACE only matters if the new values break
     * a uniqueness constraint.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateNotificationEnt(notificationEnt: NotificationEnt)

// -----------Notification Payload----------------------

    @Query("SELECT * FROM tbl_notif_payload_ent WHERE notification_id = :notificationId")
    fun queryNotificationEntPayload(notificationId: String): List<NotificationEntPayload>

    /**
     * Unlike notifications, payloads use ABORT, so a duplicate key throws rather than overwriting.
     */
    @Insert(onConflict = ABORT)
    fun insertNotificationEntPayload(notificationEntPayload: NotificationEntPayload): Long

    @Query("DELETE FROM tbl_notif_payload_ent")
    fun nukeTableNotificationEntPayload()

}
