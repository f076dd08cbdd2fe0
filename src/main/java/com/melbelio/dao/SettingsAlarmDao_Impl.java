/*
 * Stores and reads alarm settings in the SQLite table settingsalarm through a Room database. The
 * constructor prepares an insert that ignores key clashes, a delete and an update keyed by the
 * entity's id, and two shared statements that delete either every row or the row with a given id.
 * Each write method runs one of these in its own transaction. The enabled flag travels as 1 or 0
 * in both directions. list returns every row sorted by alarm, while get returns the first row with
 * a given id, or null.
 */
package com.melbelio.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melbelio.entities.SettingsAlarm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SettingsAlarmDao_Impl implements SettingsAlarmDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SettingsAlarm> __insertionAdapterOfSettingsAlarm;

  private final EntityDeletionOrUpdateAdapter<SettingsAlarm> __deletionAdapterOfSettingsAlarm;

  private final EntityDeletionOrUpdateAdapter<SettingsAlarm> __updateAdapterOfSettingsAlarm;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public SettingsAlarmDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSettingsAlarm = new EntityInsertionAdapter<SettingsAlarm>(__db) {
      @Override
      protected String createQuery() {
        // As with POI, an id of 0 becomes NULL so SQLite assigns a key, but a clash on an existing
        // id keeps that row, as the DAO declares.
        return "INSERT OR IGNORE INTO `settingsalarm` (`id`,`id_user`,`id_alarm`,`enabled`,`alarm`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SettingsAlarm value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.id_user);
        stmt.bindLong(3, value.id_alarm);
        final int _tmp;
        // true is stored as 1 and false as 0, the integer form that list and get turn back into a
        // boolean.
        _tmp = value.enabled ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.alarm == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.alarm);
        }
      }
    };
    this.__deletionAdapterOfSettingsAlarm = new EntityDeletionOrUpdateAdapter<SettingsAlarm>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `settingsalarm` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SettingsAlarm value) {
        // Only the id is bound, so the entity's other fields play no part in which row is removed.
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfSettingsAlarm = new EntityDeletionOrUpdateAdapter<SettingsAlarm>(__db) {
      @Override
      protected String createQuery() {
        // Parameters 1 and 6 both take value.id, so the key itself never changes: an entity with
        // id 3 rewrites the other four columns of row 3 only, and nothing if row 3 is absent.
        return "UPDATE OR ABORT `settingsalarm` SET `id` = ?,`id_user` = ?,`id_alarm` = ?,`enabled` = ?,`alarm` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SettingsAlarm value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.id_user);
        stmt.bindLong(3, value.id_alarm);
        final int _tmp;
        _tmp = value.enabled ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.alarm == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.alarm);
        }
        stmt.bindLong(6, value.id);
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every alarm setting is removed.
        final String _query = "delete from settingsalarm";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes by a raw id for callers without an entity; the delete(SettingsAlarm) overload
        // reaches the same row through the entity's id.
        final String _query = "delete from settingsalarm WHERE id=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SettingsAlarm settingAlarm) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An id clash is skipped by the insert rather than thrown, so the transaction still commits
      // with the old row kept.
      __insertionAdapterOfSettingsAlarm.insert(settingAlarm);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SettingsAlarm settingAlarm) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSettingsAlarm.handle(settingAlarm);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SettingsAlarm settingAlarm) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSettingsAlarm.handle(settingAlarm);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is given back in the outer finally, so it is returned even when the
    // delete or the commit fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // Each call rebinds the single placeholder, so an id left over from an earlier call is
    // replaced before the delete runs.
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<SettingsAlarm> list() {
    // Sorted by the alarm text; in SQLite's ascending order, NULL alarms come first.
    final String _sql = "select * from settingsalarm order by alarm";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdUser = CursorUtil.getColumnIndexOrThrow(_cursor, "id_user");
      final int _cursorIndexOfIdAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "id_alarm");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
      final int _cursorIndexOfAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "alarm");
      final List<SettingsAlarm> _result = new ArrayList<SettingsAlarm>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SettingsAlarm _item;
        _item = new SettingsAlarm();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.id_user = _cursor.getInt(_cursorIndexOfIdUser);
        _item.id_alarm = _cursor.getInt(_cursorIndexOfIdAlarm);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEnabled);
        // Any nonzero stored value reads as true, so 2 gives true and only 0 gives false.
        _item.enabled = _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfAlarm)) {
          _item.alarm = null;
        } else {
          _item.alarm = _cursor.getString(_cursorIndexOfAlarm);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SettingsAlarm get(final long id) {
    final String _sql = "select * from settingsalarm WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdUser = CursorUtil.getColumnIndexOrThrow(_cursor, "id_user");
      final int _cursorIndexOfIdAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "id_alarm");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
      final int _cursorIndexOfAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "alarm");
      final SettingsAlarm _result;
      // Only the first matching row is read; when none matches the method returns null, so callers
      // must check the result.
      if(_cursor.moveToFirst()) {
        _result = new SettingsAlarm();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.id_user = _cursor.getInt(_cursorIndexOfIdUser);
        _result.id_alarm = _cursor.getInt(_cursorIndexOfIdAlarm);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEnabled);
        _result.enabled = _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfAlarm)) {
          _result.alarm = null;
        } else {
          _result.alarm = _cursor.getString(_cursorIndexOfAlarm);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because the boolean and the other fields map to SQLite types without a
  // converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
