/*
 * Stores and loads Vehicle rows through Room. The constructor builds an insert adapter, a delete
 * adapter, an update adapter and two shared delete statements, all on one database handle, and the
 * DAO methods reuse them. Each write method runs its statement inside a database transaction that
 * is marked successful only after the statement returns, so a thrown exception rolls the change
 * back. Each read method acquires a pooled query and looks up every column index by name. It then
 * copies each column into a new Vehicle, with NULL checks for nullable fields and the GPS text
 * passed through GpsPositionConverter, and closes the cursor and releases the query in a finally
 * block.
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

import com.melbelio.entities.GpsPositionConverter;
import com.melbelio.entities.Vehicle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements VehicleDao over a single RoomDatabase; every member below is final and set once in
 * the constructor, so one instance can serve repeated calls without rebuilding statements.
 */
public final class VehicleDao_Impl implements VehicleDao {
  /**
   * Database handle shared by every adapter and statement below; all transactions and queries in
   * this class go through it.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT OR REPLACE statement; used by insert and both insertAll overloads.
   */
  private final EntityInsertionAdapter<Vehicle> __insertionAdapterOfVehicle;

  /**
   * Deletes one row per Vehicle, matched only by its id field; the other fields of the passed
   * object are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<Vehicle> __deletionAdapterOfVehicle;

  /**
   * Rewrites every column of the row whose id matches the passed Vehicle's id.
   */
  private final EntityDeletionOrUpdateAdapter<Vehicle> __updateAdapterOfVehicle;

  /**
   * Reusable "delete by id" statement; must be acquired before use and released afterwards so Room
   * can hand the same compiled statement to the next caller.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Reusable statement that empties the table; follows the same acquire and release rule as the
   * delete-by-id statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public VehicleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The 22 placeholders below must stay in the same order as the bind calls that follow; adding
    // a column means adding one placeholder and one bind at the matching position.
    this.__insertionAdapterOfVehicle = new EntityInsertionAdapter<Vehicle>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means that if the new row collides with an existing row on a unique or
        // primary key, SQLite removes the old row and inserts this one, instead of failing. The
        // column `index` is quoted because INDEX is an SQL keyword.
        return "INSERT OR REPLACE INTO `Vehicle` (`id`,`id_user`,`real_name`,`imei`,`nopol`,`phone`,`password`,`drv_name`,`max_park`,`max_speed`,`object_type`,`gps_brand`,`rent`,`protocol`,`install_date`,`guaranty_date`,`sos1`,`sos2`,`sos3`,`max_offline`,`gps`,`index`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Vehicle value) {
        // id is bound without a null check, so it is a primitive; a Vehicle that was never given
        // an id is written with whatever default the field holds.
        stmt.bindLong(1, value.id);
        // Each nullable field gets NULL when absent and a typed value otherwise. For example, a
        // Vehicle with id 7 and a null imei binds 7 at position 1 and NULL at position 4.
        if (value.id_user == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.id_user);
        }
        if (value.real_name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.real_name);
        }
        if (value.imei == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.imei);
        }
        if (value.nopol == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.nopol);
        }
        if (value.phone == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.phone);
        }
        if (value.password == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.password);
        }
        if (value.drv_name == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.drv_name);
        }
        // max_park and max_speed are bound directly with no null branch, so the row always
        // receives a number for them.
        stmt.bindLong(9, value.max_park);
        stmt.bindLong(10, value.max_speed);
        if (value.object_type == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.object_type);
        }
        if (value.gps_brand == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.gps_brand);
        }
        // rent is read through its getter rather than the field, so any logic inside getRent
        // decides the stored number.
        stmt.bindLong(13, value.getRent());
        stmt.bindLong(14, value.protocol);
        if (value.install_date == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.install_date);
        }
        if (value.guaranty_date == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.guaranty_date);
        }
        if (value.sos1 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.sos1);
        }
        if (value.sos2 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.sos2);
        }
        if (value.sos3 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.sos3);
        }
        stmt.bindLong(20, value.max_offline);
        // The GPS value is turned into text by the converter; if the converter returns null, the
        // column gets NULL at position 21.
        final String _tmp_1 = GpsPositionConverter.INSTANCE.fromGpsPosition(value.gps);
        if (_tmp_1 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_1);
        }
        // index is nullable, unlike id, so a missing value is stored as NULL rather than as a
        // number.
        if (value.index == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.index);
        }
      }
    };
    // Only the id is needed to build the delete, so a Vehicle holding just the right id is enough
    // to remove its row.
    this.__deletionAdapterOfVehicle = new EntityDeletionOrUpdateAdapter<Vehicle>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `Vehicle` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Vehicle value) {
        // Binds the single WHERE placeholder; a Vehicle whose id matches no row deletes nothing
        // and raises no error.
        stmt.bindLong(1, value.id);
      }
    };
    // UPDATE OR ABORT: if the new values break a constraint, this statement is undone and an
    // exception is thrown. The finally blocks in the callers then end the transaction without
    // committing it.
    this.__updateAdapterOfVehicle = new EntityDeletionOrUpdateAdapter<Vehicle>(__db) {
      @Override
      protected String createQuery() {
        // Has 23 placeholders, the 22 SET columns and then the WHERE id; the id field fills both
        // the first and the last, so the row keeps its own id.
        return "UPDATE OR ABORT `Vehicle` SET `id` = ?,`id_user` = ?,`real_name` = ?,`imei` = ?,`nopol` = ?,`phone` = ?,`password` = ?,`drv_name` = ?,`max_park` = ?,`max_speed` = ?,`object_type` = ?,`gps_brand` = ?,`rent` = ?,`protocol` = ?,`install_date` = ?,`guaranty_date` = ?,`sos1` = ?,`sos2` = ?,`sos3` = ?,`max_offline` = ?,`gps` = ?,`index` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Vehicle value) {
        // Positions 1 to 22 mirror the insert binding exactly; any change to one binder must be
        // made in the other too, or the two statements will write different columns.
        stmt.bindLong(1, value.id);
        if (value.id_user == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.id_user);
        }
        if (value.real_name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.real_name);
        }
        if (value.imei == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.imei);
        }
        if (value.nopol == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.nopol);
        }
        if (value.phone == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.phone);
        }
        if (value.password == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.password);
        }
        if (value.drv_name == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.drv_name);
        }
        stmt.bindLong(9, value.max_park);
        stmt.bindLong(10, value.max_speed);
        if (value.object_type == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.object_type);
        }
        if (value.gps_brand == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.gps_brand);
        }
        stmt.bindLong(13, value.getRent());
        stmt.bindLong(14, value.protocol);
        if (value.install_date == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.install_date);
        }
        if (value.guaranty_date == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.guaranty_date);
        }
        if (value.sos1 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.sos1);
        }
        if (value.sos2 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.sos2);
        }
        if (value.sos3 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.sos3);
        }
        stmt.bindLong(20, value.max_offline);
        final String _tmp_1 = GpsPositionConverter.INSTANCE.fromGpsPosition(value.gps);
        if (_tmp_1 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_1);
        }
        if (value.index == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.index);
        }
        // Position 23 is the WHERE clause; the row is located by the same id just written into
        // position 1.
        stmt.bindLong(23, value.id);
      }
    };
    // The table name is lowercase here, while the adapters quote `Vehicle`; SQLite matches table
    // names without regard to case, so both refer to the same table.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A single placeholder, bound per call in delete(int).
        final String _query = "delete from vehicle where id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row is removed; an already empty table is left unchanged and
        // no error is raised.
        final String _query = "delete from vehicle";
        return _query;
      }
    };
  }

  /**
   * Writes one Vehicle, replacing any row it conflicts with on a unique key. If the caller already
   * holds a transaction, this one nests inside it and is committed or rolled back together with
   * the outer one.
   */
  @Override
  public void insert(final Vehicle vehicle) {
    // Throws if called from inside a suspending transaction, where the blocking begin and end pair
    // below would be wrong.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVehicle.insert(vehicle);
      // Without this call, endTransaction in the finally block rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts every element with the one insert statement inside a single transaction, so either all
   * rows are written or, on an exception, none are. An empty list commits without writing
   * anything.
   */
  @Override
  public void insertAll(final List<Vehicle> vehicles) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVehicle.insert(vehicles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same behaviour as the List overload; it exists as a separate signature for callers that pass
   * an ArrayList.
   */
  @Override
  public void insertAll(final ArrayList<Vehicle> positions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVehicle.insert(positions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row with this Vehicle's id in its own transaction; the count of deleted rows that
   * handle returns is discarded.
   */
  @Override
  public void delete(final Vehicle vehicle) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfVehicle.handle(vehicle);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites every stored column of the matching row with the object's current values, so null
   * fields become NULL in the row. If no row has that id, nothing changes.
   */
  @Override
  public void update(final Vehicle vehicle) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfVehicle.handle(vehicle);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes by a bare id without needing a Vehicle object, using the shared prepared statement
   * rather than the delete adapter.
   */
  @Override
  public void delete(final int id) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement; it must be released in the outer finally,
    // even on failure, or later calls would have to compile their own statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // Position 1 is the only placeholder in "delete from vehicle where id=?".
    _stmt.bindLong(_argIndex, id);
    // The outer try owns the statement's release; the inner try owns the transaction, so release
    // happens only after the transaction has ended.
    try {
      __db.beginTransaction();
      try {
        // Returns how many rows were deleted, but the count is not used; an id with no row is not
        // an error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Empties the table in one transaction; the same nesting of release around the transaction
   * applies as in delete(int).
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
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

  /**
   * Returns every stored Vehicle as a new list; an empty table gives an empty list, never null.
   */
  @Override
  public List<Vehicle> list() {
    final String _sql = "select * from vehicle";
    // Zero arguments, since the SQL has no placeholders; the query object comes from a pool and is
    // given back by release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks Room not to copy the cursor into memory first, and null means no cancellation
    // signal; rows are read straight from the live cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is looked up by column name, so the order of columns in the table does not
      // matter, but a renamed or missing column throws here before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdUser = CursorUtil.getColumnIndexOrThrow(_cursor, "id_user");
      final int _cursorIndexOfRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "real_name");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfNopol = CursorUtil.getColumnIndexOrThrow(_cursor, "nopol");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfDrvName = CursorUtil.getColumnIndexOrThrow(_cursor, "drv_name");
      final int _cursorIndexOfMaxPark = CursorUtil.getColumnIndexOrThrow(_cursor, "max_park");
      final int _cursorIndexOfMaxSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "max_speed");
      final int _cursorIndexOfObjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "object_type");
      final int _cursorIndexOfGpsBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "gps_brand");
      final int _cursorIndexOfRent = CursorUtil.getColumnIndexOrThrow(_cursor, "rent");
      final int _cursorIndexOfProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol");
      final int _cursorIndexOfInstallDate = CursorUtil.getColumnIndexOrThrow(_cursor, "install_date");
      final int _cursorIndexOfGuarantyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "guaranty_date");
      final int _cursorIndexOfSos1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sos1");
      final int _cursorIndexOfSos2 = CursorUtil.getColumnIndexOrThrow(_cursor, "sos2");
      final int _cursorIndexOfSos3 = CursorUtil.getColumnIndexOrThrow(_cursor, "sos3");
      final int _cursorIndexOfMaxOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "max_offline");
      final int _cursorIndexOfGps = CursorUtil.getColumnIndexOrThrow(_cursor, "gps");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      // Sized to the row count up front; the count is 0 for an empty table, which leaves the loop
      // below with nothing to do.
      final List<Vehicle> _result = new ArrayList<Vehicle>(_cursor.getCount());
      // moveToNext starts before the first row, so each iteration handles exactly one row until
      // the cursor is exhausted.
      while(_cursor.moveToNext()) {
        final Vehicle _item = new Vehicle();
        // Read as int with no NULL check, matching the primitive field; a NULL value in the column
        // would come back as 0.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        // For nullable columns, isNull is checked first so that absent values stay null in the
        // object instead of becoming 0 or an empty result.
        if (_cursor.isNull(_cursorIndexOfIdUser)) {
          _item.id_user = null;
        } else {
          _item.id_user = _cursor.getInt(_cursorIndexOfIdUser);
        }
        if (_cursor.isNull(_cursorIndexOfRealName)) {
          _item.real_name = null;
        } else {
          _item.real_name = _cursor.getString(_cursorIndexOfRealName);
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
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _item.phone = null;
        } else {
          _item.phone = _cursor.getString(_cursorIndexOfPhone);
        }
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _item.password = null;
        } else {
          _item.password = _cursor.getString(_cursorIndexOfPassword);
        }
        if (_cursor.isNull(_cursorIndexOfDrvName)) {
          _item.drv_name = null;
        } else {
          _item.drv_name = _cursor.getString(_cursorIndexOfDrvName);
        }
        // No NULL check for these two, so a NULL in either column is read as 0.
        _item.max_park = _cursor.getInt(_cursorIndexOfMaxPark);
        _item.max_speed = _cursor.getInt(_cursorIndexOfMaxSpeed);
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
        // rent goes through setRent, the counterpart of the getRent used when binding, so any
        // logic in the setter runs on every loaded row.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRent);
        _item.setRent(_tmp);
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
        // Read with getShort, which keeps only a 16-bit value; a stored number above 32767 would
        // not come back as the same number.
        _item.max_offline = _cursor.getShort(_cursorIndexOfMaxOffline);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfGps)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfGps);
        }
        // The raw text, or null when the column is NULL, goes to the converter, which alone
        // decides what GPS object the field receives.
        _item.gps = GpsPositionConverter.INSTANCE.toGpsPosition(_tmp_1);
        if (_cursor.isNull(_cursorIndexOfIndex)) {
          _item.index = null;
        } else {
          _item.index = _cursor.getInt(_cursorIndexOfIndex);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor first and then releasing the query returns both resources even when a
      // column lookup above has thrown.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads the single Vehicle whose id matches, or returns null when there is none.
   */
  @Override
  public Vehicle list(final int id) {
    final String _sql = "select * from vehicle WHERE id=?";
    // One argument slot for the single placeholder; it is bound as a long at position 1 before the
    // query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdUser = CursorUtil.getColumnIndexOrThrow(_cursor, "id_user");
      final int _cursorIndexOfRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "real_name");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfNopol = CursorUtil.getColumnIndexOrThrow(_cursor, "nopol");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfDrvName = CursorUtil.getColumnIndexOrThrow(_cursor, "drv_name");
      final int _cursorIndexOfMaxPark = CursorUtil.getColumnIndexOrThrow(_cursor, "max_park");
      final int _cursorIndexOfMaxSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "max_speed");
      final int _cursorIndexOfObjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "object_type");
      final int _cursorIndexOfGpsBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "gps_brand");
      final int _cursorIndexOfRent = CursorUtil.getColumnIndexOrThrow(_cursor, "rent");
      final int _cursorIndexOfProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol");
      final int _cursorIndexOfInstallDate = CursorUtil.getColumnIndexOrThrow(_cursor, "install_date");
      final int _cursorIndexOfGuarantyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "guaranty_date");
      final int _cursorIndexOfSos1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sos1");
      final int _cursorIndexOfSos2 = CursorUtil.getColumnIndexOrThrow(_cursor, "sos2");
      final int _cursorIndexOfSos3 = CursorUtil.getColumnIndexOrThrow(_cursor, "sos3");
      final int _cursorIndexOfMaxOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "max_offline");
      final int _cursorIndexOfGps = CursorUtil.getColumnIndexOrThrow(_cursor, "gps");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final Vehicle _result;
      // Only the first matching row is read; if more than one row had this id, the others would be
      // ignored.
      if(_cursor.moveToFirst()) {
        _result = new Vehicle();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfIdUser)) {
          _result.id_user = null;
        } else {
          _result.id_user = _cursor.getInt(_cursorIndexOfIdUser);
        }
        if (_cursor.isNull(_cursorIndexOfRealName)) {
          _result.real_name = null;
        } else {
          _result.real_name = _cursor.getString(_cursorIndexOfRealName);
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
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _result.phone = null;
        } else {
          _result.phone = _cursor.getString(_cursorIndexOfPhone);
        }
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _result.password = null;
        } else {
          _result.password = _cursor.getString(_cursorIndexOfPassword);
        }
        if (_cursor.isNull(_cursorIndexOfDrvName)) {
          _result.drv_name = null;
        } else {
          _result.drv_name = _cursor.getString(_cursorIndexOfDrvName);
        }
        _result.max_park = _cursor.getInt(_cursorIndexOfMaxPark);
        _result.max_speed = _cursor.getInt(_cursorIndexOfMaxSpeed);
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
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRent);
        _result.setRent(_tmp);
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
        _result.max_offline = _cursor.getShort(_cursorIndexOfMaxOffline);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfGps)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfGps);
        }
        _result.gps = GpsPositionConverter.INSTANCE.toGpsPosition(_tmp_1);
        if (_cursor.isNull(_cursorIndexOfIndex)) {
          _result.index = null;
        } else {
          _result.index = _cursor.getInt(_cursorIndexOfIndex);
        }
      } else {
        // No row matched the id, so the caller gets null and must check for it before using the
        // result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same SQL, binding and mapping as list(int), so both return the same row for the same id, and
   * both return null when it is absent.
   */
  @Override
  public Vehicle findById(final int id) {
    final String _sql = "select * from vehicle where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdUser = CursorUtil.getColumnIndexOrThrow(_cursor, "id_user");
      final int _cursorIndexOfRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "real_name");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfNopol = CursorUtil.getColumnIndexOrThrow(_cursor, "nopol");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfDrvName = CursorUtil.getColumnIndexOrThrow(_cursor, "drv_name");
      final int _cursorIndexOfMaxPark = CursorUtil.getColumnIndexOrThrow(_cursor, "max_park");
      final int _cursorIndexOfMaxSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "max_speed");
      final int _cursorIndexOfObjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "object_type");
      final int _cursorIndexOfGpsBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "gps_brand");
      final int _cursorIndexOfRent = CursorUtil.getColumnIndexOrThrow(_cursor, "rent");
      final int _cursorIndexOfProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol");
      final int _cursorIndexOfInstallDate = CursorUtil.getColumnIndexOrThrow(_cursor, "install_date");
      final int _cursorIndexOfGuarantyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "guaranty_date");
      final int _cursorIndexOfSos1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sos1");
      final int _cursorIndexOfSos2 = CursorUtil.getColumnIndexOrThrow(_cursor, "sos2");
      final int _cursorIndexOfSos3 = CursorUtil.getColumnIndexOrThrow(_cursor, "sos3");
      final int _cursorIndexOfMaxOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "max_offline");
      final int _cursorIndexOfGps = CursorUtil.getColumnIndexOrThrow(_cursor, "gps");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final Vehicle _result;
      if(_cursor.moveToFirst()) {
        _result = new Vehicle();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfIdUser)) {
          _result.id_user = null;
        } else {
          _result.id_user = _cursor.getInt(_cursorIndexOfIdUser);
        }
        if (_cursor.isNull(_cursorIndexOfRealName)) {
          _result.real_name = null;
        } else {
          _result.real_name = _cursor.getString(_cursorIndexOfRealName);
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
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _result.phone = null;
        } else {
          _result.phone = _cursor.getString(_cursorIndexOfPhone);
        }
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _result.password = null;
        } else {
          _result.password = _cursor.getString(_cursorIndexOfPassword);
        }
        if (_cursor.isNull(_cursorIndexOfDrvName)) {
          _result.drv_name = null;
        } else {
          _result.drv_name = _cursor.getString(_cursorIndexOfDrvName);
        }
        _result.max_park = _cursor.getInt(_cursorIndexOfMaxPark);
        _result.max_speed = _cursor.getInt(_cursorIndexOfMaxSpeed);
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
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRent);
        _result.setRent(_tmp);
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
        _result.max_offline = _cursor.getShort(_cursorIndexOfMaxOffline);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfGps)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfGps);
        }
        _result.gps = GpsPositionConverter.INSTANCE.toGpsPosition(_tmp_1);
        if (_cursor.isNull(_cursorIndexOfIndex)) {
          _result.index = null;
        } else {
          _result.index = _cursor.getInt(_cursorIndexOfIndex);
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

  /**
   * Room calls this to find type converters that need to be supplied at runtime; none are listed
   * here, and the GPS converter is used directly through its INSTANCE.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
