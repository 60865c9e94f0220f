/*
 * Stores and reads the launcher's data in four SQLite tables through a Room database: projects,
 * notifications, notification payloads and app items. The constructor builds one insertion, update
 * or deletion adapter per write and one reusable DELETE-all statement per table, and each write
 * method runs exactly one of them inside a transaction on __db. Reads either run at once on the
 * calling thread (the project and payload lookups) or are wrapped in an RxJava Single or
 * Observable that runs the query on subscription. The Observables also re-run whenever their table
 * changes. Every reader maps cursor columns by name into entity constructors, turning SQL NULL
 * into null Strings and stored 0/1 integers into booleans.
 */
package com.lanrivio.cis.data.source.local;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanrivio.cis.data.AppItemEnt;
import com.lanrivio.cis.data.NotificationEnt;
import com.lanrivio.cis.data.NotificationEntPayload;
import com.lanrivio.cis.data.ProjectEnt;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * All fields are final and set once in the constructor; every method afterwards only reads them,
 * so one instance serves any number of calls against the same database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CisLauncherDao_Impl implements CisLauncherDao {
  // Supplies the connection for every adapter and statement, owns the begin/end transaction calls
  // in the write methods, and is the source of change notifications that RxRoom watches for the
  // Observable queries.
  private final RoomDatabase __db;

  // Writes a ProjectEnt with INSERT OR REPLACE: if the new row collides with an existing one on a
  // unique or primary key, SQLite deletes the old row and inserts the new one, so the last write
  // wins.
  private final EntityInsertionAdapter<ProjectEnt> __insertionAdapterOfProjectEnt;

  // Uses INSERT OR IGNORE, unlike the other three insert adapters. A notification that conflicts
  // with an existing row is dropped, and the stored row, including its IsRead and IsClicked flags,
  // stays as it was.
  private final EntityInsertionAdapter<NotificationEnt> __insertionAdapterOfNotificationEnt;

  // Payload rows use INSERT OR REPLACE, so a conflicting payload overwrites the stored one instead
  // of being skipped.
  private final EntityInsertionAdapter<NotificationEntPayload> __insertionAdapterOfNotificationEntPayload;

  // App items also use INSERT OR REPLACE; insertItemApp returns the row id SQLite gives the
  // written row.
  private final EntityInsertionAdapter<AppItemEnt> __insertionAdapterOfAppItemEnt;

  // Deletes app items by formID alone; removeBlankItem is its only user here.
  private final EntityDeletionOrUpdateAdapter<AppItemEnt> __deletionAdapterOfAppItemEnt;

  // Rewrites every column of an existing notification row found by NotifID; used only by
  // updateNotificationEnt.
  private final EntityDeletionOrUpdateAdapter<NotificationEnt> __updateAdapterOfNotificationEnt;

  // The four DELETE-all statements, one per table, are reused between calls through acquire and
  // release rather than rebuilt each time.
  private final SharedSQLiteStatement __preparedStmtOfNukeProjectEnt;

  private final SharedSQLiteStatement __preparedStmtOfNukeAppItemEnt;

  private final SharedSQLiteStatement __preparedStmtOfNukeNotificationEntPayload;

  private final SharedSQLiteStatement __preparedStmtOfNukeNotificationEnt;

  // Builds every adapter and shared statement once, all against the same database; each SQL string
  // is fixed here and does not change per call.
  public CisLauncherDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProjectEnt = new EntityInsertionAdapter<ProjectEnt>(__db) {
      @Override
      public String createQuery() {
        // Placeholder order fixes the bind indexes below: 1 is Kd_Proyek and 2 is Nama_Proyek.
        // Reordering the column list without reordering bind would write names into the code
        // column.
        return "INSERT OR REPLACE INTO `ProjectEnt` (`Kd_Proyek`,`Nama_Proyek`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProjectEnt value) {
        // Each nullable getter is checked first because bindString needs a non-null value; a null
        // code or name is stored as SQL NULL.
        if (value.getKd_Proyek() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKd_Proyek());
        }
        if (value.getNama_Proyek() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNama_Proyek());
        }
      }
    };
    this.__insertionAdapterOfNotificationEnt = new EntityInsertionAdapter<NotificationEnt>(__db) {
      @Override
      public String createQuery() {
        // Twelve placeholders in this order: Messages 1, Title 2, Url 3, FromSender 4, NotifID 5,
        // ProjectCode 6, TimeStamp 7, IsRead 8, IsClicked 9, NoTrans 10, Category 11, Proyek 12.
        // The update adapter reuses the same numbering and adds a thirteenth for its WHERE.
        return "INSERT OR IGNORE INTO `NotificationEnt` (`Messages`,`Title`,`Url`,`FromSender`,`NotifID`,`ProjectCode`,`TimeStamp`,`IsRead`,`IsClicked`,`NoTrans`,`Category`,`Proyek`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationEnt value) {
        if (value.getMessages() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMessages());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUrl());
        }
        if (value.getFromSender() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFromSender());
        }
        if (value.getNotifID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNotifID());
        }
        if (value.getProjectCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProjectCode());
        }
        if (value.getTimeStamp() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTimeStamp());
        }
        // IsRead and IsClicked are primitive booleans here, so there is no null branch. true is
        // stored as 1 and false as 0, which the readers turn back with != 0 and
        // queryUnreadNotificationEnt filters on with isRead = 0.
        final int _tmp = value.getIsRead() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final int _tmp_1 = value.getIsClicked() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        if (value.getNoTrans() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNoTrans());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCategory());
        }
        if (value.getProyek() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getProyek());
        }
      }
    };
    this.__insertionAdapterOfNotificationEntPayload = new EntityInsertionAdapter<NotificationEntPayload>(__db) {
      @Override
      public String createQuery() {
        // The payload table has nine columns and no TimeStamp, Category or Proyek. Its id column
        // is spelled NotifId, and queryNotificationEntPayload matches on that spelling.
        return "INSERT OR REPLACE INTO `NotificationEntPayload` (`Messages`,`Title`,`Url`,`FromSender`,`NotifId`,`ProjectCode`,`IsRead`,`IsClicked`,`NoTrans`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationEntPayload value) {
        if (value.getMessages() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMessages());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUrl());
        }
        if (value.getFromSender() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFromSender());
        }
        if (value.getNotifId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNotifId());
        }
        if (value.getProjectCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProjectCode());
        }
        // Payload flags are nullable Booleans, so they have three stored states: null becomes SQL
        // NULL, true becomes 1 and false becomes 0. queryNotificationEntPayload maps them back the
        // same three ways.
        final Integer _tmp;
        if (value.getIsRead() == null) {
          _tmp = null;
        } else {
          _tmp = value.getIsRead() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        final Integer _tmp_1;
        if (value.getIsClicked() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getIsClicked() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        if (value.getNoTrans() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNoTrans());
        }
      }
    };
    this.__insertionAdapterOfAppItemEnt = new EntityInsertionAdapter<AppItemEnt>(__db) {
      @Override
      public String createQuery() {
        // Eight columns. Columns 3 (imageID), 6 (isFavorite), 7 (sequence) and 8 (scalingFactor)
        // are bound without null checks because their getters return plain numbers or a boolean.
        return "INSERT OR REPLACE INTO `AppItemEnt` (`formID`,`appName`,`imageID`,`intentUri`,`downloadUrl`,`isFavorite`,`sequence`,`scalingFactor`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppItemEnt value) {
        if (value.getFormID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFormID());
        }
        if (value.getAppName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAppName());
        }
        stmt.bindLong(3, value.getImageID());
        if (value.getIntentUri() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIntentUri());
        }
        if (value.getDownloadUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDownloadUrl());
        }
        // isFavorite is stored as 1 or 0, the two values that queryFavoriteItemApp and
        // queryFavoriteOtherApp select on.
        final int _tmp = value.isFavorite() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.getSequence());
        // scalingFactor is written with bindDouble but read back with getFloat, so values
        // round-trip at float precision; for example, 1.5f comes back as 1.5.
        stmt.bindDouble(8, value.getScalingFactor());
      }
    };
    this.__deletionAdapterOfAppItemEnt = new EntityDeletionOrUpdateAdapter<AppItemEnt>(__db) {
      @Override
      public String createQuery() {
        // Only formID goes into the WHERE clause, so any other field values on the passed item are
        // ignored. A null formID binds NULL, which `formID = NULL` never matches, so nothing is
        // deleted.
        return "DELETE FROM `AppItemEnt` WHERE `formID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppItemEnt value) {
        if (value.getFormID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFormID());
        }
      }
    };
    this.__updateAdapterOfNotificationEnt = new EntityDeletionOrUpdateAdapter<NotificationEnt>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT rewrites all twelve columns of the row whose NotifID equals the item's
        // NotifID. If no row matches, nothing changes; a constraint violation aborts the statement
        // and throws.
        return "UPDATE OR ABORT `NotificationEnt` SET `Messages` = ?,`Title` = ?,`Url` = ?,`FromSender` = ?,`NotifID` = ?,`ProjectCode` = ?,`TimeStamp` = ?,`IsRead` = ?,`IsClicked` = ?,`NoTrans` = ?,`Category` = ?,`Proyek` = ? WHERE `NotifID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationEnt value) {
        if (value.getMessages() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMessages());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUrl());
        }
        if (value.getFromSender() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFromSender());
        }
        if (value.getNotifID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNotifID());
        }
        if (value.getProjectCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProjectCode());
        }
        if (value.getTimeStamp() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTimeStamp());
        }
        final int _tmp = value.getIsRead() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final int _tmp_1 = value.getIsClicked() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        if (value.getNoTrans() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNoTrans());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCategory());
        }
        if (value.getProyek() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getProyek());
        }
        // The thirteenth binding repeats NotifID for the WHERE clause, so NotifID is set to the
        // same value it was found by, and an update can never move a row to a new id.
        if (value.getNotifID() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getNotifID());
        }
      }
    };
    // None of the four DELETE statements has a WHERE clause; each removes every row of its table.
    this.__preparedStmtOfNukeProjectEnt = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ProjectEnt";
        return _query;
      }
    };
    this.__preparedStmtOfNukeAppItemEnt = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AppItemEnt";
        return _query;
      }
    };
    this.__preparedStmtOfNukeNotificationEntPayload = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM NotificationEntPayload";
        return _query;
      }
    };
    this.__preparedStmtOfNukeNotificationEnt = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM NotificationEnt";
        return _query;
      }
    };
  }

  // Wraps the single insert in a transaction. setTransactionSuccessful is reached only if insert
  // returns; if insert throws, endTransaction in finally rolls the write back and the exception
  // reaches the caller.
  @Override
  public void insertProjectEnt(final ProjectEnt projectEnt) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProjectEnt.insert(projectEnt);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns nothing, so a caller cannot tell whether INSERT OR IGNORE skipped the notification
  // because a conflicting row already existed.
  @Override
  public void insertNotificationEnt(final NotificationEnt notificationEnt) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotificationEnt.insert(notificationEnt);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the row id from insertAndReturnId. The return inside try still runs the finally block,
  // which commits because the transaction was marked successful just before.
  @Override
  public long insertNotificationEntPayload(final NotificationEntPayload notificationEntPayload) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfNotificationEntPayload.insertAndReturnId(notificationEntPayload);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Same transaction pattern as insertNotificationEntPayload, returning the app item's row id.
  // With INSERT OR REPLACE a conflicting row is replaced, and the id is that of the newly written
  // row.
  @Override
  public long insertItemApp(final AppItemEnt appItemEnt) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfAppItemEnt.insertAndReturnId(appItemEnt);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows the DELETE removed; for example, 0 when no stored item has the
  // passed formID. _total starts at 0 and takes the single handle() count.
  @Override
  public int removeBlankItem(final AppItemEnt appItemEnt) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total +=__deletionAdapterOfAppItemEnt.handle(appItemEnt);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Applies the update inside a transaction. A notification whose NotifID has no stored row, or is
  // null, changes nothing and raises no error, and the void return gives the caller no row count.
  @Override
  public void updateNotificationEnt(final NotificationEnt notificationEnt) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfNotificationEnt.handle(notificationEnt);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Acquires the shared statement before opening the transaction and releases it in finally after
  // ending it, so the statement goes back for reuse even when the delete throws.
  @Override
  public void nukeTableProjectEnt() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeProjectEnt.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeProjectEnt.release(_stmt);
    }
  }

  // Empties AppItemEnt inside a transaction. Subscribers of queryFavoriteItemApp and
  // queryFavoriteOtherApp watch that table, so they re-query after the change.
  @Override
  public void nukeTableAppItemEnt() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeAppItemEnt.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeAppItemEnt.release(_stmt);
    }
  }

  // Clears every payload row; queryNotificationEntPayload then returns an empty list for any id.
  @Override
  public void nukeTableNotificationEntPayload() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeNotificationEntPayload.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeNotificationEntPayload.release(_stmt);
    }
  }

  // Clears all notifications. queryUnreadNotificationEnt subscribers watch this table, so they get
  // a fresh, empty list.
  @Override
  public void nukeTableNotificationEnt() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeNotificationEnt.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeNotificationEnt.release(_stmt);
    }
  }

  // Returns a Single that runs the query on each subscription and emits the list once. It does not
  // watch the table, so later inserts show up only on a new subscription. _statement is shared by
  // every subscription of the returned Single.
  @Override
  public Single<List<ProjectEnt>> queryProjectEnt() {
    final String _sql = "SELECT * FROM ProjectEnt ORDER BY Kd_Proyek";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<ProjectEnt>>() {
      @Override
      public List<ProjectEnt> call() throws Exception {
        // The cursor is closed in finally after the list is built, so the returned list does not
        // depend on it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the column order of SELECT * does not matter; a
          // missing column throws instead of reading the wrong index.
          final int _cursorIndexOfKdProyek = CursorUtil.getColumnIndexOrThrow(_cursor, "Kd_Proyek");
          final int _cursorIndexOfNamaProyek = CursorUtil.getColumnIndexOrThrow(_cursor, "Nama_Proyek");
          // getCount presizes the list to the row count; an empty table yields an empty list,
          // never null.
          final List<ProjectEnt> _result = new ArrayList<ProjectEnt>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProjectEnt _item;
            final String _tmpKd_Proyek;
            if (_cursor.isNull(_cursorIndexOfKdProyek)) {
              _tmpKd_Proyek = null;
            } else {
              _tmpKd_Proyek = _cursor.getString(_cursorIndexOfKdProyek);
            }
            final String _tmpNama_Proyek;
            if (_cursor.isNull(_cursorIndexOfNamaProyek)) {
              _tmpNama_Proyek = null;
            } else {
              _tmpNama_Proyek = _cursor.getString(_cursorIndexOfNamaProyek);
            }
            _item = new ProjectEnt(_tmpKd_Proyek,_tmpNama_Proyek);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when this callable is garbage-collected, not after call(),
      // because every subscription re-runs call() with the same statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<NotificationEnt>> queryNotificationEnt() {
    // Same Single pattern as queryProjectEnt. It lists every notification, read or not, with the
    // greatest TimeStamp value first by SQLite comparison.
    final String _sql = "SELECT * FROM NotificationEnt ORDER BY TimeStamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<NotificationEnt>>() {
      @Override
      public List<NotificationEnt> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "Messages");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "Title");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "Url");
          final int _cursorIndexOfFromSender = CursorUtil.getColumnIndexOrThrow(_cursor, "FromSender");
          final int _cursorIndexOfNotifID = CursorUtil.getColumnIndexOrThrow(_cursor, "NotifID");
          final int _cursorIndexOfProjectCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ProjectCode");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeStamp");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "IsRead");
          final int _cursorIndexOfIsClicked = CursorUtil.getColumnIndexOrThrow(_cursor, "IsClicked");
          final int _cursorIndexOfNoTrans = CursorUtil.getColumnIndexOrThrow(_cursor, "NoTrans");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "Category");
          final int _cursorIndexOfProyek = CursorUtil.getColumnIndexOrThrow(_cursor, "Proyek");
          final List<NotificationEnt> _result = new ArrayList<NotificationEnt>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NotificationEnt _item;
            final String _tmpMessages;
            if (_cursor.isNull(_cursorIndexOfMessages)) {
              _tmpMessages = null;
            } else {
              _tmpMessages = _cursor.getString(_cursorIndexOfMessages);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpFromSender;
            if (_cursor.isNull(_cursorIndexOfFromSender)) {
              _tmpFromSender = null;
            } else {
              _tmpFromSender = _cursor.getString(_cursorIndexOfFromSender);
            }
            final String _tmpNotifID;
            if (_cursor.isNull(_cursorIndexOfNotifID)) {
              _tmpNotifID = null;
            } else {
              _tmpNotifID = _cursor.getString(_cursorIndexOfNotifID);
            }
            final String _tmpProjectCode;
            if (_cursor.isNull(_cursorIndexOfProjectCode)) {
              _tmpProjectCode = null;
            } else {
              _tmpProjectCode = _cursor.getString(_cursorIndexOfProjectCode);
            }
            final String _tmpTimeStamp;
            if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
              _tmpTimeStamp = null;
            } else {
              _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
            }
            // Flags are decoded with != 0, so any non-zero stored value, such as 1, becomes true.
            final boolean _tmpIsRead;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRead);
            _tmpIsRead = _tmp != 0;
            final boolean _tmpIsClicked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsClicked);
            _tmpIsClicked = _tmp_1 != 0;
            final String _tmpNoTrans;
            if (_cursor.isNull(_cursorIndexOfNoTrans)) {
              _tmpNoTrans = null;
            } else {
              _tmpNoTrans = _cursor.getString(_cursorIndexOfNoTrans);
            }
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            final String _tmpProyek;
            if (_cursor.isNull(_cursorIndexOfProyek)) {
              _tmpProyek = null;
            } else {
              _tmpProyek = _cursor.getString(_cursorIndexOfProyek);
            }
            // Argument order must match NotificationEnt's constructor, where the two booleans sit
            // between TimeStamp and NoTrans.
            _item = new NotificationEnt(_tmpMessages,_tmpTitle,_tmpUrl,_tmpFromSender,_tmpNotifID,_tmpProjectCode,_tmpTimeStamp,_tmpIsRead,_tmpIsClicked,_tmpNoTrans,_tmpCategory,_tmpProyek);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Observable<List<NotificationEnt>> queryUnreadNotificationEnt() {
    // isRead matches the IsRead column because SQLite column names are case-insensitive; only rows
    // stored with 0 are returned.
    final String _sql = "SELECT * FROM NotificationEnt WHERE isRead = 0 ORDER BY TimeStamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Unlike the Single queries, this Observable re-runs call() whenever NotificationEnt changes.
    // After updateNotificationEnt stores IsRead true for a row, the next emission leaves that row
    // out.
    return RxRoom.createObservable(__db, false, new String[]{"NotificationEnt"}, new Callable<List<NotificationEnt>>() {
      @Override
      public List<NotificationEnt> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "Messages");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "Title");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "Url");
          final int _cursorIndexOfFromSender = CursorUtil.getColumnIndexOrThrow(_cursor, "FromSender");
          final int _cursorIndexOfNotifID = CursorUtil.getColumnIndexOrThrow(_cursor, "NotifID");
          final int _cursorIndexOfProjectCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ProjectCode");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeStamp");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "IsRead");
          final int _cursorIndexOfIsClicked = CursorUtil.getColumnIndexOrThrow(_cursor, "IsClicked");
          final int _cursorIndexOfNoTrans = CursorUtil.getColumnIndexOrThrow(_cursor, "NoTrans");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "Category");
          final int _cursorIndexOfProyek = CursorUtil.getColumnIndexOrThrow(_cursor, "Proyek");
          final List<NotificationEnt> _result = new ArrayList<NotificationEnt>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NotificationEnt _item;
            final String _tmpMessages;
            if (_cursor.isNull(_cursorIndexOfMessages)) {
              _tmpMessages = null;
            } else {
              _tmpMessages = _cursor.getString(_cursorIndexOfMessages);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpFromSender;
            if (_cursor.isNull(_cursorIndexOfFromSender)) {
              _tmpFromSender = null;
            } else {
              _tmpFromSender = _cursor.getString(_cursorIndexOfFromSender);
            }
            final String _tmpNotifID;
            if (_cursor.isNull(_cursorIndexOfNotifID)) {
              _tmpNotifID = null;
            } else {
              _tmpNotifID = _cursor.getString(_cursorIndexOfNotifID);
            }
            final String _tmpProjectCode;
            if (_cursor.isNull(_cursorIndexOfProjectCode)) {
              _tmpProjectCode = null;
            } else {
              _tmpProjectCode = _cursor.getString(_cursorIndexOfProjectCode);
            }
            final String _tmpTimeStamp;
            if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
              _tmpTimeStamp = null;
            } else {
              _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
            }
            final boolean _tmpIsRead;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRead);
            _tmpIsRead = _tmp != 0;
            final boolean _tmpIsClicked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsClicked);
            _tmpIsClicked = _tmp_1 != 0;
            final String _tmpNoTrans;
            if (_cursor.isNull(_cursorIndexOfNoTrans)) {
              _tmpNoTrans = null;
            } else {
              _tmpNoTrans = _cursor.getString(_cursorIndexOfNoTrans);
            }
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            final String _tmpProyek;
            if (_cursor.isNull(_cursorIndexOfProyek)) {
              _tmpProyek = null;
            } else {
              _tmpProyek = _cursor.getString(_cursorIndexOfProyek);
            }
            _item = new NotificationEnt(_tmpMessages,_tmpTitle,_tmpUrl,_tmpFromSender,_tmpNotifID,_tmpProjectCode,_tmpTimeStamp,_tmpIsRead,_tmpIsClicked,_tmpNoTrans,_tmpCategory,_tmpProyek);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs on the calling thread and returns the matching projects directly; an empty list means no
  // project with that code is stored.
  @Override
  public List<ProjectEnt> queryProjectEntExisting(final String kdProyek) {
    final String _sql = "SELECT * FROM ProjectEnt WHERE Kd_Proyek = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null kdProyek binds NULL, and `Kd_Proyek = NULL` is never true, so the result is then an empty
    // list.
    if (kdProyek == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, kdProyek);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKdProyek = CursorUtil.getColumnIndexOrThrow(_cursor, "Kd_Proyek");
      final int _cursorIndexOfNamaProyek = CursorUtil.getColumnIndexOrThrow(_cursor, "Nama_Proyek");
      final List<ProjectEnt> _result = new ArrayList<ProjectEnt>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProjectEnt _item;
        final String _tmpKd_Proyek;
        if (_cursor.isNull(_cursorIndexOfKdProyek)) {
          _tmpKd_Proyek = null;
        } else {
          _tmpKd_Proyek = _cursor.getString(_cursorIndexOfKdProyek);
        }
        final String _tmpNama_Proyek;
        if (_cursor.isNull(_cursorIndexOfNamaProyek)) {
          _tmpNama_Proyek = null;
        } else {
          _tmpNama_Proyek = _cursor.getString(_cursorIndexOfNamaProyek);
        }
        _item = new ProjectEnt(_tmpKd_Proyek,_tmpNama_Proyek);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released right after use because, unlike in the Rx queries, no callable
      // holds it for later re-runs.
      _statement.release();
    }
  }

  @Override
  public List<NotificationEntPayload> queryNotificationEntPayload(final String notificationId) {
    // As with the project lookup, a null notificationId yields an empty list, not the rows whose NotifId
    // is NULL.
    final String _sql = "SELECT * FROM NotificationEntPayload WHERE NotifId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (notificationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, notificationId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "Messages");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "Title");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "Url");
      final int _cursorIndexOfFromSender = CursorUtil.getColumnIndexOrThrow(_cursor, "FromSender");
      final int _cursorIndexOfNotifId = CursorUtil.getColumnIndexOrThrow(_cursor, "NotifId");
      final int _cursorIndexOfProjectCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ProjectCode");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "IsRead");
      final int _cursorIndexOfIsClicked = CursorUtil.getColumnIndexOrThrow(_cursor, "IsClicked");
      final int _cursorIndexOfNoTrans = CursorUtil.getColumnIndexOrThrow(_cursor, "NoTrans");
      final List<NotificationEntPayload> _result = new ArrayList<NotificationEntPayload>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NotificationEntPayload _item;
        final String _tmpMessages;
        if (_cursor.isNull(_cursorIndexOfMessages)) {
          _tmpMessages = null;
        } else {
          _tmpMessages = _cursor.getString(_cursorIndexOfMessages);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpFromSender;
        if (_cursor.isNull(_cursorIndexOfFromSender)) {
          _tmpFromSender = null;
        } else {
          _tmpFromSender = _cursor.getString(_cursorIndexOfFromSender);
        }
        final String _tmpNotifId;
        if (_cursor.isNull(_cursorIndexOfNotifId)) {
          _tmpNotifId = null;
        } else {
          _tmpNotifId = _cursor.getString(_cursorIndexOfNotifId);
        }
        final String _tmpProjectCode;
        if (_cursor.isNull(_cursorIndexOfProjectCode)) {
          _tmpProjectCode = null;
        } else {
          _tmpProjectCode = _cursor.getString(_cursorIndexOfProjectCode);
        }
        // A NULL IsRead stays null instead of becoming false: stored NULL gives null, 0 gives
        // false and 1 gives true, matching the three states the payload insert writes.
        final Boolean _tmpIsRead;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsRead)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsRead);
        }
        _tmpIsRead = _tmp == null ? null : _tmp != 0;
        final Boolean _tmpIsClicked;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsClicked)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsClicked);
        }
        _tmpIsClicked = _tmp_1 == null ? null : _tmp_1 != 0;
        final String _tmpNoTrans;
        if (_cursor.isNull(_cursorIndexOfNoTrans)) {
          _tmpNoTrans = null;
        } else {
          _tmpNoTrans = _cursor.getString(_cursorIndexOfNoTrans);
        }
        _item = new NotificationEntPayload(_tmpMessages,_tmpTitle,_tmpUrl,_tmpFromSender,_tmpNotifId,_tmpProjectCode,_tmpIsRead,_tmpIsClicked,_tmpNoTrans);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Observable<List<AppItemEnt>> queryFavoriteItemApp() {
    // Returns only favorites (isFavorite = 1), with the rows whose formID is not '000' listed
    // before those whose formID is '000'. A favorite with a NULL formID fails both tests and is
    // returned by neither branch. UNION ALL keeps duplicates, and the outer query adds no ORDER
    // BY.
    final String _sql = "SELECT * FROM ( "
            + "SELECT * FROM AppItemEnt WHERE isFavorite = 1 AND formID != '000' "
            + "UNION ALL "
            + "SELECT * FROM AppItemEnt WHERE isFavorite = 1 AND formID = '000'  "
            + ") a  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches AppItemEnt, so any insert, delete or table clear through this DAO triggers a fresh
    // list.
    return RxRoom.createObservable(__db, false, new String[]{"AppItemEnt"}, new Callable<List<AppItemEnt>>() {
      @Override
      public List<AppItemEnt> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFormID = CursorUtil.getColumnIndexOrThrow(_cursor, "formID");
          final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
          final int _cursorIndexOfImageID = CursorUtil.getColumnIndexOrThrow(_cursor, "imageID");
          final int _cursorIndexOfIntentUri = CursorUtil.getColumnIndexOrThrow(_cursor, "intentUri");
          final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfScalingFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "scalingFactor");
          final List<AppItemEnt> _result = new ArrayList<AppItemEnt>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AppItemEnt _item;
            final String _tmpFormID;
            if (_cursor.isNull(_cursorIndexOfFormID)) {
              _tmpFormID = null;
            } else {
              _tmpFormID = _cursor.getString(_cursorIndexOfFormID);
            }
            final String _tmpAppName;
            if (_cursor.isNull(_cursorIndexOfAppName)) {
              _tmpAppName = null;
            } else {
              _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
            }
            final int _tmpImageID;
            // imageID and sequence are read with getInt, matching the ints passed to AppItemEnt's
            // constructor.
            _tmpImageID = _cursor.getInt(_cursorIndexOfImageID);
            final String _tmpIntentUri;
            if (_cursor.isNull(_cursorIndexOfIntentUri)) {
              _tmpIntentUri = null;
            } else {
              _tmpIntentUri = _cursor.getString(_cursorIndexOfIntentUri);
            }
            final String _tmpDownloadUrl;
            if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
              _tmpDownloadUrl = null;
            } else {
              _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
            }
            final boolean _tmpIsFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp != 0;
            final int _tmpSequence;
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            final float _tmpScalingFactor;
            _tmpScalingFactor = _cursor.getFloat(_cursorIndexOfScalingFactor);
            _item = new AppItemEnt(_tmpFormID,_tmpAppName,_tmpImageID,_tmpIntentUri,_tmpDownloadUrl,_tmpIsFavorite,_tmpSequence,_tmpScalingFactor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Observable<List<AppItemEnt>> queryFavoriteOtherApp() {
    // Returns every non-favorite item with no ordering clause, including any whose formID is
    // '000'.
    final String _sql = "SELECT * FROM AppItemEnt WHERE isFavorite = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Also watches AppItemEnt. If insertItemApp re-stores an item with isFavorite true, that item
    // leaves this list and joins the queryFavoriteItemApp list on their next emissions.
    return RxRoom.createObservable(__db, false, new String[]{"AppItemEnt"}, new Callable<List<AppItemEnt>>() {
      @Override
      public List<AppItemEnt> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFormID = CursorUtil.getColumnIndexOrThrow(_cursor, "formID");
          final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
          final int _cursorIndexOfImageID = CursorUtil.getColumnIndexOrThrow(_cursor, "imageID");
          final int _cursorIndexOfIntentUri = CursorUtil.getColumnIndexOrThrow(_cursor, "intentUri");
          final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfScalingFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "scalingFactor");
          final List<AppItemEnt> _result = new ArrayList<AppItemEnt>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AppItemEnt _item;
            final String _tmpFormID;
            if (_cursor.isNull(_cursorIndexOfFormID)) {
              _tmpFormID = null;
            } else {
              _tmpFormID = _cursor.getString(_cursorIndexOfFormID);
            }
            final String _tmpAppName;
            if (_cursor.isNull(_cursorIndexOfAppName)) {
              _tmpAppName = null;
            } else {
              _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
            }
            final int _tmpImageID;
            _tmpImageID = _cursor.getInt(_cursorIndexOfImageID);
            final String _tmpIntentUri;
            if (_cursor.isNull(_cursorIndexOfIntentUri)) {
              _tmpIntentUri = null;
            } else {
              _tmpIntentUri = _cursor.getString(_cursorIndexOfIntentUri);
            }
            final String _tmpDownloadUrl;
            if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
              _tmpDownloadUrl = null;
            } else {
              _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
            }
            final boolean _tmpIsFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp != 0;
            final int _tmpSequence;
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            final float _tmpScalingFactor;
            _tmpScalingFactor = _cursor.getFloat(_cursorIndexOfScalingFactor);
            _item = new AppItemEnt(_tmpFormID,_tmpAppName,_tmpImageID,_tmpIntentUri,_tmpDownloadUrl,_tmpIsFavorite,_tmpSequence,_tmpScalingFactor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list because every column here uses the built-in string, long or double
  // bindings, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
