/*
 * Defines the SQLite store for four tables (ProjectEnt, AppItemEnt, NotificationEnt,
 * NotificationEntPayload) and hands out the one CisLauncherDao bound to it. createOpenHelper wraps
 * a RoomOpenHelper for schema version 15; its delegate creates, drops and validates the tables and
 * forwards lifecycle events to registered callbacks. createInvalidationTracker watches the same
 * four table names, so any table added to the schema must be named in both places. clearAllTables
 * empties the tables in one transaction, then checkpoints and vacuums the file. The DAO is built
 * lazily on first request and cached in a volatile field shared across threads.
 */
package com.lanrivio.cis.data.source.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class cisDatabase_Impl extends cisDatabase {
  // Cached DAO instance. It is volatile so that the unlocked null check in cisLauncherDao sees a
  // fully published object written by another thread.
  private volatile CisLauncherDao _cisLauncherDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 15 is the schema version. The two strings passed after the delegate are the identity hash,
    // which createAllTables also writes into room_master_table, and the legacy hash;
    // RoomOpenHelper compares them with the file when it opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(15) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS makes each create a no-op on an existing table. The primary keys are
        // Kd_Proyek, formID, NotifID and NotifId, and flag-like fields such as isFavorite, IsRead
        // and IsClicked are stored as INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProjectEnt` (`Kd_Proyek` TEXT NOT NULL, `Nama_Proyek` TEXT NOT NULL, PRIMARY KEY(`Kd_Proyek`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AppItemEnt` (`formID` TEXT NOT NULL, `appName` TEXT NOT NULL, `imageID` INTEGER NOT NULL, `intentUri` TEXT NOT NULL, `downloadUrl` TEXT NOT NULL, `isFavorite` INTEGER NOT NULL, `sequence` INTEGER NOT NULL, `scalingFactor` REAL NOT NULL, PRIMARY KEY(`formID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NotificationEnt` (`Messages` TEXT NOT NULL, `Title` TEXT NOT NULL, `Url` TEXT NOT NULL, `FromSender` TEXT NOT NULL, `NotifID` TEXT NOT NULL, `ProjectCode` TEXT NOT NULL, `TimeStamp` TEXT NOT NULL, `IsRead` INTEGER NOT NULL, `IsClicked` INTEGER NOT NULL, `NoTrans` TEXT NOT NULL, `Category` TEXT NOT NULL, `Proyek` TEXT NOT NULL, PRIMARY KEY(`NotifID`))");
        // Unlike NotificationEnt, only NotifId is NOT NULL here, so payload rows may hold NULL in
        // every other column. This table also has no TimeStamp, Category or Proyek columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NotificationEntPayload` (`Messages` TEXT, `Title` TEXT, `Url` TEXT, `FromSender` TEXT, `NotifId` TEXT NOT NULL, `ProjectCode` TEXT, `IsRead` INTEGER, `IsClicked` INTEGER, `NoTrans` TEXT, PRIMARY KEY(`NotifId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash under the fixed row id 42. INSERT OR REPLACE keeps exactly one
        // row. The value must equal the first hash given to RoomOpenHelper, or the file is
        // rejected on open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b1ea37c55f0a94b10d851909c44eebd7')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `ProjectEnt`");
        _db.execSQL("DROP TABLE IF EXISTS `AppItemEnt`");
        _db.execSQL("DROP TABLE IF EXISTS `NotificationEnt`");
        _db.execSQL("DROP TABLE IF EXISTS `NotificationEntPayload`");
        if (mCallbacks != null) {
          // The list size is read once, so a callback added while the loop runs is not notified
          // this time.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is assigned and the invalidation tracker set up before any callback runs, so a
        // callback's onOpen already sees a usable database and tracker.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes FTS sync triggers before a migration runs. None of these four tables is declared
        // as FTS.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsProjectEnt = new HashMap<String, TableInfo.Column>(2);
        // The Column arguments are name, type, notNull, primary-key position, default value and
        // origin. Position 1 marks the single key column and 0 a non-key column. The defaults are
        // null because the CREATE statements declare none.
        _columnsProjectEnt.put("Kd_Proyek", new TableInfo.Column("Kd_Proyek", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectEnt.put("Nama_Proyek", new TableInfo.Column("Nama_Proyek", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProjectEnt = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProjectEnt = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProjectEnt = new TableInfo("ProjectEnt", _columnsProjectEnt, _foreignKeysProjectEnt, _indicesProjectEnt);
        final TableInfo _existingProjectEnt = TableInfo.read(_db, "ProjectEnt");
        // TableInfo equality covers columns, foreign keys and indices. Changing an entity's
        // columns without a new version and a matching migration therefore makes this branch fire.
        if (!_infoProjectEnt.equals(_existingProjectEnt)) {
          return new RoomOpenHelper.ValidationResult(false, "ProjectEnt(com.lanrivio.cis.data.ProjectEnt).\n"
                  + " Expected:\n" + _infoProjectEnt + "\n"
                  + " Found:\n" + _existingProjectEnt);
        }
        final HashMap<String, TableInfo.Column> _columnsAppItemEnt = new HashMap<String, TableInfo.Column>(8);
        _columnsAppItemEnt.put("formID", new TableInfo.Column("formID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppItemEnt.put("appName", new TableInfo.Column("appName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppItemEnt.put("imageID", new TableInfo.Column("imageID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppItemEnt.put("intentUri", new TableInfo.Column("intentUri", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppItemEnt.put("downloadUrl", new TableInfo.Column("downloadUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppItemEnt.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppItemEnt.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppItemEnt.put("scalingFactor", new TableInfo.Column("scalingFactor", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppItemEnt = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppItemEnt = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppItemEnt = new TableInfo("AppItemEnt", _columnsAppItemEnt, _foreignKeysAppItemEnt, _indicesAppItemEnt);
        final TableInfo _existingAppItemEnt = TableInfo.read(_db, "AppItemEnt");
        if (!_infoAppItemEnt.equals(_existingAppItemEnt)) {
          return new RoomOpenHelper.ValidationResult(false, "AppItemEnt(com.lanrivio.cis.data.AppItemEnt).\n"
                  + " Expected:\n" + _infoAppItemEnt + "\n"
                  + " Found:\n" + _existingAppItemEnt);
        }
        final HashMap<String, TableInfo.Column> _columnsNotificationEnt = new HashMap<String, TableInfo.Column>(12);
        _columnsNotificationEnt.put("Messages", new TableInfo.Column("Messages", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEnt.put("Title", new TableInfo.Column("Title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEnt.put("Url", new TableInfo.Column("Url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEnt.put("FromSender", new TableInfo.Column("FromSender", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEnt.put("NotifID", new TableInfo.Column("NotifID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEnt.put("ProjectCode", new TableInfo.Column("ProjectCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEnt.put("TimeStamp", new TableInfo.Column("TimeStamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEnt.put("IsRead", new TableInfo.Column("IsRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEnt.put("IsClicked", new TableInfo.Column("IsClicked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEnt.put("NoTrans", new TableInfo.Column("NoTrans", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEnt.put("Category", new TableInfo.Column("Category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEnt.put("Proyek", new TableInfo.Column("Proyek", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationEnt = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationEnt = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationEnt = new TableInfo("NotificationEnt", _columnsNotificationEnt, _foreignKeysNotificationEnt, _indicesNotificationEnt);
        final TableInfo _existingNotificationEnt = TableInfo.read(_db, "NotificationEnt");
        if (!_infoNotificationEnt.equals(_existingNotificationEnt)) {
          return new RoomOpenHelper.ValidationResult(false, "NotificationEnt(com.lanrivio.cis.data.NotificationEnt).\n"
                  + " Expected:\n" + _infoNotificationEnt + "\n"
                  + " Found:\n" + _existingNotificationEnt);
        }
        final HashMap<String, TableInfo.Column> _columnsNotificationEntPayload = new HashMap<String, TableInfo.Column>(9);
        // notNull is false for every payload column except NotifId, mirroring the nullable columns
        // in the CREATE statement above. For example, a NOT NULL Messages column in the file would
        // fail this check.
        _columnsNotificationEntPayload.put("Messages", new TableInfo.Column("Messages", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEntPayload.put("Title", new TableInfo.Column("Title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEntPayload.put("Url", new TableInfo.Column("Url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEntPayload.put("FromSender", new TableInfo.Column("FromSender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEntPayload.put("NotifId", new TableInfo.Column("NotifId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEntPayload.put("ProjectCode", new TableInfo.Column("ProjectCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEntPayload.put("IsRead", new TableInfo.Column("IsRead", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEntPayload.put("IsClicked", new TableInfo.Column("IsClicked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEntPayload.put("NoTrans", new TableInfo.Column("NoTrans", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationEntPayload = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationEntPayload = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationEntPayload = new TableInfo("NotificationEntPayload", _columnsNotificationEntPayload, _foreignKeysNotificationEntPayload, _indicesNotificationEntPayload);
        final TableInfo _existingNotificationEntPayload = TableInfo.read(_db, "NotificationEntPayload");
        if (!_infoNotificationEntPayload.equals(_existingNotificationEntPayload)) {
          return new RoomOpenHelper.ValidationResult(false, "NotificationEntPayload(com.lanrivio.cis.data.NotificationEntPayload).\n"
                  + " Expected:\n" + _infoNotificationEntPayload + "\n"
                  + " Found:\n" + _existingNotificationEntPayload);
        }
        // Reached only when all four tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b1ea37c55f0a94b10d851909c44eebd7", "b289daed49ea73c28f5fc8bc92076723");
    // Opens the file under the configured name. A null name gives an in-memory database instead.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration supplies the concrete SQLite implementation. The callback
    // above runs through whatever helper it returns.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views. The tracker
    // therefore reports changes only for the four tables named below.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ProjectEnt","AppItemEnt","NotificationEnt","NotificationEntPayload");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, because the
    // deletes, checkpoint and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes share one transaction. Either every table is emptied, or, if any delete
      // throws, none of them is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ProjectEnt`");
      _db.execSQL("DELETE FROM `AppItemEnt`");
      _db.execSQL("DELETE FROM `NotificationEnt`");
      _db.execSQL("DELETE FROM `NotificationEntPayload`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, after the transaction ends, even when a delete failed. A full WAL
      // checkpoint writes pending pages into the main file, and the cursor is closed right away.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open. Otherwise it rebuilds the file to reclaim the space freed by the deletes.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps the DAO class to the converter classes it requires, as listed by CisLauncherDao_Impl,
    // so Room can check at setup that each was supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CisLauncherDao.class, CisLauncherDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Returns an empty set, since no auto-migration specs are required.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Returns an empty fixed-size list, so no auto-migrations are added here.
    List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public CisLauncherDao cisLauncherDao() {
    if (_cisLauncherDao != null) {
      return _cisLauncherDao;
    } else {
      synchronized(this) {
        if(_cisLauncherDao == null) {
          _cisLauncherDao = new CisLauncherDao_Impl(this);
        }
        return _cisLauncherDao;
      }
    }
  }
}
