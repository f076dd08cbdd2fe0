/*
 * Keeps alarms_ignore rows in Room: insert skips duplicates by key, getIgnoreAlarms returns all
 * rows, and rows go one by one or all through clear.
 */
package com.melbelio.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.melbelio.entities.IgnoreAlarm

@Dao
interface IgnoreAlarmsDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(ignoreAlarm: IgnoreAlarm)

    @Query("SELECT * FROM alarms_ignore")
    fun getIgnoreAlarms() : List<IgnoreAlarm>

    @Delete
    fun deleteIgnoreAlarm(ignore: IgnoreAlarm)

    @Query("DELETE FROM alarms_ignore")
    fun clear()

}
