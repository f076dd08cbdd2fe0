/*
 * Stores and reads POI rows in the SQLite table poi through a Room database. The constructor
 * builds four reusable statement holders: insert-or-replace, delete by id, update by id and delete
 * every row. Each write method wraps one of them in its own transaction on the shared database.
 * The two queries run raw SQL, look up each column's index by name once, then copy every row into
 * a new POI, turning SQL NULL into null for the string fields. Every method first asserts it is
 * not running inside a suspending transaction.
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

import com.melbelio.entities.POI;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class POIDao_Impl implements POIDao {
  // The one database every adapter and method works on; each write opens and ends its own
  // transaction here.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<POI> __insertionAdapterOfPOI;

  private final EntityDeletionOrUpdateAdapter<POI> __deletionAdapterOfPOI;

  private final EntityDeletionOrUpdateAdapter<POI> __updateAdapterOfPOI;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public POIDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPOI = new EntityInsertionAdapter<POI>(__db) {
      @Override
      protected String createQuery() {
        // An id of 0 is sent as NULL through nullif, so SQLite picks the key. With OR REPLACE, a
        // row that clashes on id or on any other unique constraint is deleted and the new row is
        // written in its place, so inserting id 5 twice leaves only the second.
        return "INSERT OR REPLACE INTO `poi` (`id`,`id_group`,`group`,`contact`,`poi`,`real_name`,`descr`,`phone`,`address`,`lat`,`lng`,`active`,`id_user`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, POI value) {
        // Parameter numbers follow the column order in the INSERT list, so a new column must go
        // into both the query and this binding at the same position.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.id_group);
        // Nullable strings need an explicit bindNull, while lat, lng, active and id_user are
        // primitives bound directly, so this path never writes NULL into them.
        if (value.group == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.group);
        }
        if (value.contact == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.contact);
        }
        if (value.poi == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.poi);
        }
        if (value.real_name == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.real_name);
        }
        if (value.descr == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.descr);
        }
        if (value.phone == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.phone);
        }
        if (value.address == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.address);
        }
        stmt.bindDouble(10, value.lat);
        stmt.bindDouble(11, value.lng);
        stmt.bindLong(12, value.active);
        stmt.bindLong(13, value.id_user);
      }
    };
    this.__deletionAdapterOfPOI = new EntityDeletionOrUpdateAdapter<POI>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `poi` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, POI value) {
        // Only the id is bound, so every other field of the passed POI is ignored, and a POI whose
        // id matches no row deletes nothing.
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfPOI = new EntityDeletionOrUpdateAdapter<POI>(__db) {
      @Override
      protected String createQuery() {
        // The id is bound twice from the same field, as parameter 1 in SET and parameter 14 in
        // WHERE. An update can therefore rewrite every column but never the key: a POI with id 7
        // changes only row 7, and nothing if row 7 is absent. OR ABORT makes a constraint clash
        // undo this statement and throw.
        return "UPDATE OR ABORT `poi` SET `id` = ?,`id_group` = ?,`group` = ?,`contact` = ?,`poi` = ?,`real_name` = ?,`descr` = ?,`phone` = ?,`address` = ?,`lat` = ?,`lng` = ?,`active` = ?,`id_user` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, POI value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.id_group);
        if (value.group == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.group);
        }
        if (value.contact == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.contact);
        }
        if (value.poi == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.poi);
        }
        if (value.real_name == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.real_name);
        }
        if (value.descr == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.descr);
        }
        if (value.phone == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.phone);
        }
        if (value.address == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.address);
        }
        stmt.bindDouble(10, value.lat);
        stmt.bindDouble(11, value.lng);
        stmt.bindLong(12, value.active);
        stmt.bindLong(13, value.id_user);
        // Must stay the 14th parameter to match the WHERE clause.
        stmt.bindLong(14, value.id);
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of poi is removed.
        final String _query = "delete from poi";
        return _query;
      }
    };
  }

  @Override
  public void insert(final POI POI) {
    // Fails at once if the calling thread is inside a suspending transaction, before any
    // transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPOI.insert(POI);
      // Without this call endTransaction rolls back, so an exception from the adapter leaves the
      // table unchanged.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<POI> POIList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes through one transaction: if any row's insert throws, none of the list
      // is kept. An empty list commits an empty transaction.
      __insertionAdapterOfPOI.insert(POIList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final POI POI) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPOI.handle(POI);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final POI POI) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE for this one entity with the bindings shown above.
      __updateAdapterOfPOI.handle(POI);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and given back in the outer finally, so
    // it is returned even when the delete or the commit fails.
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
  public List<POI> getPois() {
    // Sorted by the poi text column; in SQLite's ascending order, rows whose poi is NULL come
    // first.
    final String _sql = "select * from poi order by poi";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument asks for the cursor without copying its rows first, and null passes no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are found by name once, before the loop. getColumnIndexOrThrow throws if the
      // result lacks any listed column, so a schema without active fails here rather than partway
      // through the rows.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "id_group");
      final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
      final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
      final int _cursorIndexOfPoi = CursorUtil.getColumnIndexOrThrow(_cursor, "poi");
      final int _cursorIndexOfRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "real_name");
      final int _cursorIndexOfDescr = CursorUtil.getColumnIndexOrThrow(_cursor, "descr");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfIdUser = CursorUtil.getColumnIndexOrThrow(_cursor, "id_user");
      // Sized from the row count so the list need not grow while filling; an empty table yields an
      // empty list, never null.
      final List<POI> _result = new ArrayList<POI>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final POI _item;
        _item = new POI();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.id_group = _cursor.getInt(_cursorIndexOfIdGroup);
        if (_cursor.isNull(_cursorIndexOfGroup)) {
          _item.group = null;
        } else {
          _item.group = _cursor.getString(_cursorIndexOfGroup);
        }
        if (_cursor.isNull(_cursorIndexOfContact)) {
          _item.contact = null;
        } else {
          _item.contact = _cursor.getString(_cursorIndexOfContact);
        }
        if (_cursor.isNull(_cursorIndexOfPoi)) {
          _item.poi = null;
        } else {
          _item.poi = _cursor.getString(_cursorIndexOfPoi);
        }
        if (_cursor.isNull(_cursorIndexOfRealName)) {
          _item.real_name = null;
        } else {
          _item.real_name = _cursor.getString(_cursorIndexOfRealName);
        }
        if (_cursor.isNull(_cursorIndexOfDescr)) {
          _item.descr = null;
        } else {
          _item.descr = _cursor.getString(_cursorIndexOfDescr);
        }
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _item.phone = null;
        } else {
          _item.phone = _cursor.getString(_cursorIndexOfPhone);
        }
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _item.address = null;
        } else {
          _item.address = _cursor.getString(_cursorIndexOfAddress);
        }
        _item.lat = _cursor.getDouble(_cursorIndexOfLat);
        _item.lng = _cursor.getDouble(_cursorIndexOfLng);
        // active is read as a short and narrowed to a byte, which keeps only the low 8 bits: a
        // stored 300 becomes 44, and 200 becomes -56.
        _item.active = (byte) _cursor.getShort(_cursorIndexOfActive);
        _item.id_user = _cursor.getInt(_cursorIndexOfIdUser);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<POI> getUserById(final int id) {
    // Matches the poi table's own id column, not id_user; the list is empty when no row has that
    // id.
    final String _sql = "select * from poi where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id fills the single placeholder declared by acquire(_sql, 1).
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "id_group");
      final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
      final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
      final int _cursorIndexOfPoi = CursorUtil.getColumnIndexOrThrow(_cursor, "poi");
      final int _cursorIndexOfRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "real_name");
      final int _cursorIndexOfDescr = CursorUtil.getColumnIndexOrThrow(_cursor, "descr");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfIdUser = CursorUtil.getColumnIndexOrThrow(_cursor, "id_user");
      final List<POI> _result = new ArrayList<POI>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final POI _item;
        _item = new POI();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.id_group = _cursor.getInt(_cursorIndexOfIdGroup);
        if (_cursor.isNull(_cursorIndexOfGroup)) {
          _item.group = null;
        } else {
          _item.group = _cursor.getString(_cursorIndexOfGroup);
        }
        if (_cursor.isNull(_cursorIndexOfContact)) {
          _item.contact = null;
        } else {
          _item.contact = _cursor.getString(_cursorIndexOfContact);
        }
        if (_cursor.isNull(_cursorIndexOfPoi)) {
          _item.poi = null;
        } else {
          _item.poi = _cursor.getString(_cursorIndexOfPoi);
        }
        if (_cursor.isNull(_cursorIndexOfRealName)) {
          _item.real_name = null;
        } else {
          _item.real_name = _cursor.getString(_cursorIndexOfRealName);
        }
        if (_cursor.isNull(_cursorIndexOfDescr)) {
          _item.descr = null;
        } else {
          _item.descr = _cursor.getString(_cursorIndexOfDescr);
        }
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _item.phone = null;
        } else {
          _item.phone = _cursor.getString(_cursorIndexOfPhone);
        }
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _item.address = null;
        } else {
          _item.address = _cursor.getString(_cursorIndexOfAddress);
        }
        _item.lat = _cursor.getDouble(_cursorIndexOfLat);
        _item.lng = _cursor.getDouble(_cursorIndexOfLng);
        _item.active = (byte) _cursor.getShort(_cursorIndexOfActive);
        _item.id_user = _cursor.getInt(_cursorIndexOfIdUser);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because no field here needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
