/*
 * Persists and reads a single settings row in the `config` table through Room. The constructor
 * builds two statement adapters, one for insert-or-replace and one for update by id. insert and
 * update each run their adapter inside a transaction that rolls back if binding or execution
 * throws. getConfig reads the first row and maps each column back onto a Config, turning stored
 * 0/1 integers into booleans. Both write paths bind the same fourteen columns in the same order,
 * so a new column has to be added to both SQL strings, both bind methods and the reader.
 */
package com.melbelio.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melbelio.entities.Config;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConfigDao_Impl implements ConfigDao {
  // Shared by both adapters and by every query method; all reads and writes go through this
  // database's connection and transaction handling.
  private final RoomDatabase __db;

  // Insert adapter; its SQL string is compiled once and reused on each insert call.
  private final EntityInsertionAdapter<Config> __insertionAdapterOfConfig;

  private final EntityDeletionOrUpdateAdapter<Config> __updateAdapterOfConfig;

  public ConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Bind slots are 1-based and must follow the column order in createQuery exactly, or values
    // land in the wrong columns.
    this.__insertionAdapterOfConfig = new EntityInsertionAdapter<Config>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means an insert whose id already exists overwrites that row instead of
        // failing; nullif(?, 0) turns an id of 0 into NULL, so a Config whose id was never set is
        // not stored under key 0.
        return "INSERT OR REPLACE INTO `config` (`id`,`last_active`,`last_upload_position`,`last_login`,`last_keep_alive`,`last_check_invoice`,`limit_gps_asoff`,`enable_notification`,`silent_alarm`,`auto_follow_selected_gps`,`label_use_background`,`show_track_line`,`show_zoom_inout_button`,`isPoi_visible`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Config value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.last_active);
        stmt.bindLong(3, value.last_upload_position);
        stmt.bindLong(4, value.last_login);
        stmt.bindLong(5, value.last_keep_alive);
        stmt.bindLong(6, value.last_check_invoice);
        stmt.bindLong(7, value.limit_gps_asoff);
        // Booleans are stored as integers, true as 1 and false as 0, the same encoding getConfig
        // decodes with != 0.
        final int _tmp;
        _tmp = value.enable_notification ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final int _tmp_1;
        _tmp_1 = value.silent_alarm ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.auto_follow_selected_gps ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.label_use_background ? 1 : 0;
        stmt.bindLong(11, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.show_track_line ? 1 : 0;
        stmt.bindLong(12, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.show_zoom_inout_button ? 1 : 0;
        stmt.bindLong(13, _tmp_5);
        final int _tmp_6;
        // This flag is read through its accessor rather than a public field, unlike the other
        // columns.
        _tmp_6 = value.isPoi_visible() ? 1 : 0;
        stmt.bindLong(14, _tmp_6);
      }
    };
    // Update adapter; its 15th slot is the WHERE key, so only the row whose id equals value.id is
    // rewritten, and if none matches nothing changes.
    this.__updateAdapterOfConfig = new EntityDeletionOrUpdateAdapter<Config>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `config` SET `id` = ?,`last_active` = ?,`last_upload_position` = ?,`last_login` = ?,`last_keep_alive` = ?,`last_check_invoice` = ?,`limit_gps_asoff` = ?,`enable_notification` = ?,`silent_alarm` = ?,`auto_follow_selected_gps` = ?,`label_use_background` = ?,`show_track_line` = ?,`show_zoom_inout_button` = ?,`isPoi_visible` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Config value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.last_active);
        stmt.bindLong(3, value.last_upload_position);
        stmt.bindLong(4, value.last_login);
        stmt.bindLong(5, value.last_keep_alive);
        stmt.bindLong(6, value.last_check_invoice);
        stmt.bindLong(7, value.limit_gps_asoff);
        final int _tmp;
        _tmp = value.enable_notification ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final int _tmp_1;
        _tmp_1 = value.silent_alarm ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.auto_follow_selected_gps ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.label_use_background ? 1 : 0;
        stmt.bindLong(11, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.show_track_line ? 1 : 0;
        stmt.bindLong(12, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.show_zoom_inout_button ? 1 : 0;
        stmt.bindLong(13, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isPoi_visible() ? 1 : 0;
        stmt.bindLong(14, _tmp_6);
        // Binds the id again for the WHERE clause; slot 1 sets id to the same value, so the key
        // itself stays unchanged.
        stmt.bindLong(15, value.id);
      }
    };
  }

  @Override
  public void insert(final Config cfg) {
    // Room check that this blocking call is not made from within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfConfig.insert(cfg);
      // Marks the work for commit; if insert throws first, this is skipped and endTransaction
      // rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Config cfg) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of changed rows that handle returns is not passed back to the caller.
      __updateAdapterOfConfig.handle(cfg);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Config getConfig() {
    // SQLite table names ignore case, so Config here is the same `config` table that insert and
    // update write.
    final String _sql = "select * from Config LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the query is not wrapped in an extra transaction, and no cancellation signal is
    // passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up by name once before reading; a missing column throws rather
      // than reading the wrong slot.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLastActive = CursorUtil.getColumnIndexOrThrow(_cursor, "last_active");
      final int _cursorIndexOfLastUploadPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_position");
      final int _cursorIndexOfLastLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "last_login");
      final int _cursorIndexOfLastKeepAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "last_keep_alive");
      final int _cursorIndexOfLastCheckInvoice = CursorUtil.getColumnIndexOrThrow(_cursor, "last_check_invoice");
      final int _cursorIndexOfLimitGpsAsoff = CursorUtil.getColumnIndexOrThrow(_cursor, "limit_gps_asoff");
      final int _cursorIndexOfEnableNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_notification");
      final int _cursorIndexOfSilentAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "silent_alarm");
      final int _cursorIndexOfAutoFollowSelectedGps = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_follow_selected_gps");
      final int _cursorIndexOfLabelUseBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "label_use_background");
      final int _cursorIndexOfShowTrackLine = CursorUtil.getColumnIndexOrThrow(_cursor, "show_track_line");
      final int _cursorIndexOfShowZoomInoutButton = CursorUtil.getColumnIndexOrThrow(_cursor, "show_zoom_inout_button");
      final int _cursorIndexOfPoiVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isPoi_visible");
      final Config _result;
      // An empty table yields null, so callers must handle a missing row, for example before the
      // first insert.
      if(_cursor.moveToFirst()) {
        _result = new Config();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.last_active = _cursor.getLong(_cursorIndexOfLastActive);
        _result.last_upload_position = _cursor.getLong(_cursorIndexOfLastUploadPosition);
        _result.last_login = _cursor.getLong(_cursorIndexOfLastLogin);
        _result.last_keep_alive = _cursor.getLong(_cursorIndexOfLastKeepAlive);
        _result.last_check_invoice = _cursor.getLong(_cursorIndexOfLastCheckInvoice);
        // Read with getInt, unlike the six columns before it, which are read with getLong.
        _result.limit_gps_asoff = _cursor.getInt(_cursorIndexOfLimitGpsAsoff);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEnableNotification);
        // Any nonzero stored value counts as true, so 1 and also 2 decode to true.
        _result.enable_notification = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSilentAlarm);
        _result.silent_alarm = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAutoFollowSelectedGps);
        _result.auto_follow_selected_gps = _tmp_2 != 0;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfLabelUseBackground);
        _result.label_use_background = _tmp_3 != 0;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfShowTrackLine);
        _result.show_track_line = _tmp_4 != 0;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfShowZoomInoutButton);
        _result.show_zoom_inout_button = _tmp_5 != 0;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfPoiVisible);
        _result.setPoi_visible(_tmp_6 != 0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query object is released, on both the normal and
      // the exception path.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed because every column maps to a primitive long, int or boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
