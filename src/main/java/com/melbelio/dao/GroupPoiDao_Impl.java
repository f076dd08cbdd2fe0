/*
 * Stores, removes and lists group_poi rows, each pairing an integer id with a nullable group
 * string, through a shared RoomDatabase. The constructor builds one SQL adapter for each kind of
 * write, plus a reusable delete-all statement. Each write method wraps its adapter call in its own
 * transaction, so an exception thrown mid-write leaves the table unchanged. The read path loads
 * the whole table, sorted by group, into new GroupPoi objects.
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

import com.melbelio.entities.GroupPoi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class GroupPoiDao_Impl implements GroupPoiDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GroupPoi> __insertionAdapterOfGroupPoi;

  private final EntityDeletionOrUpdateAdapter<GroupPoi> __deletionAdapterOfGroupPoi;

  private final EntityDeletionOrUpdateAdapter<GroupPoi> __updateAdapterOfGroupPoi;

  /**
   * Reusable DELETE statement for clear; it has to be acquired before each use and released
   * afterwards so later calls can take it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public GroupPoiDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGroupPoi = new EntityInsertionAdapter<GroupPoi>(__db) {
      @Override
      protected String createQuery() {
        // nullif turns an id of 0 into NULL, so such an object is stored without a fixed key, and
        // SQLite assigns the next rowid when id is the integer primary key. OR REPLACE makes a row
        // whose key already exists overwrite the old row instead of failing.
        return "INSERT OR REPLACE INTO `group_poi` (`id`,`group`) VALUES (nullif(?, 0),?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, GroupPoi value) {
        stmt.bindLong(1, value.id);
        if (value.group == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.group);
        }
      }
    };
    this.__deletionAdapterOfGroupPoi = new EntityDeletionOrUpdateAdapter<GroupPoi>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `group_poi` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, GroupPoi value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfGroupPoi = new EntityDeletionOrUpdateAdapter<GroupPoi>(__db) {
      @Override
      protected String createQuery() {
        // The id is bound both as the new value and in the WHERE clause, so an update never moves
        // a row to another key. An object with no matching row changes nothing and raises no
        // error.
        return "UPDATE OR ABORT `group_poi` SET `id` = ?,`group` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, GroupPoi value) {
        stmt.bindLong(1, value.id);
        if (value.group == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.group);
        }
        stmt.bindLong(3, value.id);
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from group_poi";
        return _query;
      }
    };
  }

  @Override
  public void insert(final GroupPoi group) {
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // insert back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGroupPoi.insert(group);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<GroupPoi> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so either every element is stored or none is; an
      // empty list commits nothing.
      __insertionAdapterOfGroupPoi.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final GroupPoi group) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matches on id alone; the group value of the argument plays no part.
      __deletionAdapterOfGroupPoi.handle(group);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final GroupPoi group) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfGroupPoi.handle(group);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction and given back in the outer finally, so it is
    // released even when the delete or the commit fails.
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
  public List<GroupPoi> list() {
    // In this ascending order SQLite places rows with a NULL group ahead of every string.
    final String _sql = "select * from group_poi order by `group`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the column order of select * does not matter; a missing
      // column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
      final List<GroupPoi> _result = new ArrayList<GroupPoi>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupPoi _item;
        _item = new GroupPoi();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfGroup)) {
          _item.group = null;
        } else {
          _item.group = _cursor.getString(_cursorIndexOfGroup);
        }
        _result.add(_item);
      }
      // An empty table gives an empty list, never null.
      return _result;
    } finally {
      // The cursor is closed and the query object released whether or not the loop threw.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because every mapped field is a primitive or a String that binds directly.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
