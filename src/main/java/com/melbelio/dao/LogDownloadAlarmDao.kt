/*
 * Room access to log_download_alarms: single inserts replace a clashing row, reads come newest
 * datetime first, and rows are removed by id or all at once.
 */
package com.melbelio.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.melbelio.entities.LogDownloadAlarm

@Dao
interface LogDownloadAlarmDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: LogDownloadAlarm)

    @Update
    fun update(data: LogDownloadAlarm)

    @Query("SELECT * FROM log_download_alarms ORDER BY datetime DESC")
    fun getList() : List<LogDownloadAlarm>

    @Query("DELETE FROM log_download_alarms WHERE id = :id")
    fun delete(id: Int)

    @Query("DELETE FROM log_download_alarms")
    fun clear()

    /**
     * Uses Room's default ABORT strategy, unlike insert, so one row with a clashing key throws and
     * the batch is rolled back.
     */
    @Insert
    fun insertAll(list: List<LogDownloadAlarm>)

}
