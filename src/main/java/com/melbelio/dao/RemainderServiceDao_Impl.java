/*
 * Stores RemainderService rows in a Room-managed SQLite table and reads them back as objects.
 * Writes take three paths. An insertion adapter replaces any row it conflicts with. An update
 * adapter rewrites every column of the row that matches the object's id. Two reusable shared
 * statements delete one row by id or every row. Each write runs in its own transaction, which
 * commits only if the statement finishes without throwing. Each read builds a query, walks the
 * cursor and copies the 25 columns into new objects, then closes the cursor and releases the query
 * in finally.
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

import com.melbelio.entities.RemainderService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * DAO Implementation for {@link RemainderService} entity.
 */
public final class RemainderServiceDao_Impl implements RemainderServiceDao {
  /**
   * Database handle shared by every adapter and statement below. Each write method opens and ends
   * its transaction on it, and each read method runs its cursor through it.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE text and the binder that maps one object onto its 25 placeholders.
   */
  private final EntityInsertionAdapter<RemainderService> __insertionAdapterOfRemainderService;

  /**
   * Holds the UPDATE text and the binder that maps one object onto 26 placeholders: the 25 SET
   * values plus the id in the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<RemainderService> __updateAdapterOfRemainderService;

  /**
   * Reusable single-row delete statement. Callers must acquire it, bind the id and release it
   * afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Reusable statement that empties the table. It takes no arguments, but it still follows the
   * acquire and release cycle.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  /**
   * Only defines the adapters and statements and supplies their SQL text and binders. No SQL runs
   * here.
   */
  public RemainderServiceDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRemainderService = new EntityInsertionAdapter<RemainderService>(__db) {
      @Override
      protected String createQuery() {
        // With OR REPLACE, a new row that clashes with an existing row on a primary key or unique
        // constraint makes SQLite delete the old row first. So an insert with an existing id
        // overwrites that row instead of failing. The placeholder order is the column order, and
        // the binder below must follow it exactly.
        return "INSERT OR REPLACE INTO `RemainderService` (`id`,`id_user`,`vh_id`,`index`,`tdate`,`imei`,`nopol`,`real_name`,`service_name`,`service_date`,`interval_timecat`,`interval_remainder`,`service_odo`,`odo_remainder`,`odo`,`trigger_alarm`,`due_date`,`due_odo`,`warningOdo`,`warningDate`,`date_remainder`,`warning_date`,`warning_odo`,`notify_level`,`finish`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final RemainderService value) {
        // Positions 1 to 4 are int fields, widened to long without any change in value.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.id_user);
        stmt.bindLong(3, value.vh_id);
        stmt.bindLong(4, value.index);
        // Android's bindString rejects null. So each String column is tested first, and a null
        // field is stored as SQL NULL, which the readers below turn back into null.
        if (value.tdate == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.tdate);
        }
        if (value.imei == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.imei);
        }
        if (value.nopol == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.nopol);
        }
        if (value.real_name == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.real_name);
        }
        if (value.service_name == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.service_name);
        }
        if (value.service_date == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.service_date);
        }
        if (value.interval_timecat == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.interval_timecat);
        }
        // Positions 12 to 14 are int fields, widened to long like the first four.
        stmt.bindLong(12, value.interval_remainder);
        stmt.bindLong(13, value.service_odo);
        stmt.bindLong(14, value.odo_remainder);
        // odo is the only column bound as a double, and every reader takes it back with getDouble.
        stmt.bindDouble(15, value.odo);
        // These byte fields are widened to long on the way in. Every reader narrows them back with
        // a (byte) cast, so values written from a byte field round-trip unchanged.
        stmt.bindLong(16, value.trigger_alarm);
        stmt.bindLong(17, value.due_date);
        stmt.bindLong(18, value.due_odo);
        // The camelCase warningOdo and warningDate columns go through a getter. They are separate
        // from the snake_case warning_date and warning_odo String columns at positions 22 and 23.
        stmt.bindLong(19, value.getWarningOdo());
        stmt.bindLong(20, value.getWarningDate());
        if (value.date_remainder == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.date_remainder);
        }
        if (value.warning_date == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.warning_date);
        }
        if (value.warning_odo == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.warning_odo);
        }
        if (value.notify_level == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.notify_level);
        }
        // finish fills the last of the 25 placeholders. A column added to the query text needs a
        // matching bind here at the same position.
        stmt.bindLong(25, value.finish);
      }
    };
    this.__updateAdapterOfRemainderService = new EntityDeletionOrUpdateAdapter<RemainderService>(__db) {
      @Override
      protected String createQuery() {
        // With OR ABORT, a constraint violation stops the statement and throws. The surrounding
        // transaction is then never marked successful, so nothing is kept. If no row has the
        // object's id, zero rows change and no error is raised.
        return "UPDATE OR ABORT `RemainderService` SET `id` = ?,`id_user` = ?,`vh_id` = ?,`index` = ?,`tdate` = ?,`imei` = ?,`nopol` = ?,`real_name` = ?,`service_name` = ?,`service_date` = ?,`interval_timecat` = ?,`interval_remainder` = ?,`service_odo` = ?,`odo_remainder` = ?,`odo` = ?,`trigger_alarm` = ?,`due_date` = ?,`due_odo` = ?,`warningOdo` = ?,`warningDate` = ?,`date_remainder` = ?,`warning_date` = ?,`warning_odo` = ?,`notify_level` = ?,`finish` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final RemainderService value) {
        // The id is bound at position 1 and again at 26. The SET writes the same id back, and the
        // WHERE clause selects the row by the object's current id.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.id_user);
        stmt.bindLong(3, value.vh_id);
        stmt.bindLong(4, value.index);
        if (value.tdate == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.tdate);
        }
        if (value.imei == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.imei);
        }
        if (value.nopol == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.nopol);
        }
        if (value.real_name == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.real_name);
        }
        if (value.service_name == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.service_name);
        }
        if (value.service_date == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.service_date);
        }
        if (value.interval_timecat == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.interval_timecat);
        }
        // The SET positions repeat the insert binder one for one. Any change to the column list
        // must be made in both binders and in every reader.
        stmt.bindLong(12, value.interval_remainder);
        stmt.bindLong(13, value.service_odo);
        stmt.bindLong(14, value.odo_remainder);
        // odo is written as a double, as in the insert binder.
        stmt.bindDouble(15, value.odo);
        stmt.bindLong(16, value.trigger_alarm);
        stmt.bindLong(17, value.due_date);
        stmt.bindLong(18, value.due_odo);
        // The camelCase pair is read through getters here too. Readers restore it through the
        // matching setters.
        stmt.bindLong(19, value.getWarningOdo());
        stmt.bindLong(20, value.getWarningDate());
        if (value.date_remainder == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.date_remainder);
        }
        if (value.warning_date == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.warning_date);
        }
        if (value.warning_odo == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.warning_odo);
        }
        if (value.notify_level == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.notify_level);
        }
        stmt.bindLong(25, value.finish);
        // This extra binding fills the WHERE placeholder, so the object's id alone decides which
        // row changes.
        stmt.bindLong(26, value.id);
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite resolves table names case-insensitively, so this lowercase name reaches the same
        // `RemainderService` table that the adapters use.
        final String _query = "delete from remainderservice WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every row in the table is removed.
        final String _query = "delete from remainderservice";
        return _query;
      }
    };
  }

  @Override
  public void insert(final RemainderService remainder) {
    // Room check that stops this blocking call from running inside a suspending transaction. It
    // runs before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // transaction back, so no partial row is kept.
      __insertionAdapterOfRemainderService.insert(remainder);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally, so the transaction always closes. It commits only if
      // setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RemainderService remainder) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed. That count is dropped here, so callers cannot
      // tell an update that matched nothing from one that matched.
      __updateAdapterOfRemainderService.handle(remainder);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement must be released after use, which the outer finally guarantees on every
    // path.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // The single placeholder is bound before the transaction opens. The statement holds it until
    // release.
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // Deleting an id that is not present changes zero rows and raises no error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Release sits in the outer finally, so the statement is returned even when beginTransaction
      // or the delete throws.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // Same acquire, transaction and release nesting as delete, but with nothing to bind.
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
  public List<RemainderService> getRemainders() {
    // SQLite sorts NULL below every other value, so with DESC, rows whose nopol is NULL come last.
    // Rows with equal nopol have no defined order among themselves.
    final String _sql = "select * from RemainderService order by nopol DESC";
    // Pooled query object sized for zero arguments. It must be released after the cursor closes,
    // which the finally below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is opened directly, with maybeCopy false and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Because the query is select *, each column is found by name. getColumnIndexOrThrow throws
      // IllegalArgumentException if the table lacks one of the 25 columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdUser = CursorUtil.getColumnIndexOrThrow(_cursor, "id_user");
      final int _cursorIndexOfVhId = CursorUtil.getColumnIndexOrThrow(_cursor, "vh_id");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfTdate = CursorUtil.getColumnIndexOrThrow(_cursor, "tdate");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfNopol = CursorUtil.getColumnIndexOrThrow(_cursor, "nopol");
      final int _cursorIndexOfRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "real_name");
      final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "service_name");
      final int _cursorIndexOfServiceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "service_date");
      final int _cursorIndexOfIntervalTimecat = CursorUtil.getColumnIndexOrThrow(_cursor, "interval_timecat");
      final int _cursorIndexOfIntervalRemainder = CursorUtil.getColumnIndexOrThrow(_cursor, "interval_remainder");
      final int _cursorIndexOfServiceOdo = CursorUtil.getColumnIndexOrThrow(_cursor, "service_odo");
      final int _cursorIndexOfOdoRemainder = CursorUtil.getColumnIndexOrThrow(_cursor, "odo_remainder");
      final int _cursorIndexOfOdo = CursorUtil.getColumnIndexOrThrow(_cursor, "odo");
      final int _cursorIndexOfTriggerAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "trigger_alarm");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "due_date");
      final int _cursorIndexOfDueOdo = CursorUtil.getColumnIndexOrThrow(_cursor, "due_odo");
      // Index names ending in 1 belong to the snake_case warning_date and warning_odo String
      // columns. The unsuffixed ones belong to the camelCase byte columns.
      final int _cursorIndexOfWarningOdo = CursorUtil.getColumnIndexOrThrow(_cursor, "warningOdo");
      final int _cursorIndexOfWarningDate = CursorUtil.getColumnIndexOrThrow(_cursor, "warningDate");
      final int _cursorIndexOfDateRemainder = CursorUtil.getColumnIndexOrThrow(_cursor, "date_remainder");
      final int _cursorIndexOfWarningDate1 = CursorUtil.getColumnIndexOrThrow(_cursor, "warning_date");
      final int _cursorIndexOfWarningOdo1 = CursorUtil.getColumnIndexOrThrow(_cursor, "warning_odo");
      final int _cursorIndexOfNotifyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "notify_level");
      final int _cursorIndexOfFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "finish");
      // Capacity comes from the row count, so the list is never resized. An empty table gives an
      // empty list, never null.
      final List<RemainderService> _result = new ArrayList<RemainderService>(_cursor.getCount());
      // moveToNext starts before the first row, so every row, including the first, is visited once
      // in query order.
      while(_cursor.moveToNext()) {
        final RemainderService _item;
        _item = new RemainderService();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.id_user = _cursor.getInt(_cursorIndexOfIdUser);
        _item.vh_id = _cursor.getInt(_cursorIndexOfVhId);
        _item.index = _cursor.getInt(_cursorIndexOfIndex);
        if (_cursor.isNull(_cursorIndexOfTdate)) {
          _item.tdate = null;
        } else {
          _item.tdate = _cursor.getString(_cursorIndexOfTdate);
        }
        if (_cursor.isNull(_cursorIndexOfImei)) {
          _item.imei = null;
        } else {
          _item.imei = _cursor.getString(_cursorIndexOfImei);
        }
        if (_cursor.isNull(_cursorIndexOfNopol)) {
          _item.nopol = null;
        } else {
          _item.nopol = _cursor.getString(_cursorIndexOfNopol);
        }
        if (_cursor.isNull(_cursorIndexOfRealName)) {
          _item.real_name = null;
        } else {
          _item.real_name = _cursor.getString(_cursorIndexOfRealName);
        }
        if (_cursor.isNull(_cursorIndexOfServiceName)) {
          _item.service_name = null;
        } else {
          _item.service_name = _cursor.getString(_cursorIndexOfServiceName);
        }
        if (_cursor.isNull(_cursorIndexOfServiceDate)) {
          _item.service_date = null;
        } else {
          _item.service_date = _cursor.getString(_cursorIndexOfServiceDate);
        }
        if (_cursor.isNull(_cursorIndexOfIntervalTimecat)) {
          _item.interval_timecat = null;
        } else {
          _item.interval_timecat = _cursor.getString(_cursorIndexOfIntervalTimecat);
        }
        _item.interval_remainder = _cursor.getInt(_cursorIndexOfIntervalRemainder);
        _item.service_odo = _cursor.getInt(_cursorIndexOfServiceOdo);
        _item.odo_remainder = _cursor.getInt(_cursorIndexOfOdoRemainder);
        _item.odo = _cursor.getDouble(_cursorIndexOfOdo);
        // Byte columns are read as short and then cast to byte. A stored 200 reads as short 200
        // and then wraps to byte -56, so only values from -128 to 127 come back unchanged.
        _item.trigger_alarm = (byte) _cursor.getShort(_cursorIndexOfTriggerAlarm);
        _item.due_date = (byte) _cursor.getShort(_cursorIndexOfDueDate);
        _item.due_odo = (byte) _cursor.getShort(_cursorIndexOfDueOdo);
        final byte _tmpWarningOdo;
        _tmpWarningOdo = (byte) _cursor.getShort(_cursorIndexOfWarningOdo);
        // The camelCase pair is set through setters, matching the getters the binders use.
        _item.setWarningOdo(_tmpWarningOdo);
        final byte _tmpWarningDate;
        _tmpWarningDate = (byte) _cursor.getShort(_cursorIndexOfWarningDate);
        _item.setWarningDate(_tmpWarningDate);
        if (_cursor.isNull(_cursorIndexOfDateRemainder)) {
          _item.date_remainder = null;
        } else {
          _item.date_remainder = _cursor.getString(_cursorIndexOfDateRemainder);
        }
        if (_cursor.isNull(_cursorIndexOfWarningDate1)) {
          _item.warning_date = null;
        } else {
          _item.warning_date = _cursor.getString(_cursorIndexOfWarningDate1);
        }
        if (_cursor.isNull(_cursorIndexOfWarningOdo1)) {
          _item.warning_odo = null;
        } else {
          _item.warning_odo = _cursor.getString(_cursorIndexOfWarningOdo1);
        }
        if (_cursor.isNull(_cursorIndexOfNotifyLevel)) {
          _item.notify_level = null;
        } else {
          _item.notify_level = _cursor.getString(_cursorIndexOfNotifyLevel);
        }
        // finish is read last, like the other byte columns, with the same -128 to 127 range.
        _item.finish = (byte) _cursor.getShort(_cursorIndexOfFinish);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, and both happen even if a column
      // read throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RemainderService> getRemaindersByUser(final int id) {
    // There is no ORDER BY, so rows come back in whatever order SQLite yields. An unknown user id
    // gives an empty list.
    final String _sql = "select * from remainderservice WHERE id_user=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int user id is widened to long to fill the single placeholder.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdUser = CursorUtil.getColumnIndexOrThrow(_cursor, "id_user");
      final int _cursorIndexOfVhId = CursorUtil.getColumnIndexOrThrow(_cursor, "vh_id");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfTdate = CursorUtil.getColumnIndexOrThrow(_cursor, "tdate");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfNopol = CursorUtil.getColumnIndexOrThrow(_cursor, "nopol");
      final int _cursorIndexOfRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "real_name");
      final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "service_name");
      final int _cursorIndexOfServiceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "service_date");
      final int _cursorIndexOfIntervalTimecat = CursorUtil.getColumnIndexOrThrow(_cursor, "interval_timecat");
      final int _cursorIndexOfIntervalRemainder = CursorUtil.getColumnIndexOrThrow(_cursor, "interval_remainder");
      final int _cursorIndexOfServiceOdo = CursorUtil.getColumnIndexOrThrow(_cursor, "service_odo");
      final int _cursorIndexOfOdoRemainder = CursorUtil.getColumnIndexOrThrow(_cursor, "odo_remainder");
      final int _cursorIndexOfOdo = CursorUtil.getColumnIndexOrThrow(_cursor, "odo");
      final int _cursorIndexOfTriggerAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "trigger_alarm");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "due_date");
      final int _cursorIndexOfDueOdo = CursorUtil.getColumnIndexOrThrow(_cursor, "due_odo");
      final int _cursorIndexOfWarningOdo = CursorUtil.getColumnIndexOrThrow(_cursor, "warningOdo");
      final int _cursorIndexOfWarningDate = CursorUtil.getColumnIndexOrThrow(_cursor, "warningDate");
      final int _cursorIndexOfDateRemainder = CursorUtil.getColumnIndexOrThrow(_cursor, "date_remainder");
      final int _cursorIndexOfWarningDate1 = CursorUtil.getColumnIndexOrThrow(_cursor, "warning_date");
      final int _cursorIndexOfWarningOdo1 = CursorUtil.getColumnIndexOrThrow(_cursor, "warning_odo");
      final int _cursorIndexOfNotifyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "notify_level");
      final int _cursorIndexOfFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "finish");
      // Sized from the row count as in getRemainders. A user with no rows gets an empty list.
      final List<RemainderService> _result = new ArrayList<RemainderService>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RemainderService _item;
        _item = new RemainderService();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.id_user = _cursor.getInt(_cursorIndexOfIdUser);
        _item.vh_id = _cursor.getInt(_cursorIndexOfVhId);
        _item.index = _cursor.getInt(_cursorIndexOfIndex);
        if (_cursor.isNull(_cursorIndexOfTdate)) {
          _item.tdate = null;
        } else {
          _item.tdate = _cursor.getString(_cursorIndexOfTdate);
        }
        if (_cursor.isNull(_cursorIndexOfImei)) {
          _item.imei = null;
        } else {
          _item.imei = _cursor.getString(_cursorIndexOfImei);
        }
        if (_cursor.isNull(_cursorIndexOfNopol)) {
          _item.nopol = null;
        } else {
          _item.nopol = _cursor.getString(_cursorIndexOfNopol);
        }
        if (_cursor.isNull(_cursorIndexOfRealName)) {
          _item.real_name = null;
        } else {
          _item.real_name = _cursor.getString(_cursorIndexOfRealName);
        }
        if (_cursor.isNull(_cursorIndexOfServiceName)) {
          _item.service_name = null;
        } else {
          _item.service_name = _cursor.getString(_cursorIndexOfServiceName);
        }
        if (_cursor.isNull(_cursorIndexOfServiceDate)) {
          _item.service_date = null;
        } else {
          _item.service_date = _cursor.getString(_cursorIndexOfServiceDate);
        }
        if (_cursor.isNull(_cursorIndexOfIntervalTimecat)) {
          _item.interval_timecat = null;
        } else {
          _item.interval_timecat = _cursor.getString(_cursorIndexOfIntervalTimecat);
        }
        _item.interval_remainder = _cursor.getInt(_cursorIndexOfIntervalRemainder);
        _item.service_odo = _cursor.getInt(_cursorIndexOfServiceOdo);
        _item.odo_remainder = _cursor.getInt(_cursorIndexOfOdoRemainder);
        // odo is read as a double, matching how both binders write it.
        _item.odo = _cursor.getDouble(_cursorIndexOfOdo);
        // Same short-to-byte narrowing as in getRemainders: a stored 200 would come back as -56.
        _item.trigger_alarm = (byte) _cursor.getShort(_cursorIndexOfTriggerAlarm);
        _item.due_date = (byte) _cursor.getShort(_cursorIndexOfDueDate);
        _item.due_odo = (byte) _cursor.getShort(_cursorIndexOfDueOdo);
        final byte _tmpWarningOdo;
        _tmpWarningOdo = (byte) _cursor.getShort(_cursorIndexOfWarningOdo);
        _item.setWarningOdo(_tmpWarningOdo);
        final byte _tmpWarningDate;
        _tmpWarningDate = (byte) _cursor.getShort(_cursorIndexOfWarningDate);
        _item.setWarningDate(_tmpWarningDate);
        if (_cursor.isNull(_cursorIndexOfDateRemainder)) {
          _item.date_remainder = null;
        } else {
          _item.date_remainder = _cursor.getString(_cursorIndexOfDateRemainder);
        }
        if (_cursor.isNull(_cursorIndexOfWarningDate1)) {
          _item.warning_date = null;
        } else {
          _item.warning_date = _cursor.getString(_cursorIndexOfWarningDate1);
        }
        if (_cursor.isNull(_cursorIndexOfWarningOdo1)) {
          _item.warning_odo = null;
        } else {
          _item.warning_odo = _cursor.getString(_cursorIndexOfWarningOdo1);
        }
        if (_cursor.isNull(_cursorIndexOfNotifyLevel)) {
          _item.notify_level = null;
        } else {
          _item.notify_level = _cursor.getString(_cursorIndexOfNotifyLevel);
        }
        // finish is narrowed to byte like the other flag columns.
        _item.finish = (byte) _cursor.getShort(_cursorIndexOfFinish);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public RemainderService getRemainder(final Integer id) {
    final String _sql = "select * from remainderservice WHERE id=?";
    // Pooled query with one argument slot. It is released in the finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL. `id=NULL` is never true in SQL, so a null argument always
    // produces a null result.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The Integer is unboxed and widened to long only on this non-null branch.
      _statement.bindLong(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdUser = CursorUtil.getColumnIndexOrThrow(_cursor, "id_user");
      final int _cursorIndexOfVhId = CursorUtil.getColumnIndexOrThrow(_cursor, "vh_id");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfTdate = CursorUtil.getColumnIndexOrThrow(_cursor, "tdate");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfNopol = CursorUtil.getColumnIndexOrThrow(_cursor, "nopol");
      final int _cursorIndexOfRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "real_name");
      final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "service_name");
      final int _cursorIndexOfServiceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "service_date");
      final int _cursorIndexOfIntervalTimecat = CursorUtil.getColumnIndexOrThrow(_cursor, "interval_timecat");
      final int _cursorIndexOfIntervalRemainder = CursorUtil.getColumnIndexOrThrow(_cursor, "interval_remainder");
      final int _cursorIndexOfServiceOdo = CursorUtil.getColumnIndexOrThrow(_cursor, "service_odo");
      final int _cursorIndexOfOdoRemainder = CursorUtil.getColumnIndexOrThrow(_cursor, "odo_remainder");
      final int _cursorIndexOfOdo = CursorUtil.getColumnIndexOrThrow(_cursor, "odo");
      final int _cursorIndexOfTriggerAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "trigger_alarm");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "due_date");
      final int _cursorIndexOfDueOdo = CursorUtil.getColumnIndexOrThrow(_cursor, "due_odo");
      final int _cursorIndexOfWarningOdo = CursorUtil.getColumnIndexOrThrow(_cursor, "warningOdo");
      final int _cursorIndexOfWarningDate = CursorUtil.getColumnIndexOrThrow(_cursor, "warningDate");
      final int _cursorIndexOfDateRemainder = CursorUtil.getColumnIndexOrThrow(_cursor, "date_remainder");
      final int _cursorIndexOfWarningDate1 = CursorUtil.getColumnIndexOrThrow(_cursor, "warning_date");
      final int _cursorIndexOfWarningOdo1 = CursorUtil.getColumnIndexOrThrow(_cursor, "warning_odo");
      final int _cursorIndexOfNotifyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "notify_level");
      final int _cursorIndexOfFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "finish");
      final RemainderService _result;
      // moveToFirst returns false when no row matched, which leads to the null result below. If
      // several rows matched, only the first is copied.
      if (_cursor.moveToFirst()) {
        _result = new RemainderService();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.id_user = _cursor.getInt(_cursorIndexOfIdUser);
        _result.vh_id = _cursor.getInt(_cursorIndexOfVhId);
        _result.index = _cursor.getInt(_cursorIndexOfIndex);
        if (_cursor.isNull(_cursorIndexOfTdate)) {
          _result.tdate = null;
        } else {
          _result.tdate = _cursor.getString(_cursorIndexOfTdate);
        }
        if (_cursor.isNull(_cursorIndexOfImei)) {
          _result.imei = null;
        } else {
          _result.imei = _cursor.getString(_cursorIndexOfImei);
        }
        if (_cursor.isNull(_cursorIndexOfNopol)) {
          _result.nopol = null;
        } else {
          _result.nopol = _cursor.getString(_cursorIndexOfNopol);
        }
        if (_cursor.isNull(_cursorIndexOfRealName)) {
          _result.real_name = null;
        } else {
          _result.real_name = _cursor.getString(_cursorIndexOfRealName);
        }
        if (_cursor.isNull(_cursorIndexOfServiceName)) {
          _result.service_name = null;
        } else {
          _result.service_name = _cursor.getString(_cursorIndexOfServiceName);
        }
        if (_cursor.isNull(_cursorIndexOfServiceDate)) {
          _result.service_date = null;
        } else {
          _result.service_date = _cursor.getString(_cursorIndexOfServiceDate);
        }
        if (_cursor.isNull(_cursorIndexOfIntervalTimecat)) {
          _result.interval_timecat = null;
        } else {
          _result.interval_timecat = _cursor.getString(_cursorIndexOfIntervalTimecat);
        }
        _result.interval_remainder = _cursor.getInt(_cursorIndexOfIntervalRemainder);
        _result.service_odo = _cursor.getInt(_cursorIndexOfServiceOdo);
        _result.odo_remainder = _cursor.getInt(_cursorIndexOfOdoRemainder);
        // odo is read as a double, matching how it is written.
        _result.odo = _cursor.getDouble(_cursorIndexOfOdo);
        // Byte columns are narrowed from short, as in the list readers.
        _result.trigger_alarm = (byte) _cursor.getShort(_cursorIndexOfTriggerAlarm);
        _result.due_date = (byte) _cursor.getShort(_cursorIndexOfDueDate);
        _result.due_odo = (byte) _cursor.getShort(_cursorIndexOfDueOdo);
        final byte _tmpWarningOdo;
        _tmpWarningOdo = (byte) _cursor.getShort(_cursorIndexOfWarningOdo);
        // The camelCase pair is restored through the setter, as in the list readers.
        _result.setWarningOdo(_tmpWarningOdo);
        final byte _tmpWarningDate;
        _tmpWarningDate = (byte) _cursor.getShort(_cursorIndexOfWarningDate);
        _result.setWarningDate(_tmpWarningDate);
        if (_cursor.isNull(_cursorIndexOfDateRemainder)) {
          _result.date_remainder = null;
        } else {
          _result.date_remainder = _cursor.getString(_cursorIndexOfDateRemainder);
        }
        if (_cursor.isNull(_cursorIndexOfWarningDate1)) {
          _result.warning_date = null;
        } else {
          _result.warning_date = _cursor.getString(_cursorIndexOfWarningDate1);
        }
        if (_cursor.isNull(_cursorIndexOfWarningOdo1)) {
          _result.warning_odo = null;
        } else {
          _result.warning_odo = _cursor.getString(_cursorIndexOfWarningOdo1);
        }
        if (_cursor.isNull(_cursorIndexOfNotifyLevel)) {
          _result.notify_level = null;
        } else {
          _result.notify_level = _cursor.getString(_cursorIndexOfNotifyLevel);
        }
        // finish is the last of the 25 columns copied into the single result.
        _result.finish = (byte) _cursor.getShort(_cursorIndexOfFinish);
      } else {
        // Callers must handle null when no row has the given id or when the id is null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list. Every column binds directly as an integer, a double or a string, so no
   * type converter classes are required.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
