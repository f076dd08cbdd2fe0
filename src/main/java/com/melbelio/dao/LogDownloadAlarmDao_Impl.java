/*
 * Stores alarm-download log rows in log_download_alarms through Room. Every write runs in its own
 * transaction. insert and insertAll bind the same four columns through __bind but differ on an id
 * clash: insert replaces the row, and insertAll aborts. update matches on id, delete and clear
 * remove one or all rows, and getList reads everything newest first.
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

import com.melbelio.entities.Converters;
import com.melbelio.entities.LogDownloadAlarm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The date field is stored in the datetime column that getList orders by, as text through
 * entities.Converters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LogDownloadAlarmDao_Impl implements LogDownloadAlarmDao {
  private final RoomDatabase __db;

  // Overwrites a row that already has the same id.
  private final EntityInsertionAdapter<LogDownloadAlarm> __insertionAdapterOfLogDownloadAlarm;

  private final Converters __converters = new Converters();

  // Aborts on an id that already exists; used by insertAll.
  private final EntityInsertionAdapter<LogDownloadAlarm> __insertionAdapterOfLogDownloadAlarm_1;

  private final EntityDeletionOrUpdateAdapter<LogDownloadAlarm> __updateAdapterOfLogDownloadAlarm;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public LogDownloadAlarmDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLogDownloadAlarm = new EntityInsertionAdapter<LogDownloadAlarm>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `log_download_alarms` (`id`,`datetime`,`success`,`descr`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, LogDownloadAlarm value) {
        __bind(stmt, value);
      }
    };
    this.__insertionAdapterOfLogDownloadAlarm_1 = new EntityInsertionAdapter<LogDownloadAlarm>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR ABORT INTO `log_download_alarms` (`id`,`datetime`,`success`,`descr`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, LogDownloadAlarm value) {
        __bind(stmt, value);
      }
    };
    this.__updateAdapterOfLogDownloadAlarm = new EntityDeletionOrUpdateAdapter<LogDownloadAlarm>(__db) {
      @Override
      protected String createQuery() {
        // Columns 1 to 4 are bound by __bind as for inserts; slot 5 is the WHERE id.
        return "UPDATE OR ABORT `log_download_alarms` SET `id` = ?,`datetime` = ?,`success` = ?,`descr` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, LogDownloadAlarm value) {
        __bind(stmt, value);
        // A null id binds NULL, and id = NULL matches nothing in SQL, so the update then changes
        // no row.
        if (value.id == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.id);
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM log_download_alarms WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM log_download_alarms";
        return _query;
      }
    };
  }

  // Binding order must follow the column list in the insert and update queries: id, datetime,
  // success, descr.
  private void __bind(SupportSQLiteStatement stmt, LogDownloadAlarm value) {
    if (value.id == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindLong(1, value.id);
    }
    // bindString does not take null, so a null from dateToString or a null descr makes the bind
    // throw.
    stmt.bindString(2, __converters.dateToString(value.date));
    // true is stored as 1 and false as 0, while null stays NULL, so all three states survive the
    // round trip.
    final Integer _tmp = value.success == null ? null : (value.success ? 1 : 0);
    if (_tmp == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindLong(3, _tmp);
    }
    stmt.bindString(4, value.descr);
  }

  @Override
  public void insert(final LogDownloadAlarm data) {
    // Room refuses this blocking call while a suspending transaction is open on the current
    // thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLogDownloadAlarm.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<LogDownloadAlarm> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If any row clashes, the abort throws before setTransactionSuccessful, so endTransaction
      // rolls back the whole list: with three rows and the second clashing, none are kept.
      __insertionAdapterOfLogDownloadAlarm_1.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final LogDownloadAlarm data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A row with no matching id changes nothing and raises no error.
      __updateAdapterOfLogDownloadAlarm.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final int id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is borrowed and given back in the outer finally, even if the delete
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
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
  public void clear() {
    __db.assertNotSuspendingTransaction();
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
  public List<LogDownloadAlarm> getList() {
    // datetime is text, so DESC sorts by string; this gives newest first only when the converter's
    // format sorts like time.
    final String _sql = "SELECT * FROM log_download_alarms ORDER BY datetime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime");
      final int _cursorIndexOfSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "success");
      final int _cursorIndexOfDescr = CursorUtil.getColumnIndexOrThrow(_cursor, "descr");
      // Sized from the cursor count so the list does not have to grow.
      final List<LogDownloadAlarm> _result = new ArrayList<LogDownloadAlarm>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LogDownloadAlarm _item;
        _item = new LogDownloadAlarm();
        // A NULL id reads back as null rather than 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getInt(_cursorIndexOfId);
        }
        _item.date = __converters.fromString(_cursor.getString(_cursorIndexOfDate));
        if (_cursor.isNull(_cursorIndexOfSuccess)) {
          _item.success = null;
        } else {
          // Any non-zero value reads as true.
          _item.success = _cursor.getInt(_cursorIndexOfSuccess) != 0;
        }
        _item.descr = _cursor.getString(_cursorIndexOfDescr);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and query are released even when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty: Converters is built inside this class, so nothing has to be provided to the database
  // for it.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
