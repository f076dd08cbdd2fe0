/*
 * Declares the Room database, its entity tables and the DAOs it hands out. Room generates the
 * implementation, and each abstract method returns the generated DAO for its interface.
 */
package com.melbelio.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.melbelio.dao.*
import com.melbelio.entities.*
import com.melbelio.gpscommand.GpsCommand
import com.melbelio.rent.Rent
import com.melbelio.user.User

/**
 * Only the entities listed here get tables in this database. Version 1 is the schema version, so
 * any change to these entities needs a higher version and a migration, or Room fails when it opens
 * an existing database.
 */
@Database(entities = [Config::class, GpsAlarm::class, GpsCommand::class, GroupPoi::class, IgnoreAlarm::class, Invoice::class, POI::class,
    RemainderService::class, SettingsAlarm::class, Vehicle::class, Rent::class, User::class, TokenEntity::class, LogDownloadAlarm::class], version = 1)
abstract class GpsTrackerDB : RoomDatabase()
{
    /**
     * Each accessor is implemented by Room. Several DAO interfaces from the dao package have no
     * accessor here.
     */
    abstract fun userDao(): UserDao
    abstract fun tokenDao(): TokenDao
    abstract fun logDownloadAlarmDao(): LogDownloadAlarmDao
    abstract fun configDao(): ConfigDao
    abstract fun gpsAlarmDao(): GpsAlarmDao
    abstract fun gpsCommandDao(): GpsCommandDao
    abstract fun settingsAlarmDao(): SettingsAlarmDao
    abstract fun remainderServiceDao(): RemainderServiceDao
    abstract fun vehicleDao(): VehicleDao
    abstract fun poiDao(): POIDao
    abstract fun groupPoiDao(): GroupPoiDao
}
