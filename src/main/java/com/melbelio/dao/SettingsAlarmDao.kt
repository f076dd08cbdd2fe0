/*
 * Room access to user_alarm_type rows, mapped to the SettingsAlarm type; inserts skip clashing
 * keys and list reads only active rows.
 */
package com.melbelio.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.melbelio.entities.SettingsAlarm

@Dao
interface SettingsAlarmDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(settingAlarm: SettingsAlarm)

    /**
     * Only rows with active = 1 are returned, highest id first; inactive rows can still be read
     * one at a time through get.
     */
    @Query("SELECT * FROM user_alarm_type WHERE active = 1 ORDER BY id DESC")
    fun list() : List<SettingsAlarm>

    @Query("SELECT * FROM user_alarm_type WHERE id = :id")
    fun get(id:Long) : SettingsAlarm?

    @Update
    fun update(settingAlarm: SettingsAlarm)

    @Delete
    fun delete(settingAlarm: SettingsAlarm)

    /**
     * Removes by id alone; the entity overload above matches on the entity's key instead.
     */
    @Query("DELETE FROM user_alarm_type WHERE id = :id")
    fun delete(id:Long)

    @Query("DELETE FROM user_alarm_type")
    fun clear()

}
