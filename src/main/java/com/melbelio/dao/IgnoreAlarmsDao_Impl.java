/*
 * Keeps IgnoreAlarm rows in the database, each holding id, alarm_id, vh_id and the nullable
 * strings nopol and alarm. It offers a single-row insert, delete by id, delete-all and an
 * unordered full read. Each write runs in its own transaction, which commits only after the
 * statement succeeds. The read maps each cursor row into a fresh IgnoreAlarm. There is no update
 * adapter, so changing a stored row goes through insert, whose OR REPLACE rule overwrites a row
 * with the same key.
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

import com.melbelio.entities.IgnoreAlarm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class IgnoreAlarmsDao_Impl implements IgnoreAlarmsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<IgnoreAlarm> __insertionAdapterOfIgnoreAlarm;

  private final EntityDeletionOrUpdateAdapter<IgnoreAlarm> __deletionAdapterOfIgnoreAlarm;

  /**
   * Reusable DELETE statement for clear; acquire and release must pair up around each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public IgnoreAlarmsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIgnoreAlarm = new EntityInsertionAdapter<IgnoreAlarm>(__db) {
      @Override
      protected String createQuery() {
        // The id is bound exactly as given, so 0 is stored as 0 rather than replaced by a fresh
        // key. When id is the key, two inserts with the same id leave only the later row, because
        // OR REPLACE swaps out the old one.
        return "INSERT OR REPLACE INTO `IgnoreAlarm` (`id`,`alarm_id`,`vh_id`,`nopol`,`alarm`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, IgnoreAlarm value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.alarm_id);
        stmt.bindLong(3, value.vh_id);
        // A null string is bound as SQL NULL, since bindString is not given null.
        if (value.nopol == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.nopol);
        }
        if (value.alarm == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.alarm);
        }
      }
    };
    this.__deletionAdapterOfIgnoreAlarm = new EntityDeletionOrUpdateAdapter<IgnoreAlarm>(__db) {
      @Override
      protected String createQuery() {
        // Matches on id only, so the other fields of the argument need not equal the stored row.
        return "DELETE FROM `IgnoreAlarm` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, IgnoreAlarm value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite table names are case-insensitive, so this lowercase name reaches the same
        // IgnoreAlarm table the adapters write to.
        final String _query = "delete from ignorealarm";
        return _query;
      }
    };
  }

  @Override
  public void insert(final IgnoreAlarm ignoreAlarm) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the adapter throws, the success flag is never set and endTransaction rolls the insert
      // back.
      __insertionAdapterOfIgnoreAlarm.insert(ignoreAlarm);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteIgnoreAlarm(final IgnoreAlarm ignoreAlarm) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfIgnoreAlarm.handle(ignoreAlarm);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the transaction and released in the outer finally, so a
    // failed delete still returns it.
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
  public List<IgnoreAlarm> getIgnoreAlarms() {
    // Without ORDER BY the list order is whatever SQLite returns, and callers should not depend on
    // it.
    final String _sql = "select * from ignorealarm";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAlarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "alarm_id");
      final int _cursorIndexOfVhId = CursorUtil.getColumnIndexOrThrow(_cursor, "vh_id");
      final int _cursorIndexOfNopol = CursorUtil.getColumnIndexOrThrow(_cursor, "nopol");
      final int _cursorIndexOfAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "alarm");
      // The list is presized to the row count; an empty table yields an empty list rather than
      // null.
      final List<IgnoreAlarm> _result = new ArrayList<IgnoreAlarm>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final IgnoreAlarm _item;
        _item = new IgnoreAlarm();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.alarm_id = _cursor.getInt(_cursorIndexOfAlarmId);
        _item.vh_id = _cursor.getInt(_cursorIndexOfVhId);
        if (_cursor.isNull(_cursorIndexOfNopol)) {
          _item.nopol = null;
        } else {
          _item.nopol = _cursor.getString(_cursorIndexOfNopol);
        }
        if (_cursor.isNull(_cursorIndexOfAlarm)) {
          _item.alarm = null;
        } else {
          _item.alarm = _cursor.getString(_cursorIndexOfAlarm);
        }
        _result.add(_item);
      }
      // Each call builds a new list; later changes to the table do not reach it.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because all mapped fields are ints or Strings.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
