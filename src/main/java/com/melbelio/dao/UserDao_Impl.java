/*
 * Maps User objects to the users table and back through Room, and tracks which user is logged in
 * or selected by updating flags on sys_accounts. Whole-entity writes go through three adapters
 * built in the constructor, and all three share the __bind column mapping. Flag changes and clear
 * go through shared prepared statements, which __execute runs. Reads go through __query, which
 * turns every row into a User with the cursor converter. Each write runs in its own transaction
 * and is rolled back if the statement throws.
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

import com.melbelio.user.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * sys_accounts is a view over the users table (id_users, loggedin, selected are users.id,
 * logined, selected); its updates are written back to users by a trigger (GpsTrackerDB_Impl).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  private final EntityDeletionOrUpdateAdapter<User> __deletionAdapterOfUser;

  private final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;

  // The shared statements below are compiled once and reused, and __execute acquires and releases
  // them around each run.
  private final SharedSQLiteStatement __preparedStmtOfSetLogin;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  private final SharedSQLiteStatement __preparedStmtOfClearCurrentLogin;

  private final SharedSQLiteStatement __preparedStmtOfClearSelectedUser;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSelectedUser;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Inserting a user whose id already exists replaces that row, so insert also works as an
    // upsert of all 23 columns.
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `users` (`id`,`login`,`password`,`real_name`,`company`,`phone`,`address`,`token`,`level_id`,`level`,`session`,`id_telegram`,`id_group`,`selected`,`limit_po`,`state`,`reseller_id`,`picture`,`email`,`kota`,`logined`,`imei`,`catuser`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, User value) {
        __bind(stmt, value);
      }
    };
    this.__deletionAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `users` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, User value) {
        stmt.bindLong(1, value.id);
      }
    };
    // The SET list mirrors the insert column order, so __bind fills placeholders 1 to 23 and the
    // WHERE id goes in 24. For a user with id 7, the row keyed 7 is rewritten. OR ABORT fails the
    // statement on a constraint conflict.
    this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `users` SET `id` = ?,`login` = ?,`password` = ?,`real_name` = ?,`company` = ?,`phone` = ?,`address` = ?,`token` = ?,`level_id` = ?,`level` = ?,`session` = ?,`id_telegram` = ?,`id_group` = ?,`selected` = ?,`limit_po` = ?,`state` = ?,`reseller_id` = ?,`picture` = ?,`email` = ?,`kota` = ?,`logined` = ?,`imei` = ?,`catuser` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, User value) {
        __bind(stmt, value);
        stmt.bindLong(24, value.id);
      }
    };
    // Sets loggedin only on the given user's row, and rows already flagged keep their value.
    this.__preparedStmtOfSetLogin = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE sys_accounts set loggedin = 1 WHERE id_users = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM users";
        return _query;
      }
    };
    this.__preparedStmtOfClearCurrentLogin = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE sys_accounts set loggedin = 0";
        return _query;
      }
    };
    this.__preparedStmtOfClearSelectedUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE sys_accounts set selected = 0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSelectedUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE sys_accounts set selected = 1 WHERE id_users = ?";
        return _query;
      }
    };
  }

  // Nullable strings become SQL NULL, because bindString does not accept a null value.
  private static void __bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  // Placeholder numbers must match the column order of both the insert and the update statements.
  // Numeric fields go through bindLong with no null check, and strings go through __bindString.
  private static void __bind(SupportSQLiteStatement stmt, User value) {
    stmt.bindLong(1, value.id);
    __bindString(stmt, 2, value.login);
    __bindString(stmt, 3, value.password);
    __bindString(stmt, 4, value.real_name);
    __bindString(stmt, 5, value.company);
    __bindString(stmt, 6, value.phone);
    __bindString(stmt, 7, value.address);
    __bindString(stmt, 8, value.token);
    stmt.bindLong(9, value.level_id);
    __bindString(stmt, 10, value.level);
    __bindString(stmt, 11, value.session);
    stmt.bindLong(12, value.id_telegram);
    stmt.bindLong(13, value.id_group);
    stmt.bindLong(14, value.selected);
    stmt.bindLong(15, value.limit_po);
    stmt.bindLong(16, value.state);
    stmt.bindLong(17, value.reseller_id);
    __bindString(stmt, 18, value.picture);
    __bindString(stmt, 19, value.email);
    __bindString(stmt, 20, value.kota);
    stmt.bindLong(21, value.logined);
    __bindString(stmt, 22, value.imei);
    __bindString(stmt, 23, value.catuser);
  }

  // Looks up each column by name on every call, so a cursor missing any of the 23 columns throws
  // IllegalArgumentException.
  private static User __entityCursorConverter_comMelbelioUserUser(Cursor cursor) {
    final User _entity = new User();
    _entity.id = cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "id"));
    _entity.login = cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "login"));
    _entity.password = cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "password"));
    _entity.real_name = cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "real_name"));
    _entity.company = cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "company"));
    _entity.phone = cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "phone"));
    _entity.address = cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "address"));
    _entity.token = cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "token"));
    _entity.level_id = cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "level_id"));
    _entity.level = cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "level"));
    _entity.session = cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "session"));
    _entity.id_telegram = cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "id_telegram"));
    _entity.id_group = cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "id_group"));
    // selected, state and logined are read as shorts and narrowed to byte. A stored value outside
    // -128 to 127 wraps, so 300 becomes 44.
    _entity.selected = (byte) cursor.getShort(CursorUtil.getColumnIndexOrThrow(cursor, "selected"));
    _entity.limit_po = cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "limit_po"));
    _entity.state = (byte) cursor.getShort(CursorUtil.getColumnIndexOrThrow(cursor, "state"));
    _entity.reseller_id = cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "reseller_id"));
    _entity.picture = cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "picture"));
    _entity.email = cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "email"));
    _entity.kota = cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "kota"));
    _entity.logined = (byte) cursor.getShort(CursorUtil.getColumnIndexOrThrow(cursor, "logined"));
    _entity.imei = cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "imei"));
    _entity.catuser = cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "catuser"));
    return _entity;
  }

  // A null arg means the query has no placeholder; otherwise arg is bound to placeholder 1. The
  // list is presized to the row count and filled in cursor order.
  private List<User> __query(final String _sql, final Integer arg) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, arg == null ? 0 : 1);
    if (arg != null) {
      _statement.bindLong(1, arg);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comMelbelioUserUser(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Binds arg before the transaction opens, and only when it is non-null. Callers whose statement
  // has a placeholder pass a boxed int, so for them arg is never null. release sits in the outer
  // finally, so the shared statement is returned even if the transaction calls or the update
  // throw.
  private void __execute(final SharedSQLiteStatement _shared, final Integer arg) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = _shared.acquire();
    if (arg != null) {
      _stmt.bindLong(1, arg);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      _shared.release(_stmt);
    }
  }

  @Override
  public void insert(final User user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list is inserted in one transaction, so a failure on any element also rolls back the
  // elements before it. An empty list commits nothing.
  @Override
  public void insertAll(final List<User> users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Only user.id is bound, so the other fields of the passed user do not affect which row is
  // removed.
  @Override
  public void delete(final User user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUser.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final User user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUser.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public User getUserById(final int id) {
    // Autoboxes id for the single placeholder, then returns the first match, or null when no row
    // has that id.
    final List<User> _list = __query("SELECT * FROM users WHERE id = ?", id);
    return _list.isEmpty() ? null : _list.get(0);
  }

  @Override
  public User getCurrentLogin() {
    // Selects users whose id appears in sys_accounts with loggedin = 1. The query has no ORDER BY,
    // so if several users are flagged the first row the cursor yields is returned, and no match
    // gives null.
    final List<User> _list = __query("SELECT * FROM users WHERE id IN (SELECT id_users FROM sys_accounts where loggedin = 1)", null);
    return _list.isEmpty() ? null : _list.get(0);
  }

  @Override
  public User getSelectedUser() {
    // Follows the same rule as getCurrentLogin, but over the selected flag.
    final List<User> _list = __query("SELECT * FROM users WHERE id IN (SELECT id_users FROM sys_accounts where selected = 1)", null);
    return _list.isEmpty() ? null : _list.get(0);
  }

  @Override
  public List<User> getUsers() {
    return __query("SELECT * FROM users ORDER BY up DESC", null);
  }

  @Override
  public void setLogin(final User user) {
    // Passes user.id as the bound value, so a null user throws NullPointerException here before
    // any statement runs.
    __execute(__preparedStmtOfSetLogin, user.id);
  }

  @Override
  public void clear() {
    __execute(__preparedStmtOfClear, null);
  }

  @Override
  public void clearCurrentLogin() {
    __execute(__preparedStmtOfClearCurrentLogin, null);
  }

  @Override
  public void clearSelectedUser() {
    __execute(__preparedStmtOfClearSelectedUser, null);
  }

  @Override
  public void updateSelectedUser(final int id) {
    // Marks the row for this id as selected without clearing the others. Call clearSelectedUser
    // first if only one row should be flagged, since getSelectedUser returns just one.
    __execute(__preparedStmtOfUpdateSelectedUser, id);
  }

  // This DAO needs no type converters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
