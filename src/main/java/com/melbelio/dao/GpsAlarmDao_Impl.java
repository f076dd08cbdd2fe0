/*
 * Stores, changes, deletes and reads rows of the gpsalarm table as GpsAlarm objects, using Room on
 * an SQLite database. Writes go through two entity adapters that bind the 50 fields by position,
 * one an insert that replaces conflicting rows and one an update keyed on id, plus three reusable
 * delete statements; each write runs in its own transaction on the shared RoomDatabase. Reads
 * borrow a pooled query, look up each column's index by name once, then copy every cursor row into
 * a new GpsAlarm, mapping SQL NULL to null only for object-typed fields. The delete and read
 * methods return the statement or query they borrow in a finally block, so a failing call still
 * frees it for reuse.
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

import com.melbelio.entities.GpsAlarm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements the GpsAlarmDao contract against one RoomDatabase. The adapters and shared statements
 * are built once in the constructor and reused by every call, so an instance holds only prepared
 * SQL and no row data between calls.
 */
public final class GpsAlarmDao_Impl implements GpsAlarmDao {
  /**
   * The database every method goes through for transactions, queries and statement compilation.
   * The adapters and shared statements below are built on this same instance, so their work joins
   * the transactions opened here.
   */
  private final RoomDatabase db;

  /**
   * Writes a whole GpsAlarm with INSERT OR REPLACE. Its bind order must match the column list in
   * its query exactly, because the values are matched to placeholders by position and not by name.
   */
  private final EntityInsertionAdapter<GpsAlarm> __insertionAdapterOfGpsAlarm;

  /**
   * Rewrites every column of the row whose id equals the object's id. Its bind method fills 51
   * placeholders: the 50 SET values, then the id again for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<GpsAlarm> __updateAdapterOfGpsAlarm;

  /**
   * Shared, reusable statement that empties the gpsalarm table. It takes no arguments, so one
   * compiled copy serves every call.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearAlarm;

  /**
   * Shared statement for deleting one vehicle's rows inside an inclusive tdate range. Each call
   * binds three arguments in order: vh_id, lower bound, upper bound.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByDate;

  /**
   * Shared statement that removes the single row with a given id. Only one argument is bound, at
   * position 1.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Builds the insert and update adapters and the three delete statements once, without touching
   * the database yet. They compile their SQL later, on first use, against the database passed in
   * here, so that database must be the one that owns the gpsalarm table.
   */
  public GpsAlarmDao_Impl(final RoomDatabase __db) {
    this.db = __db;
    // Binds the fields of one GpsAlarm into the 50 placeholders of the insert below. Each
    // object-typed field is checked for null and bound as SQL NULL when absent. Each primitive
    // field is bound directly, because it can never be null.
    this.__insertionAdapterOfGpsAlarm = new EntityInsertionAdapter<GpsAlarm>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final GpsAlarm value) {
        // A null id is bound as SQL NULL rather than 0. What the database then stores for id
        // depends on the gpsalarm table's definition, which this adapter leaves entirely to
        // SQLite.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.vh_id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.vh_id);
        }
        if (value.id_user == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.id_user);
        }
        if (value.timestamp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.timestamp);
        }
        if (value.uuid == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.uuid);
        }
        if (value.tdate == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.tdate);
        }
        if (value.sdate == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.sdate);
        }
        if (value.pdate == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.pdate);
        }
        if (value.imei == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.imei);
        }
        if (value.nopol == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.nopol);
        }
        if (value.address == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.address);
        }
        if (value.poi == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.poi);
        }
        if (value.gf == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.gf);
        }
        if (value.fuel == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.fuel);
        }
        if (value.park_info == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.park_info);
        }
        if (value.accon_info == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.accon_info);
        }
        if (value.accoff_info == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.accoff_info);
        }
        // From here on, fields without a null check are Java primitives. Small integer fields such
        // as park or acc are widened to long by bindLong with their sign kept, so a byte holding
        // -1 is stored as -1.
        stmt.bindLong(18, value.alarm);
        // speed and angle are floats widened to double for binding. Widening is exact: 0.1f binds
        // as 0.10000000149011612, and reading it back with getFloat gives 0.1f again.
        stmt.bindDouble(19, value.speed);
        stmt.bindLong(20, value.park);
        stmt.bindDouble(21, value.angle);
        stmt.bindLong(22, value.acc);
        stmt.bindLong(23, value.batt);
        stmt.bindLong(24, value.gsm);
        stmt.bindLong(25, value.charge);
        stmt.bindLong(26, value.sat);
        stmt.bindLong(27, value.fcut);
        stmt.bindLong(28, value.max_park);
        stmt.bindLong(29, value.max_speed);
        stmt.bindLong(30, value.max_offline);
        // The three sos values are optional text, each checked for null separately. One of them
        // can therefore be NULL while the other two are stored.
        if (value.sos1 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.sos1);
        }
        if (value.sos2 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.sos2);
        }
        if (value.sos3 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.sos3);
        }
        // Coordinates and odometer are primitive doubles, bound without any rounding. A row
        // therefore never holds NULL in these three columns when it is written through this
        // adapter.
        stmt.bindDouble(34, value.lat);
        stmt.bindDouble(35, value.lng);
        stmt.bindDouble(36, value.odo);
        if (value.object_type == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.object_type);
        }
        if (value.gps_brand == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.gps_brand);
        }
        // protocol sits between two nullable text fields but is a primitive. Its position 39 must
        // stay in step with the `protocol` entry in the column list below.
        stmt.bindLong(39, value.protocol);
        if (value.install_date == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.install_date);
        }
        if (value.guaranty_date == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.guaranty_date);
        }
        stmt.bindLong(42, value.rent);
        stmt.bindLong(43, value.isOnline);
        if (value.phone == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.phone);
        }
        // The four total counters are primitives bound as longs, and total_odo follows them as a
        // double at position 49. Their order matches the column list exactly.
        stmt.bindLong(45, value.total_on);
        stmt.bindLong(46, value.total_park);
        stmt.bindLong(47, value.total_move);
        stmt.bindLong(48, value.total_stop);
        stmt.bindDouble(49, value.total_odo);
        // status closes the list at position 50, which equals the number of placeholders in the
        // insert. Adding a column means extending both this bind sequence and the query together,
        // or the positions shift.
        stmt.bindLong(50, value.status);
      }

      @Override
      protected String createQuery() {
        // With OR REPLACE, a new row that clashes with an existing row on a unique or primary-key
        // constraint makes SQLite delete the old row first and then insert this one. A repeated
        // insert of the same object therefore overwrites rather than fails. The 50 names appear in
        // the same order as the bind calls above.
        return "INSERT OR REPLACE INTO `gpsalarm` (`id`,`vh_id`,`id_user`,`timestamp`,`uuid`,`tdate`,`sdate`,`pdate`,`imei`,`nopol`,`address`,`poi`,`gf`,`fuel`,`park_info`,`accon_info`,`accoff_info`,`alarm`,`speed`,`park`,`angle`,`acc`,`batt`,`gsm`,`charge`,`sat`,`fcut`,`max_park`,`max_speed`,`max_offline`,`sos1`,`sos2`,`sos3`,`lat`,`lng`,`odo`,`object_type`,`gps_brand`,`protocol`,`install_date`,`guaranty_date`,`rent`,`isOnline`,`phone`,`total_on`,`total_park`,`total_move`,`total_stop`,`total_odo`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Binds the same 50 values as the insert adapter for the SET clause, then binds id once more
    // for the WHERE clause. Both bind methods must change together whenever a field is added,
    // removed or moved.
    this.__updateAdapterOfGpsAlarm = new EntityDeletionOrUpdateAdapter<GpsAlarm>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final GpsAlarm value) {
        // Positions 1 to 50 repeat the insert adapter's mapping one for one, so the SET list in
        // the query below must keep the same order.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.vh_id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.vh_id);
        }
        if (value.id_user == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.id_user);
        }
        if (value.timestamp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.timestamp);
        }
        if (value.uuid == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.uuid);
        }
        if (value.tdate == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.tdate);
        }
        if (value.sdate == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.sdate);
        }
        if (value.pdate == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.pdate);
        }
        if (value.imei == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.imei);
        }
        if (value.nopol == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.nopol);
        }
        if (value.address == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.address);
        }
        if (value.poi == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.poi);
        }
        if (value.gf == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.gf);
        }
        if (value.fuel == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.fuel);
        }
        if (value.park_info == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.park_info);
        }
        if (value.accon_info == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.accon_info);
        }
        if (value.accoff_info == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.accoff_info);
        }
        stmt.bindLong(18, value.alarm);
        stmt.bindDouble(19, value.speed);
        stmt.bindLong(20, value.park);
        stmt.bindDouble(21, value.angle);
        stmt.bindLong(22, value.acc);
        stmt.bindLong(23, value.batt);
        stmt.bindLong(24, value.gsm);
        stmt.bindLong(25, value.charge);
        stmt.bindLong(26, value.sat);
        stmt.bindLong(27, value.fcut);
        stmt.bindLong(28, value.max_park);
        stmt.bindLong(29, value.max_speed);
        stmt.bindLong(30, value.max_offline);
        if (value.sos1 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.sos1);
        }
        if (value.sos2 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.sos2);
        }
        if (value.sos3 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.sos3);
        }
        stmt.bindDouble(34, value.lat);
        stmt.bindDouble(35, value.lng);
        stmt.bindDouble(36, value.odo);
        if (value.object_type == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.object_type);
        }
        if (value.gps_brand == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.gps_brand);
        }
        stmt.bindLong(39, value.protocol);
        if (value.install_date == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.install_date);
        }
        if (value.guaranty_date == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.guaranty_date);
        }
        stmt.bindLong(42, value.rent);
        stmt.bindLong(43, value.isOnline);
        if (value.phone == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.phone);
        }
        stmt.bindLong(45, value.total_on);
        stmt.bindLong(46, value.total_park);
        stmt.bindLong(47, value.total_move);
        stmt.bindLong(48, value.total_stop);
        stmt.bindDouble(49, value.total_odo);
        stmt.bindLong(50, value.status);
        // Position 51 is the WHERE id = ? argument. If id is null it binds NULL, and since a
        // comparison with NULL is never true in SQL, no row matches. Updating an object that has
        // no id therefore changes nothing and raises no error.
        if (value.id == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindLong(51, value.id);
        }
      }

      @Override
      protected String createQuery() {
        // With OR ABORT, a constraint violation cancels this statement and undoes its changes, and
        // the failure surfaces as an exception from update. SET `id` = ? writes back the same id
        // the WHERE clause matched on, so the key stays as it was.
        return "UPDATE OR ABORT `gpsalarm` SET `id` = ?,`vh_id` = ?,`id_user` = ?,`timestamp` = ?,`uuid` = ?,`tdate` = ?,`sdate` = ?,`pdate` = ?,`imei` = ?,`nopol` = ?,`address` = ?,`poi` = ?,`gf` = ?,`fuel` = ?,`park_info` = ?,`accon_info` = ?,`accoff_info` = ?,`alarm` = ?,`speed` = ?,`park` = ?,`angle` = ?,`acc` = ?,`batt` = ?,`gsm` = ?,`charge` = ?,`sat` = ?,`fcut` = ?,`max_park` = ?,`max_speed` = ?,`max_offline` = ?,`sos1` = ?,`sos2` = ?,`sos3` = ?,`lat` = ?,`lng` = ?,`odo` = ?,`object_type` = ?,`gps_brand` = ?,`protocol` = ?,`install_date` = ?,`guaranty_date` = ?,`rent` = ?,`isOnline` = ?,`phone` = ?,`total_on` = ?,`total_park` = ?,`total_move` = ?,`total_stop` = ?,`total_odo` = ?,`status` = ? WHERE `id` = ?";
      }
    };
    // Deletes every row with no condition. Callers that need to keep some rows must use
    // deleteByDate or delete instead.
    this.__preparedStmtOfClearAlarm = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from gpsalarm";
        return _query;
      }
    };
    // Both ends of the range are inclusive. When the bounds are bound as text, SQLite compares
    // them with tdate according to the column's affinity; for text values, the order is character
    // by character.
    this.__preparedStmtOfDeleteByDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from gpsalarm WHERE vh_id=? AND tdate >= ? AND tdate<= ?";
        return _query;
      }
    };
    // Removes at most the rows whose id equals the argument. A missing id simply deletes nothing.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from gpsalarm WHERE id=?";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one alarm inside its own transaction. If a transaction is already open on
   * this connection, the insert joins it, and the outer commit decides whether it persists.
   */
  @Override
  public void insert(final GpsAlarm position) {
    // Room's check that this blocking call is not made from inside a suspending transaction. It
    // runs before the transaction opens, so a misuse fails without touching the database.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The adapter borrows its compiled statement, binds the object's fields, executes the insert
      // and releases the statement itself. Any exception skips the next line, so the transaction
      // is rolled back.
      __insertionAdapterOfGpsAlarm.insert(position);
      // Marking success must come before endTransaction. Without it, endTransaction rolls back,
      // and the insert is lost even though no exception was thrown.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Overwrites the stored row matching position.id with all of the object's current values, in its
   * own transaction, like insert.
   */
  @Override
  public void update(final GpsAlarm position) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handle binds the 51 values and runs the UPDATE. The number of rows changed is not returned
      // to the caller, so a call that matched no row looks the same as one that did.
      __updateAdapterOfGpsAlarm.handle(position);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Empties the table in one transaction. The statement is borrowed before the transaction opens
   * and returned after it closes, whether the delete succeeds or fails.
   */
  @Override
  public void clearAlarm() {
    db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, or a fresh one if another caller already
    // holds it. Every acquire must be paired with the release in the outer finally.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAlarm.acquire();
    try {
      // The transaction is opened inside the outer try, so even if beginTransaction itself throws,
      // the statement is still released.
      db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows removed, and that count is dropped here.
        // Callers cannot tell an empty table from one that had rows.
        _stmt.executeUpdateDelete();
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
    } finally {
      // Returning the statement lets later calls reuse it instead of compiling the SQL again.
      __preparedStmtOfClearAlarm.release(_stmt);
    }
  }

  /**
   * Deletes the rows of one vehicle whose tdate lies between fromDate and toDate, both included.
   * Arguments are bound before the transaction opens, then the delete runs and commits as one
   * unit.
   */
  @Override
  public void deleteByDate(final int vh_id, final String fromDate, final String toDate) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByDate.acquire();
    int _argIndex = 1;
    // vh_id is an int widened to long for binding, so every int value, including negatives, is
    // passed unchanged.
    _stmt.bindLong(_argIndex, vh_id);
    _argIndex = 2;
    // A null fromDate binds SQL NULL, and tdate >= NULL is never true, so the whole call then
    // deletes nothing. The same holds for a null toDate.
    if (fromDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fromDate);
    }
    // Positions are fixed by the query text: 1 is vh_id, 2 the lower bound, 3 the upper bound.
    _argIndex = 3;
    if (toDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, toDate);
    }
    try {
      db.beginTransaction();
      try {
        // If fromDate is greater than toDate, no tdate can satisfy both comparisons, so nothing is
        // deleted and no error is raised.
        _stmt.executeUpdateDelete();
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
    } finally {
      // Released in the outer finally, after the transaction has ended, so the next caller
      // receives a statement that is no longer in use.
      __preparedStmtOfDeleteByDate.release(_stmt);
    }
  }

  /**
   * Deletes the row with the given id in its own transaction. The id is bound as the only argument
   * before the transaction starts.
   */
  @Override
  public void delete(final int id) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // Binding happens outside the try blocks. Only the execute and transaction steps are guarded
    // by the finally clauses that follow.
    _stmt.bindLong(_argIndex, id);
    try {
      db.beginTransaction();
      try {
        // Rows removed are not reported. Deleting an id that does not exist completes normally.
        _stmt.executeUpdateDelete();
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Returns every stored alarm, with the highest tdate first. The whole result is read into memory
   * before returning, and the list is empty, not null, when the table has no rows.
   */
  @Override
  public List<GpsAlarm> getAlarms() {
    // DESC puts the greatest tdate first. In SQLite, NULL sorts below every other value, so rows
    // with a NULL tdate end up last. Rows with equal tdate come back in no defined order.
    final String _sql = "select * from gpsalarm order by tdate DESC";
    // Borrows a pooled query object sized for 0 arguments. It must be released after the cursor is
    // closed, which the finally block at the end does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    // The false argument asks DBUtil not to copy the cursor into memory first, and null means the
    // query cannot be cancelled. The cursor is read row by row below.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column indexes are looked up once by name, before the loop, and reused for every row. If a
      // column is missing from the result, getColumnIndexOrThrow throws, and the finally block
      // still closes the cursor.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVhId = CursorUtil.getColumnIndexOrThrow(_cursor, "vh_id");
      final int _cursorIndexOfIdUser = CursorUtil.getColumnIndexOrThrow(_cursor, "id_user");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfTdate = CursorUtil.getColumnIndexOrThrow(_cursor, "tdate");
      final int _cursorIndexOfSdate = CursorUtil.getColumnIndexOrThrow(_cursor, "sdate");
      final int _cursorIndexOfPdate = CursorUtil.getColumnIndexOrThrow(_cursor, "pdate");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfNopol = CursorUtil.getColumnIndexOrThrow(_cursor, "nopol");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfPoi = CursorUtil.getColumnIndexOrThrow(_cursor, "poi");
      final int _cursorIndexOfGf = CursorUtil.getColumnIndexOrThrow(_cursor, "gf");
      final int _cursorIndexOfFuel = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel");
      final int _cursorIndexOfParkInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "park_info");
      final int _cursorIndexOfAcconInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "accon_info");
      final int _cursorIndexOfAccoffInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "accoff_info");
      final int _cursorIndexOfAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "alarm");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfPark = CursorUtil.getColumnIndexOrThrow(_cursor, "park");
      final int _cursorIndexOfAngle = CursorUtil.getColumnIndexOrThrow(_cursor, "angle");
      final int _cursorIndexOfAcc = CursorUtil.getColumnIndexOrThrow(_cursor, "acc");
      final int _cursorIndexOfBatt = CursorUtil.getColumnIndexOrThrow(_cursor, "batt");
      final int _cursorIndexOfGsm = CursorUtil.getColumnIndexOrThrow(_cursor, "gsm");
      final int _cursorIndexOfCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "charge");
      final int _cursorIndexOfSat = CursorUtil.getColumnIndexOrThrow(_cursor, "sat");
      final int _cursorIndexOfFcut = CursorUtil.getColumnIndexOrThrow(_cursor, "fcut");
      final int _cursorIndexOfMaxPark = CursorUtil.getColumnIndexOrThrow(_cursor, "max_park");
      final int _cursorIndexOfMaxSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "max_speed");
      final int _cursorIndexOfMaxOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "max_offline");
      final int _cursorIndexOfSos1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sos1");
      final int _cursorIndexOfSos2 = CursorUtil.getColumnIndexOrThrow(_cursor, "sos2");
      final int _cursorIndexOfSos3 = CursorUtil.getColumnIndexOrThrow(_cursor, "sos3");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfOdo = CursorUtil.getColumnIndexOrThrow(_cursor, "odo");
      final int _cursorIndexOfObjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "object_type");
      final int _cursorIndexOfGpsBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "gps_brand");
      final int _cursorIndexOfProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol");
      final int _cursorIndexOfInstallDate = CursorUtil.getColumnIndexOrThrow(_cursor, "install_date");
      final int _cursorIndexOfGuarantyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "guaranty_date");
      final int _cursorIndexOfRent = CursorUtil.getColumnIndexOrThrow(_cursor, "rent");
      final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfTotalOn = CursorUtil.getColumnIndexOrThrow(_cursor, "total_on");
      final int _cursorIndexOfTotalPark = CursorUtil.getColumnIndexOrThrow(_cursor, "total_park");
      final int _cursorIndexOfTotalMove = CursorUtil.getColumnIndexOrThrow(_cursor, "total_move");
      final int _cursorIndexOfTotalStop = CursorUtil.getColumnIndexOrThrow(_cursor, "total_stop");
      final int _cursorIndexOfTotalOdo = CursorUtil.getColumnIndexOrThrow(_cursor, "total_odo");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // getCount sizes the list to the number of result rows, so it needs no resizing while the
      // loop fills it.
      final List<GpsAlarm> _result = new ArrayList<GpsAlarm>(_cursor.getCount());
      // moveToNext starts before the first row and returns false once the rows are used up. An
      // empty result therefore skips the loop and returns an empty list.
      while(_cursor.moveToNext()) {
        final GpsAlarm _item;
        _item = new GpsAlarm();
        // Nullable columns are checked with isNull first, because the object-typed fields can hold
        // null while the typed cursor getters return primitives.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getInt(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfVhId)) {
          _item.vh_id = null;
        } else {
          _item.vh_id = _cursor.getInt(_cursorIndexOfVhId);
        }
        if (_cursor.isNull(_cursorIndexOfIdUser)) {
          _item.id_user = null;
        } else {
          _item.id_user = _cursor.getInt(_cursorIndexOfIdUser);
        }
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _item.timestamp = null;
        } else {
          // timestamp is read as a long, so values beyond the int range come back whole; the id
          // columns above are read with getInt instead.
          _item.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _item.uuid = null;
        } else {
          _item.uuid = _cursor.getString(_cursorIndexOfUuid);
        }
        if (_cursor.isNull(_cursorIndexOfTdate)) {
          _item.tdate = null;
        } else {
          _item.tdate = _cursor.getString(_cursorIndexOfTdate);
        }
        if (_cursor.isNull(_cursorIndexOfSdate)) {
          _item.sdate = null;
        } else {
          _item.sdate = _cursor.getString(_cursorIndexOfSdate);
        }
        if (_cursor.isNull(_cursorIndexOfPdate)) {
          _item.pdate = null;
        } else {
          _item.pdate = _cursor.getString(_cursorIndexOfPdate);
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
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _item.address = null;
        } else {
          _item.address = _cursor.getString(_cursorIndexOfAddress);
        }
        if (_cursor.isNull(_cursorIndexOfPoi)) {
          _item.poi = null;
        } else {
          _item.poi = _cursor.getString(_cursorIndexOfPoi);
        }
        if (_cursor.isNull(_cursorIndexOfGf)) {
          _item.gf = null;
        } else {
          _item.gf = _cursor.getString(_cursorIndexOfGf);
        }
        if (_cursor.isNull(_cursorIndexOfFuel)) {
          _item.fuel = null;
        } else {
          _item.fuel = _cursor.getString(_cursorIndexOfFuel);
        }
        if (_cursor.isNull(_cursorIndexOfParkInfo)) {
          _item.park_info = null;
        } else {
          _item.park_info = _cursor.getString(_cursorIndexOfParkInfo);
        }
        if (_cursor.isNull(_cursorIndexOfAcconInfo)) {
          _item.accon_info = null;
        } else {
          _item.accon_info = _cursor.getString(_cursorIndexOfAcconInfo);
        }
        if (_cursor.isNull(_cursorIndexOfAccoffInfo)) {
          _item.accoff_info = null;
        } else {
          _item.accoff_info = _cursor.getString(_cursorIndexOfAccoffInfo);
        }
        // From here on, the columns map to primitive fields and are read with no isNull check, so
        // SQL NULL is never kept as null for them.
        _item.alarm = _cursor.getShort(_cursorIndexOfAlarm);
        _item.speed = _cursor.getFloat(_cursorIndexOfSpeed);
        // park is read as a short and narrowed to byte, which keeps only the low 8 bits. A stored
        // 200 becomes -56 (200 - 256). Values written through this class's adapters came from a
        // byte, so they read back unchanged.
        _item.park = (byte) _cursor.getShort(_cursorIndexOfPark);
        _item.angle = _cursor.getFloat(_cursorIndexOfAngle);
        _item.acc = (byte) _cursor.getShort(_cursorIndexOfAcc);
        _item.batt = (byte) _cursor.getShort(_cursorIndexOfBatt);
        _item.gsm = (byte) _cursor.getShort(_cursorIndexOfGsm);
        _item.charge = (byte) _cursor.getShort(_cursorIndexOfCharge);
        // sat and max_offline are read with getShort and assigned without a cast, unlike the byte
        // fields around them.
        _item.sat = _cursor.getShort(_cursorIndexOfSat);
        _item.fcut = (byte) _cursor.getShort(_cursorIndexOfFcut);
        // max_park and max_speed are read with getInt, as are protocol and the total counters
        // further down.
        _item.max_park = _cursor.getInt(_cursorIndexOfMaxPark);
        _item.max_speed = _cursor.getInt(_cursorIndexOfMaxSpeed);
        _item.max_offline = _cursor.getShort(_cursorIndexOfMaxOffline);
        if (_cursor.isNull(_cursorIndexOfSos1)) {
          _item.sos1 = null;
        } else {
          _item.sos1 = _cursor.getString(_cursorIndexOfSos1);
        }
        if (_cursor.isNull(_cursorIndexOfSos2)) {
          _item.sos2 = null;
        } else {
          _item.sos2 = _cursor.getString(_cursorIndexOfSos2);
        }
        if (_cursor.isNull(_cursorIndexOfSos3)) {
          _item.sos3 = null;
        } else {
          _item.sos3 = _cursor.getString(_cursorIndexOfSos3);
        }
        // Coordinates and odometer are read with getDouble, matching how they were bound, so they
        // round-trip exactly.
        _item.lat = _cursor.getDouble(_cursorIndexOfLat);
        _item.lng = _cursor.getDouble(_cursorIndexOfLng);
        _item.odo = _cursor.getDouble(_cursorIndexOfOdo);
        if (_cursor.isNull(_cursorIndexOfObjectType)) {
          _item.object_type = null;
        } else {
          _item.object_type = _cursor.getString(_cursorIndexOfObjectType);
        }
        if (_cursor.isNull(_cursorIndexOfGpsBrand)) {
          _item.gps_brand = null;
        } else {
          _item.gps_brand = _cursor.getString(_cursorIndexOfGpsBrand);
        }
        // protocol is a primitive int read without a null check, between two nullable text
        // columns.
        _item.protocol = _cursor.getInt(_cursorIndexOfProtocol);
        if (_cursor.isNull(_cursorIndexOfInstallDate)) {
          _item.install_date = null;
        } else {
          _item.install_date = _cursor.getString(_cursorIndexOfInstallDate);
        }
        if (_cursor.isNull(_cursorIndexOfGuarantyDate)) {
          _item.guaranty_date = null;
        } else {
          _item.guaranty_date = _cursor.getString(_cursorIndexOfGuarantyDate);
        }
        // rent and isOnline go through the same short-to-byte narrowing as park, so only their low
        // 8 bits survive.
        _item.rent = (byte) _cursor.getShort(_cursorIndexOfRent);
        _item.isOnline = (byte) _cursor.getShort(_cursorIndexOfIsOnline);
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _item.phone = null;
        } else {
          _item.phone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.total_on = _cursor.getInt(_cursorIndexOfTotalOn);
        _item.total_park = _cursor.getInt(_cursorIndexOfTotalPark);
        _item.total_move = _cursor.getInt(_cursorIndexOfTotalMove);
        _item.total_stop = _cursor.getInt(_cursorIndexOfTotalStop);
        // total_odo is read as a double, while the counters just above are ints.
        _item.total_odo = _cursor.getDouble(_cursorIndexOfTotalOdo);
        _item.status = _cursor.getInt(_cursorIndexOfStatus);
        _result.add(_item);
      }
      // The list is returned only after every row has been copied, so the cursor can be closed in
      // finally without affecting the result.
      return _result;
    } finally {
      // The cursor is closed first, and only then is the pooled query released. This order keeps
      // the query object from being handed out again while its cursor is still open.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every alarm whose id_user equals the given id, copied row by row just as in getAlarms.
   * The list is empty when no row matches.
   */
  @Override
  public List<GpsAlarm> getPositionByIdUser(final int id) {
    // There is no ORDER BY here, so the rows come back in whatever order SQLite produces. Callers
    // that need a stable order must sort the list themselves.
    final String _sql = "select * from gpsalarm WHERE id_user=?";
    // Pooled query sized for exactly 1 argument, matching the single placeholder in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound before the cursor is opened. Placeholder positions start at 1.
    _statement.bindLong(_argIndex, id);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVhId = CursorUtil.getColumnIndexOrThrow(_cursor, "vh_id");
      final int _cursorIndexOfIdUser = CursorUtil.getColumnIndexOrThrow(_cursor, "id_user");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfTdate = CursorUtil.getColumnIndexOrThrow(_cursor, "tdate");
      final int _cursorIndexOfSdate = CursorUtil.getColumnIndexOrThrow(_cursor, "sdate");
      final int _cursorIndexOfPdate = CursorUtil.getColumnIndexOrThrow(_cursor, "pdate");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfNopol = CursorUtil.getColumnIndexOrThrow(_cursor, "nopol");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfPoi = CursorUtil.getColumnIndexOrThrow(_cursor, "poi");
      final int _cursorIndexOfGf = CursorUtil.getColumnIndexOrThrow(_cursor, "gf");
      final int _cursorIndexOfFuel = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel");
      final int _cursorIndexOfParkInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "park_info");
      final int _cursorIndexOfAcconInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "accon_info");
      final int _cursorIndexOfAccoffInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "accoff_info");
      final int _cursorIndexOfAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "alarm");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfPark = CursorUtil.getColumnIndexOrThrow(_cursor, "park");
      final int _cursorIndexOfAngle = CursorUtil.getColumnIndexOrThrow(_cursor, "angle");
      final int _cursorIndexOfAcc = CursorUtil.getColumnIndexOrThrow(_cursor, "acc");
      final int _cursorIndexOfBatt = CursorUtil.getColumnIndexOrThrow(_cursor, "batt");
      final int _cursorIndexOfGsm = CursorUtil.getColumnIndexOrThrow(_cursor, "gsm");
      final int _cursorIndexOfCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "charge");
      final int _cursorIndexOfSat = CursorUtil.getColumnIndexOrThrow(_cursor, "sat");
      final int _cursorIndexOfFcut = CursorUtil.getColumnIndexOrThrow(_cursor, "fcut");
      final int _cursorIndexOfMaxPark = CursorUtil.getColumnIndexOrThrow(_cursor, "max_park");
      final int _cursorIndexOfMaxSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "max_speed");
      final int _cursorIndexOfMaxOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "max_offline");
      final int _cursorIndexOfSos1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sos1");
      final int _cursorIndexOfSos2 = CursorUtil.getColumnIndexOrThrow(_cursor, "sos2");
      final int _cursorIndexOfSos3 = CursorUtil.getColumnIndexOrThrow(_cursor, "sos3");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfOdo = CursorUtil.getColumnIndexOrThrow(_cursor, "odo");
      final int _cursorIndexOfObjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "object_type");
      final int _cursorIndexOfGpsBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "gps_brand");
      final int _cursorIndexOfProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol");
      final int _cursorIndexOfInstallDate = CursorUtil.getColumnIndexOrThrow(_cursor, "install_date");
      final int _cursorIndexOfGuarantyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "guaranty_date");
      final int _cursorIndexOfRent = CursorUtil.getColumnIndexOrThrow(_cursor, "rent");
      final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfTotalOn = CursorUtil.getColumnIndexOrThrow(_cursor, "total_on");
      final int _cursorIndexOfTotalPark = CursorUtil.getColumnIndexOrThrow(_cursor, "total_park");
      final int _cursorIndexOfTotalMove = CursorUtil.getColumnIndexOrThrow(_cursor, "total_move");
      final int _cursorIndexOfTotalStop = CursorUtil.getColumnIndexOrThrow(_cursor, "total_stop");
      final int _cursorIndexOfTotalOdo = CursorUtil.getColumnIndexOrThrow(_cursor, "total_odo");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // Same mapping as getAlarms from here on. Any change to a column's read type must be made in
      // all three readers so they stay consistent.
      final List<GpsAlarm> _result = new ArrayList<GpsAlarm>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GpsAlarm _item;
        _item = new GpsAlarm();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getInt(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfVhId)) {
          _item.vh_id = null;
        } else {
          _item.vh_id = _cursor.getInt(_cursorIndexOfVhId);
        }
        if (_cursor.isNull(_cursorIndexOfIdUser)) {
          _item.id_user = null;
        } else {
          _item.id_user = _cursor.getInt(_cursorIndexOfIdUser);
        }
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _item.timestamp = null;
        } else {
          _item.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _item.uuid = null;
        } else {
          _item.uuid = _cursor.getString(_cursorIndexOfUuid);
        }
        if (_cursor.isNull(_cursorIndexOfTdate)) {
          _item.tdate = null;
        } else {
          _item.tdate = _cursor.getString(_cursorIndexOfTdate);
        }
        if (_cursor.isNull(_cursorIndexOfSdate)) {
          _item.sdate = null;
        } else {
          _item.sdate = _cursor.getString(_cursorIndexOfSdate);
        }
        if (_cursor.isNull(_cursorIndexOfPdate)) {
          _item.pdate = null;
        } else {
          _item.pdate = _cursor.getString(_cursorIndexOfPdate);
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
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _item.address = null;
        } else {
          _item.address = _cursor.getString(_cursorIndexOfAddress);
        }
        if (_cursor.isNull(_cursorIndexOfPoi)) {
          _item.poi = null;
        } else {
          _item.poi = _cursor.getString(_cursorIndexOfPoi);
        }
        if (_cursor.isNull(_cursorIndexOfGf)) {
          _item.gf = null;
        } else {
          _item.gf = _cursor.getString(_cursorIndexOfGf);
        }
        if (_cursor.isNull(_cursorIndexOfFuel)) {
          _item.fuel = null;
        } else {
          _item.fuel = _cursor.getString(_cursorIndexOfFuel);
        }
        if (_cursor.isNull(_cursorIndexOfParkInfo)) {
          _item.park_info = null;
        } else {
          _item.park_info = _cursor.getString(_cursorIndexOfParkInfo);
        }
        if (_cursor.isNull(_cursorIndexOfAcconInfo)) {
          _item.accon_info = null;
        } else {
          _item.accon_info = _cursor.getString(_cursorIndexOfAcconInfo);
        }
        if (_cursor.isNull(_cursorIndexOfAccoffInfo)) {
          _item.accoff_info = null;
        } else {
          _item.accoff_info = _cursor.getString(_cursorIndexOfAccoffInfo);
        }
        _item.alarm = _cursor.getShort(_cursorIndexOfAlarm);
        _item.speed = _cursor.getFloat(_cursorIndexOfSpeed);
        _item.park = (byte) _cursor.getShort(_cursorIndexOfPark);
        _item.angle = _cursor.getFloat(_cursorIndexOfAngle);
        _item.acc = (byte) _cursor.getShort(_cursorIndexOfAcc);
        _item.batt = (byte) _cursor.getShort(_cursorIndexOfBatt);
        _item.gsm = (byte) _cursor.getShort(_cursorIndexOfGsm);
        _item.charge = (byte) _cursor.getShort(_cursorIndexOfCharge);
        _item.sat = _cursor.getShort(_cursorIndexOfSat);
        _item.fcut = (byte) _cursor.getShort(_cursorIndexOfFcut);
        _item.max_park = _cursor.getInt(_cursorIndexOfMaxPark);
        _item.max_speed = _cursor.getInt(_cursorIndexOfMaxSpeed);
        _item.max_offline = _cursor.getShort(_cursorIndexOfMaxOffline);
        if (_cursor.isNull(_cursorIndexOfSos1)) {
          _item.sos1 = null;
        } else {
          _item.sos1 = _cursor.getString(_cursorIndexOfSos1);
        }
        if (_cursor.isNull(_cursorIndexOfSos2)) {
          _item.sos2 = null;
        } else {
          _item.sos2 = _cursor.getString(_cursorIndexOfSos2);
        }
        if (_cursor.isNull(_cursorIndexOfSos3)) {
          _item.sos3 = null;
        } else {
          _item.sos3 = _cursor.getString(_cursorIndexOfSos3);
        }
        _item.lat = _cursor.getDouble(_cursorIndexOfLat);
        _item.lng = _cursor.getDouble(_cursorIndexOfLng);
        _item.odo = _cursor.getDouble(_cursorIndexOfOdo);
        if (_cursor.isNull(_cursorIndexOfObjectType)) {
          _item.object_type = null;
        } else {
          _item.object_type = _cursor.getString(_cursorIndexOfObjectType);
        }
        if (_cursor.isNull(_cursorIndexOfGpsBrand)) {
          _item.gps_brand = null;
        } else {
          _item.gps_brand = _cursor.getString(_cursorIndexOfGpsBrand);
        }
        _item.protocol = _cursor.getInt(_cursorIndexOfProtocol);
        if (_cursor.isNull(_cursorIndexOfInstallDate)) {
          _item.install_date = null;
        } else {
          _item.install_date = _cursor.getString(_cursorIndexOfInstallDate);
        }
        if (_cursor.isNull(_cursorIndexOfGuarantyDate)) {
          _item.guaranty_date = null;
        } else {
          _item.guaranty_date = _cursor.getString(_cursorIndexOfGuarantyDate);
        }
        _item.rent = (byte) _cursor.getShort(_cursorIndexOfRent);
        _item.isOnline = (byte) _cursor.getShort(_cursorIndexOfIsOnline);
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _item.phone = null;
        } else {
          _item.phone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.total_on = _cursor.getInt(_cursorIndexOfTotalOn);
        _item.total_park = _cursor.getInt(_cursorIndexOfTotalPark);
        _item.total_move = _cursor.getInt(_cursorIndexOfTotalMove);
        _item.total_stop = _cursor.getInt(_cursorIndexOfTotalStop);
        _item.total_odo = _cursor.getDouble(_cursorIndexOfTotalOdo);
        _item.status = _cursor.getInt(_cursorIndexOfStatus);
        _result.add(_item);
      }
      // Returns the filled list, or an empty list when nothing matched; null is never returned
      // here.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one alarm by id. It returns null when no row has that id, and otherwise a fully
   * populated object.
   */
  @Override
  public GpsAlarm getAlarm(final int id) {
    // The query can match more than one row only if id is not unique in the table. Only the first
    // row is read in any case.
    final String _sql = "select * from gpsalarm WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVhId = CursorUtil.getColumnIndexOrThrow(_cursor, "vh_id");
      final int _cursorIndexOfIdUser = CursorUtil.getColumnIndexOrThrow(_cursor, "id_user");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfTdate = CursorUtil.getColumnIndexOrThrow(_cursor, "tdate");
      final int _cursorIndexOfSdate = CursorUtil.getColumnIndexOrThrow(_cursor, "sdate");
      final int _cursorIndexOfPdate = CursorUtil.getColumnIndexOrThrow(_cursor, "pdate");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfNopol = CursorUtil.getColumnIndexOrThrow(_cursor, "nopol");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfPoi = CursorUtil.getColumnIndexOrThrow(_cursor, "poi");
      final int _cursorIndexOfGf = CursorUtil.getColumnIndexOrThrow(_cursor, "gf");
      final int _cursorIndexOfFuel = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel");
      final int _cursorIndexOfParkInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "park_info");
      final int _cursorIndexOfAcconInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "accon_info");
      final int _cursorIndexOfAccoffInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "accoff_info");
      final int _cursorIndexOfAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "alarm");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfPark = CursorUtil.getColumnIndexOrThrow(_cursor, "park");
      final int _cursorIndexOfAngle = CursorUtil.getColumnIndexOrThrow(_cursor, "angle");
      final int _cursorIndexOfAcc = CursorUtil.getColumnIndexOrThrow(_cursor, "acc");
      final int _cursorIndexOfBatt = CursorUtil.getColumnIndexOrThrow(_cursor, "batt");
      final int _cursorIndexOfGsm = CursorUtil.getColumnIndexOrThrow(_cursor, "gsm");
      final int _cursorIndexOfCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "charge");
      final int _cursorIndexOfSat = CursorUtil.getColumnIndexOrThrow(_cursor, "sat");
      final int _cursorIndexOfFcut = CursorUtil.getColumnIndexOrThrow(_cursor, "fcut");
      final int _cursorIndexOfMaxPark = CursorUtil.getColumnIndexOrThrow(_cursor, "max_park");
      final int _cursorIndexOfMaxSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "max_speed");
      final int _cursorIndexOfMaxOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "max_offline");
      final int _cursorIndexOfSos1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sos1");
      final int _cursorIndexOfSos2 = CursorUtil.getColumnIndexOrThrow(_cursor, "sos2");
      final int _cursorIndexOfSos3 = CursorUtil.getColumnIndexOrThrow(_cursor, "sos3");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfOdo = CursorUtil.getColumnIndexOrThrow(_cursor, "odo");
      final int _cursorIndexOfObjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "object_type");
      final int _cursorIndexOfGpsBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "gps_brand");
      final int _cursorIndexOfProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol");
      final int _cursorIndexOfInstallDate = CursorUtil.getColumnIndexOrThrow(_cursor, "install_date");
      final int _cursorIndexOfGuarantyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "guaranty_date");
      final int _cursorIndexOfRent = CursorUtil.getColumnIndexOrThrow(_cursor, "rent");
      final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfTotalOn = CursorUtil.getColumnIndexOrThrow(_cursor, "total_on");
      final int _cursorIndexOfTotalPark = CursorUtil.getColumnIndexOrThrow(_cursor, "total_park");
      final int _cursorIndexOfTotalMove = CursorUtil.getColumnIndexOrThrow(_cursor, "total_move");
      final int _cursorIndexOfTotalStop = CursorUtil.getColumnIndexOrThrow(_cursor, "total_stop");
      final int _cursorIndexOfTotalOdo = CursorUtil.getColumnIndexOrThrow(_cursor, "total_odo");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final GpsAlarm _result;
      // moveToFirst returns false on an empty result, which leads to the null return below. When
      // it succeeds, just this one row is copied, and the cursor is never advanced.
      if(_cursor.moveToFirst()) {
        _result = new GpsAlarm();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getInt(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfVhId)) {
          _result.vh_id = null;
        } else {
          _result.vh_id = _cursor.getInt(_cursorIndexOfVhId);
        }
        if (_cursor.isNull(_cursorIndexOfIdUser)) {
          _result.id_user = null;
        } else {
          _result.id_user = _cursor.getInt(_cursorIndexOfIdUser);
        }
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _result.timestamp = null;
        } else {
          _result.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _result.uuid = null;
        } else {
          _result.uuid = _cursor.getString(_cursorIndexOfUuid);
        }
        if (_cursor.isNull(_cursorIndexOfTdate)) {
          _result.tdate = null;
        } else {
          _result.tdate = _cursor.getString(_cursorIndexOfTdate);
        }
        if (_cursor.isNull(_cursorIndexOfSdate)) {
          _result.sdate = null;
        } else {
          _result.sdate = _cursor.getString(_cursorIndexOfSdate);
        }
        if (_cursor.isNull(_cursorIndexOfPdate)) {
          _result.pdate = null;
        } else {
          _result.pdate = _cursor.getString(_cursorIndexOfPdate);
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
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _result.address = null;
        } else {
          _result.address = _cursor.getString(_cursorIndexOfAddress);
        }
        if (_cursor.isNull(_cursorIndexOfPoi)) {
          _result.poi = null;
        } else {
          _result.poi = _cursor.getString(_cursorIndexOfPoi);
        }
        if (_cursor.isNull(_cursorIndexOfGf)) {
          _result.gf = null;
        } else {
          _result.gf = _cursor.getString(_cursorIndexOfGf);
        }
        if (_cursor.isNull(_cursorIndexOfFuel)) {
          _result.fuel = null;
        } else {
          _result.fuel = _cursor.getString(_cursorIndexOfFuel);
        }
        if (_cursor.isNull(_cursorIndexOfParkInfo)) {
          _result.park_info = null;
        } else {
          _result.park_info = _cursor.getString(_cursorIndexOfParkInfo);
        }
        if (_cursor.isNull(_cursorIndexOfAcconInfo)) {
          _result.accon_info = null;
        } else {
          _result.accon_info = _cursor.getString(_cursorIndexOfAcconInfo);
        }
        if (_cursor.isNull(_cursorIndexOfAccoffInfo)) {
          _result.accoff_info = null;
        } else {
          _result.accoff_info = _cursor.getString(_cursorIndexOfAccoffInfo);
        }
        _result.alarm = _cursor.getShort(_cursorIndexOfAlarm);
        _result.speed = _cursor.getFloat(_cursorIndexOfSpeed);
        _result.park = (byte) _cursor.getShort(_cursorIndexOfPark);
        _result.angle = _cursor.getFloat(_cursorIndexOfAngle);
        _result.acc = (byte) _cursor.getShort(_cursorIndexOfAcc);
        _result.batt = (byte) _cursor.getShort(_cursorIndexOfBatt);
        _result.gsm = (byte) _cursor.getShort(_cursorIndexOfGsm);
        _result.charge = (byte) _cursor.getShort(_cursorIndexOfCharge);
        _result.sat = _cursor.getShort(_cursorIndexOfSat);
        _result.fcut = (byte) _cursor.getShort(_cursorIndexOfFcut);
        _result.max_park = _cursor.getInt(_cursorIndexOfMaxPark);
        _result.max_speed = _cursor.getInt(_cursorIndexOfMaxSpeed);
        _result.max_offline = _cursor.getShort(_cursorIndexOfMaxOffline);
        if (_cursor.isNull(_cursorIndexOfSos1)) {
          _result.sos1 = null;
        } else {
          _result.sos1 = _cursor.getString(_cursorIndexOfSos1);
        }
        if (_cursor.isNull(_cursorIndexOfSos2)) {
          _result.sos2 = null;
        } else {
          _result.sos2 = _cursor.getString(_cursorIndexOfSos2);
        }
        if (_cursor.isNull(_cursorIndexOfSos3)) {
          _result.sos3 = null;
        } else {
          _result.sos3 = _cursor.getString(_cursorIndexOfSos3);
        }
        _result.lat = _cursor.getDouble(_cursorIndexOfLat);
        _result.lng = _cursor.getDouble(_cursorIndexOfLng);
        _result.odo = _cursor.getDouble(_cursorIndexOfOdo);
        if (_cursor.isNull(_cursorIndexOfObjectType)) {
          _result.object_type = null;
        } else {
          _result.object_type = _cursor.getString(_cursorIndexOfObjectType);
        }
        if (_cursor.isNull(_cursorIndexOfGpsBrand)) {
          _result.gps_brand = null;
        } else {
          _result.gps_brand = _cursor.getString(_cursorIndexOfGpsBrand);
        }
        _result.protocol = _cursor.getInt(_cursorIndexOfProtocol);
        if (_cursor.isNull(_cursorIndexOfInstallDate)) {
          _result.install_date = null;
        } else {
          _result.install_date = _cursor.getString(_cursorIndexOfInstallDate);
        }
        if (_cursor.isNull(_cursorIndexOfGuarantyDate)) {
          _result.guaranty_date = null;
        } else {
          _result.guaranty_date = _cursor.getString(_cursorIndexOfGuarantyDate);
        }
        _result.rent = (byte) _cursor.getShort(_cursorIndexOfRent);
        _result.isOnline = (byte) _cursor.getShort(_cursorIndexOfIsOnline);
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _result.phone = null;
        } else {
          _result.phone = _cursor.getString(_cursorIndexOfPhone);
        }
        _result.total_on = _cursor.getInt(_cursorIndexOfTotalOn);
        _result.total_park = _cursor.getInt(_cursorIndexOfTotalPark);
        _result.total_move = _cursor.getInt(_cursorIndexOfTotalMove);
        _result.total_stop = _cursor.getInt(_cursorIndexOfTotalStop);
        _result.total_odo = _cursor.getDouble(_cursorIndexOfTotalOdo);
        _result.status = _cursor.getInt(_cursorIndexOfStatus);
      } else {
        // A missing row gives null rather than an exception, so callers must check the result
        // before using it.
        _result = null;
      }
      return _result;
    } finally {
      // Closed and released in the same order as in the list readers, whether a row was found or
      // not.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every GpsAlarm field here is bound and read as a plain SQLite
   * type, so this DAO needs no type converter classes.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
