/*
 * Room database implementation with the schema written inline. createOpenHelper hands a version-1
 * RoomOpenHelper delegate to the configured SQLite helper factory. The delegate creates fourteen
 * tables, the sys_accounts view and that view's INSTEAD OF UPDATE trigger, and drops them again in
 * dropAllTables. TABLES is shared by dropAllTables, clearAllTables and the InvalidationTracker.
 * The tracker is also told that sys_accounts reads users. Each DAO accessor builds its
 * implementation on first call and caches it in a field under the instance lock.
 */
package com.melbelio.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.melbelio.dao.*;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Written by hand in the shape Room generates, since Room's annotation processor is not run;
 * Room.databaseBuilder finds it by the name GpsTrackerDB_Impl. The tables are those the DAO SQL
 * names; columns carry no declared type, only the integer key. sys_accounts, which UserDao reads
 * and updates, is a view over the login and selection flags of users.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GpsTrackerDB_Impl extends GpsTrackerDB {
  // Any table added in createAllTables must also be listed here, or it is not dropped, not cleared
  // and not watched for changes. sys_accounts is a view, so it is registered separately in
  // createInvalidationTracker.
  private static final String[] TABLES = {"config", "gpsalarm", "GpsCommand", "group_poi", "IgnoreAlarm", "invoice", "log_download_alarms", "poi", "RemainderService", "settingsalarm", "token_entity", "users", "Vehicle", "rent"};

  // The DAO fields start null and are filled by the matching synchronized accessor, so every
  // caller shares one DAO per database instance.
  private UserDao _userDao;
  private TokenDao _tokenDao;
  private LogDownloadAlarmDao _logDownloadAlarmDao;
  private ConfigDao _configDao;
  private GpsAlarmDao _gpsAlarmDao;
  private GpsCommandDao _gpsCommandDao;
  private SettingsAlarmDao _settingsAlarmDao;
  private RemainderServiceDao _remainderServiceDao;
  private VehicleDao _vehicleDao;
  private POIDao _poiDao;
  private GroupPoiDao _groupPoiDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Delegate(1) declares schema version 1. Room stores the identity hash string when it creates
    // the database and checks it on later opens, so this string has to change whenever the CREATE
    // statements below change.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Only id has a declared type. INTEGER PRIMARY KEY makes it an alias of the rowid, so
        // inserting a null id gets the next rowid. The untyped columns keep each value in the
        // storage class it was bound with.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `config` (`id` INTEGER PRIMARY KEY, `last_active`, `last_upload_position`, `last_login`, `last_keep_alive`, `last_check_invoice`, `limit_gps_asoff`, `enable_notification`, `silent_alarm`, `auto_follow_selected_gps`, `label_use_background`, `show_track_line`, `show_zoom_inout_button`, `isPoi_visible`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gpsalarm` (`id` INTEGER PRIMARY KEY, `vh_id`, `id_user`, `timestamp`, `uuid`, `tdate`, `sdate`, `pdate`, `imei`, `nopol`, `address`, `poi`, `gf`, `fuel`, `park_info`, `accon_info`, `accoff_info`, `alarm`, `speed`, `park`, `angle`, `acc`, `batt`, `gsm`, `charge`, `sat`, `fcut`, `max_park`, `max_speed`, `max_offline`, `sos1`, `sos2`, `sos3`, `lat`, `lng`, `odo`, `object_type`, `gps_brand`, `protocol`, `install_date`, `guaranty_date`, `rent`, `isOnline`, `phone`, `total_on`, `total_park`, `total_move`, `total_stop`, `total_odo`, `status`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GpsCommand` (`id` INTEGER PRIMARY KEY, `cmdid`, `sent_date`, `response_date`, `msg`, `response`, `nopol`, `imei`, `protocol`, `status`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `group_poi` (`id` INTEGER PRIMARY KEY, `group`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `IgnoreAlarm` (`id` INTEGER PRIMARY KEY, `alarm_id`, `vh_id`, `nopol`, `alarm`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `invoice` (`id` INTEGER PRIMARY KEY, `id_user`, `total`, `paid`, `status`, `real_name`, `inv_number`, `inv_date`, `inv_month`, `inv_year`, `due_date`, `company`, `kota`, `email`, `phone`, `address`, `descr`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `log_download_alarms` (`id` INTEGER PRIMARY KEY, `datetime`, `success`, `descr`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `poi` (`id` INTEGER PRIMARY KEY, `id_group`, `group`, `contact`, `poi`, `real_name`, `descr`, `phone`, `address`, `lat`, `lng`, `active`, `id_user`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RemainderService` (`id` INTEGER PRIMARY KEY, `id_user`, `vh_id`, `index`, `tdate`, `imei`, `nopol`, `real_name`, `service_name`, `service_date`, `interval_timecat`, `interval_remainder`, `service_odo`, `odo_remainder`, `odo`, `trigger_alarm`, `due_date`, `due_odo`, `warningOdo`, `warningDate`, `date_remainder`, `warning_date`, `warning_odo`, `notify_level`, `finish`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `settingsalarm` (`id` INTEGER PRIMARY KEY, `id_user`, `id_alarm`, `enabled`, `alarm`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `token_entity` (`id` INTEGER PRIMARY KEY, `token`)");
        // sys_accounts and its trigger refer to id, logined and selected by name, so renaming any
        // of these columns breaks both.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`id` INTEGER PRIMARY KEY, `login`, `password`, `real_name`, `company`, `phone`, `address`, `token`, `level_id`, `level`, `session`, `id_telegram`, `id_group`, `selected`, `limit_po`, `state`, `reseller_id`, `picture`, `email`, `kota`, `logined`, `imei`, `catuser`, `up`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Vehicle` (`id` INTEGER PRIMARY KEY, `id_user`, `real_name`, `imei`, `nopol`, `phone`, `password`, `drv_name`, `max_park`, `max_speed`, `object_type`, `gps_brand`, `rent`, `protocol`, `install_date`, `guaranty_date`, `sos1`, `sos2`, `sos3`, `max_offline`, `gps`, `index`)");
        // TAG comes first, but id is still the primary key, so column order does not change how
        // rows are keyed.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `rent` (`TAG`, `id` INTEGER PRIMARY KEY, `id_user`, `id_customer`, `vh_id`, `nopol`, `customer`, `tgl_sewa`, `tgl_kembali`, `status`, `picture`, `name`, `email`, `phone`, `address`, `identitas`, `is_overtime`, `is_isback`, `pictureCustomers`, `pictureCars`)");
        // Renames id to id_users and logined to loggedin. UserDao's sys_accounts queries must use
        // these aliases.
        _db.execSQL("CREATE VIEW IF NOT EXISTS `sys_accounts` AS SELECT id AS id_users, logined AS loggedin, selected FROM users");
        // A SQLite view cannot be written to directly, so an UPDATE on sys_accounts is rewritten
        // into an UPDATE on the users row with the same id. Only loggedin and selected are copied,
        // so setting id_users in such an update has no effect.
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS `sys_accounts_update` INSTEAD OF UPDATE ON `sys_accounts` BEGIN UPDATE users SET logined = NEW.loggedin, selected = NEW.selected WHERE id = OLD.id_users; END");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Dropping the view also drops its INSTEAD OF trigger.
        _db.execSQL("DROP VIEW IF EXISTS `sys_accounts`");
        for (String _table : TABLES) {
          _db.execSQL("DROP TABLE IF EXISTS `" + _table + "`");
        }
      }

      // Creates no rows, so a new database starts with every table empty.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker is initialised, because the tracker's setup runs
        // against this open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Reports every existing schema as valid, so tables already on disk are used without being
        // compared to the statements above.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6f1c2a9e0d3b4c5a8e7f6a5b4c3d2e1f", "6f1c2a9e0d3b4c5a8e7f6a5b4c3d2e1f");
    // config.name selects the database file. Room's callback is attached here so that create, open
    // and upgrade reach the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS tables, so the shadow table map is empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(1);
    // With this entry, a write to users invalidates observers of sys_accounts. Without it, queries
    // on the view would not refresh.
    _viewTables.put("sys_accounts", Collections.singleton("users"));
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, TABLES);
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All the DELETEs run in one transaction, so either every table is emptied or none is.
      super.beginTransaction();
      for (String _table : TABLES) {
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after endTransaction so that the WAL content reaches the main file
      // before VACUUM. VACUUM cannot run inside a transaction, so it is skipped when the caller
      // holds an outer one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports. Room uses this
    // map to check that those converters were supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TokenDao.class, TokenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LogDownloadAlarmDao.class, LogDownloadAlarmDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConfigDao.class, ConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GpsAlarmDao.class, GpsAlarmDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GpsCommandDao.class, GpsCommandDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SettingsAlarmDao.class, SettingsAlarmDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RemainderServiceDao.class, RemainderServiceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VehicleDao.class, VehicleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(POIDao.class, POIDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GroupPoiDao.class, GroupPoiDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public synchronized UserDao userDao() {
    // The first call creates and caches UserDao_Impl. synchronized makes two concurrent first
    // calls share one instance. The other accessors follow the same pattern.
    return _userDao != null ? _userDao : (_userDao = new UserDao_Impl(this));
  }

  @Override
  public synchronized TokenDao tokenDao() {
    return _tokenDao != null ? _tokenDao : (_tokenDao = new TokenDao_Impl(this));
  }

  @Override
  public synchronized LogDownloadAlarmDao logDownloadAlarmDao() {
    return _logDownloadAlarmDao != null ? _logDownloadAlarmDao : (_logDownloadAlarmDao = new LogDownloadAlarmDao_Impl(this));
  }

  @Override
  public synchronized ConfigDao configDao() {
    return _configDao != null ? _configDao : (_configDao = new ConfigDao_Impl(this));
  }

  @Override
  public synchronized GpsAlarmDao gpsAlarmDao() {
    return _gpsAlarmDao != null ? _gpsAlarmDao : (_gpsAlarmDao = new GpsAlarmDao_Impl(this));
  }

  @Override
  public synchronized GpsCommandDao gpsCommandDao() {
    return _gpsCommandDao != null ? _gpsCommandDao : (_gpsCommandDao = new GpsCommandDao_Impl(this));
  }

  @Override
  public synchronized SettingsAlarmDao settingsAlarmDao() {
    return _settingsAlarmDao != null ? _settingsAlarmDao : (_settingsAlarmDao = new SettingsAlarmDao_Impl(this));
  }

  @Override
  public synchronized RemainderServiceDao remainderServiceDao() {
    return _remainderServiceDao != null ? _remainderServiceDao : (_remainderServiceDao = new RemainderServiceDao_Impl(this));
  }

  @Override
  public synchronized VehicleDao vehicleDao() {
    return _vehicleDao != null ? _vehicleDao : (_vehicleDao = new VehicleDao_Impl(this));
  }

  @Override
  public synchronized POIDao poiDao() {
    return _poiDao != null ? _poiDao : (_poiDao = new POIDao_Impl(this));
  }

  @Override
  public synchronized GroupPoiDao groupPoiDao() {
    return _groupPoiDao != null ? _groupPoiDao : (_groupPoiDao = new GroupPoiDao_Impl(this));
  }
}
