/*
 * Stores and reads a token row in the token_entity table through Room. The constructor prepares
 * three statements tied to the given database: an insert-or-replace adapter, a delete-by-id
 * adapter and a shared DELETE of every row. Each write runs in its own transaction, which commits
 * only when the statement finishes without throwing. getToken reads the table and maps only its
 * first row.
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

import com.melbelio.entities.TokenEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TokenDao_Impl implements TokenDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TokenEntity> __insertionAdapterOfTokenEntity;

  private final EntityDeletionOrUpdateAdapter<TokenEntity> __deletionAdapterOfTokenEntity;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public TokenDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds id and then token to the two placeholders. With OR REPLACE, inserting an id that is
    // already present overwrites that row instead of failing.
    this.__insertionAdapterOfTokenEntity = new EntityInsertionAdapter<TokenEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `token_entity` (`id`,`token`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, TokenEntity value) {
        stmt.bindLong(1, value.id);
        stmt.bindString(2, value.token);
      }
    };
    // Only the id is bound, so every other field of the passed entity is ignored when deleting.
    this.__deletionAdapterOfTokenEntity = new EntityDeletionOrUpdateAdapter<TokenEntity>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `token_entity` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, TokenEntity value) {
        stmt.bindLong(1, value.id);
      }
    };
    // One compiled statement that clear() reuses. Each acquire must be paired with a release so
    // the shared instance can be handed out again.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM token_entity";
        return _query;
      }
    };
  }

  @Override
  public void insert(final TokenEntity token) {
    // Fails fast when called inside a suspending Room transaction, then wraps the insert. If the
    // insert throws, setTransactionSuccessful is skipped and endTransaction rolls the insert back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTokenEntity.insert(token);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TokenEntity token) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTokenEntity.handle(token);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public TokenEntity getToken() {
    final String _sql = "SELECT * FROM token_entity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final TokenEntity _result;
      // The query has no ORDER BY, so with several rows the one returned is whichever row SQLite
      // yields first. An empty table gives null.
      if(_cursor.moveToFirst()) {
        _result = new TokenEntity();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.token = _cursor.getString(_cursorIndexOfToken);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen even when mapping throws.
      _cursor.close();
      _statement.release();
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
