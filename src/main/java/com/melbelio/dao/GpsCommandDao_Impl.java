/*
 * Stores, updates and observes GPS command records in the GpsCommand table through Room. The
 * constructor prepares entity adapters for insert-or-replace, delete by id and full update by id.
 * It also prepares two reusable SQL statements: one rewrites only the msg of a given id and the
 * other clears the table. Every write runs in its own transaction that rolls back if execution
 * throws. getCommands returns LiveData that re-runs its query whenever the table changes, while
 * getGpsCommand reads one row synchronously; both map columns the same way, turning SQL NULL into
 * Java null for the string fields.
 */
package com.melbelio.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melbelio.gpscommand.GpsCommand;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GpsCommandDao_Impl implements GpsCommandDao {
  private final RoomDatabase __db;

  // Insert adapter; its SQL is compiled once and reused for each insert call.
  private final EntityInsertionAdapter<GpsCommand> __insertionAdapterOfGpsCommand;

  private final EntityDeletionOrUpdateAdapter<GpsCommand> __deletionAdapterOfGpsCommand;

  private final EntityDeletionOrUpdateAdapter<GpsCommand> __updateAdapterOfGpsCommand;

  private final SharedSQLiteStatement __preparedStmtOfUpdateGpsCommand;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public GpsCommandDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGpsCommand = new EntityInsertionAdapter<GpsCommand>(__db) {
      @Override
      protected String createQuery() {
        // INSERT OR REPLACE overwrites an existing row with the same id; nullif(?, 0) turns an
        // unset id of 0 into NULL so it is not stored as key 0.
        return "INSERT OR REPLACE INTO `GpsCommand` (`id`,`cmdid`,`sent_date`,`response_date`,`msg`,`response`,`nopol`,`imei`,`protocol`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, GpsCommand value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.cmdid);
        // Each nullable string is bound as SQL NULL when the field is null; these are the NULLs
        // the readers turn back into null.
        if (value.sent_date == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.sent_date);
        }
        if (value.response_date == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.response_date);
        }
        if (value.msg == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.msg);
        }
        if (value.response == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.response);
        }
        if (value.nopol == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.nopol);
        }
        if (value.imei == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.imei);
        }
        // protocol and status are numeric and always bound; status is later read back through a
        // byte cast.
        stmt.bindLong(9, value.protocol);
        stmt.bindLong(10, value.status);
      }
    };
    // Delete adapter matches only on id; every other field of the passed object is ignored.
    this.__deletionAdapterOfGpsCommand = new EntityDeletionOrUpdateAdapter<GpsCommand>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `GpsCommand` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, GpsCommand value) {
        stmt.bindLong(1, value.id);
      }
    };
    // Update adapter rewrites every column of the row whose id equals value.id; the 11th slot is
    // that WHERE key, and a missing row leaves the table unchanged.
    this.__updateAdapterOfGpsCommand = new EntityDeletionOrUpdateAdapter<GpsCommand>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `GpsCommand` SET `id` = ?,`cmdid` = ?,`sent_date` = ?,`response_date` = ?,`msg` = ?,`response` = ?,`nopol` = ?,`imei` = ?,`protocol` = ?,`status` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, GpsCommand value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.cmdid);
        if (value.sent_date == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.sent_date);
        }
        if (value.response_date == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.response_date);
        }
        if (value.msg == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.msg);
        }
        if (value.response == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.response);
        }
        if (value.nopol == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.nopol);
        }
        if (value.imei == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.imei);
        }
        stmt.bindLong(9, value.protocol);
        stmt.bindLong(10, value.status);
        stmt.bindLong(11, value.id);
      }
    };
    // Reusable statement that changes only msg and leaves the other columns as they are.
    this.__preparedStmtOfUpdateGpsCommand = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE gpscommand set msg=? where id=?";
        return _query;
      }
    };
    // Reusable statement that removes every row of the table.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM gpscommand";
        return _query;
      }
    };
  }

  @Override
  public void insert(final GpsCommand cmd) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGpsCommand.insert(cmd);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final GpsCommand cmd) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfGpsCommand.handle(cmd);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final GpsCommand cmd) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfGpsCommand.handle(cmd);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateGpsCommand(final String msg, final long cmd_id) {
    __db.assertNotSuspendingTransaction();
    // Acquires the shared compiled statement; it must be released after use, which the outer
    // finally guarantees even if execution fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGpsCommand.acquire();
    // A null msg sets the column to NULL rather than failing.
    if (msg == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, msg);
    }
    // Binding happens before the transaction starts; the update matches the row by id, and an
    // unknown id changes nothing.
    _stmt.bindLong(2, cmd_id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateGpsCommand.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Same acquire, transact and release pattern as updateGpsCommand, with no parameters to bind.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<GpsCommand>> getCommands() {
    final String _sql = "select * from gpscommand";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches the gpscommand table; whenever a write through this database touches
    // it, the Callable below runs again and emits a fresh list. false means the query is not run
    // inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"gpscommand"}, false, new Callable<List<GpsCommand>>() {
      @Override
      public List<GpsCommand> call() throws Exception {
        // The same pooled query object is reused on every re-run, so it is not released here, only
        // the cursor is.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCmdid = CursorUtil.getColumnIndexOrThrow(_cursor, "cmdid");
          final int _cursorIndexOfSentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_date");
          final int _cursorIndexOfResponseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "response_date");
          final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
          final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
          final int _cursorIndexOfNopol = CursorUtil.getColumnIndexOrThrow(_cursor, "nopol");
          final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
          final int _cursorIndexOfProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          // Capacity is set to the row count so the list does not grow during the loop; an empty
          // table yields an empty list, not null.
          final List<GpsCommand> _result = new ArrayList<GpsCommand>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GpsCommand _item;
            _item = new GpsCommand();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.cmdid = _cursor.getInt(_cursorIndexOfCmdid);
            if (_cursor.isNull(_cursorIndexOfSentDate)) {
              _item.sent_date = null;
            } else {
              _item.sent_date = _cursor.getString(_cursorIndexOfSentDate);
            }
            if (_cursor.isNull(_cursorIndexOfResponseDate)) {
              _item.response_date = null;
            } else {
              _item.response_date = _cursor.getString(_cursorIndexOfResponseDate);
            }
            if (_cursor.isNull(_cursorIndexOfMsg)) {
              _item.msg = null;
            } else {
              _item.msg = _cursor.getString(_cursorIndexOfMsg);
            }
            if (_cursor.isNull(_cursorIndexOfResponse)) {
              _item.response = null;
            } else {
              _item.response = _cursor.getString(_cursorIndexOfResponse);
            }
            if (_cursor.isNull(_cursorIndexOfNopol)) {
              _item.nopol = null;
            } else {
              _item.nopol = _cursor.getString(_cursorIndexOfNopol);
            }
            if (_cursor.isNull(_cursorIndexOfImei)) {
              _item.imei = null;
            } else {
              _item.imei = _cursor.getString(_cursorIndexOfImei);
            }
            _item.protocol = _cursor.getInt(_cursorIndexOfProtocol);
            // status is read as a short and narrowed to byte, so stored values outside -128 to 127
            // wrap, for example 200 becomes -56.
            _item.status = (byte) _cursor.getShort(_cursorIndexOfStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object is returned to its pool only when the Callable is garbage-collected,
      // because the LiveData may re-run it any number of times before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public GpsCommand getGpsCommand(final long cmd_id) {
    final String _sql = "select * from gpscommand where id=?";
    // The second argument reserves one bind slot, which the id fills below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cmd_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCmdid = CursorUtil.getColumnIndexOrThrow(_cursor, "cmdid");
      final int _cursorIndexOfSentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_date");
      final int _cursorIndexOfResponseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "response_date");
      final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
      final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
      final int _cursorIndexOfNopol = CursorUtil.getColumnIndexOrThrow(_cursor, "nopol");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final GpsCommand _result;
      // Only the first matching row is mapped; when no row has this id the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new GpsCommand();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.cmdid = _cursor.getInt(_cursorIndexOfCmdid);
        if (_cursor.isNull(_cursorIndexOfSentDate)) {
          _result.sent_date = null;
        } else {
          _result.sent_date = _cursor.getString(_cursorIndexOfSentDate);
        }
        if (_cursor.isNull(_cursorIndexOfResponseDate)) {
          _result.response_date = null;
        } else {
          _result.response_date = _cursor.getString(_cursorIndexOfResponseDate);
        }
        if (_cursor.isNull(_cursorIndexOfMsg)) {
          _result.msg = null;
        } else {
          _result.msg = _cursor.getString(_cursorIndexOfMsg);
        }
        if (_cursor.isNull(_cursorIndexOfResponse)) {
          _result.response = null;
        } else {
          _result.response = _cursor.getString(_cursorIndexOfResponse);
        }
        if (_cursor.isNull(_cursorIndexOfNopol)) {
          _result.nopol = null;
        } else {
          _result.nopol = _cursor.getString(_cursorIndexOfNopol);
        }
        if (_cursor.isNull(_cursorIndexOfImei)) {
          _result.imei = null;
        } else {
          _result.imei = _cursor.getString(_cursorIndexOfImei);
        }
        _result.protocol = _cursor.getInt(_cursorIndexOfProtocol);
        _result.status = (byte) _cursor.getShort(_cursorIndexOfStatus);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released in finally, so both happen even if mapping a
      // column throws.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed since every column maps to a long, int, byte or string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
