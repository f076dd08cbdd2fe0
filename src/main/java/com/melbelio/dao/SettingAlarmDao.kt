/*
 * Room access to settings_alarm rows: inserts replace a clashing row, list returns all rows
 * highest id first, and rows are removed by entity, by id or all at once.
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
interface SettingAlarmDao {

    /**
     * REPLACE means a row with the same key is overwritten rather than skipped.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(settingAlarm: SettingsAlarm)

    @Query("SELECT * FROM settings_alarm ORDER BY id DESC")
    fun list() : List<SettingsAlarm>

    @Query("SELECT * FROM settings_alarm WHERE id = :id")
    fun get(id:Long) : SettingsAlarm?

    @Update
    fun update(settingAlarm: SettingsAlarm)

    @Delete
    fun delete(settingAlarm: SettingsAlarm)

    /**
     * With a null id the comparison is never true in SQL, so nothing is deleted.
     */
    @Query("DELETE FROM settings_alarm WHERE id = :id")
    fun delete(id:Long?)

    @Query("DELETE FROM settings_alarm")
    fun clear()

}
