/*
 * Room access to gps_alarm rows: single inserts skip key conflicts, reads come newest fixed_time
 * first, and rows are removed by id threshold, by user and date span, or all at once.
 */
package com.melbelio.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.melbelio.entities.GpsAlarm

@Dao
interface GpsAlarmDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(position:GpsAlarm)

    /**
     * Removes every row whose id is less than or equal to the argument, so passing id 40 clears
     * rows 1 to 40 in one call.
     */
    @Query("DELETE FROM gps_alarm WHERE id <= :id")
    fun delete(id:Int)

    /**
     * fixed_time is read as Unix seconds and turned into YYYY-MM-DD text before the compare;
     * BETWEEN includes both ends, so equal fromDate and toDate remove that whole day for the user.
     */
    @Query("DELETE FROM gps_alarm WHERE idUser = :vh_id AND strftime('%Y-%m-%d', datetime(fixed_time,'unixepoch')) BETWEEN :fromDate AND :toDate")
    fun deleteByDate(vh_id:Int, fromDate:String, toDate:String)

    @Query("SELECT * FROM gps_alarm ORDER BY fixed_time DESC")
    fun getAlarms() : List<GpsAlarm>

    /**
     * Returns null when no row has this id; ORDER BY with LIMIT 1 keeps a single row if several
     * match.
     */
    @Query("SELECT * FROM gps_alarm WHERE id = :id ORDER BY fixed_time DESC LIMIT 1")
    fun getAlarm(id:Int) : GpsAlarm?

    @Query("SELECT * FROM gps_alarm WHERE idUser = :id ORDER BY fixed_time DESC")
    fun getPositionByIdUser(id:Int) : List<GpsAlarm>

    @Query("DELETE FROM gps_alarm")
    fun clearAlarm()

    @Update
    fun update(position: GpsAlarm)
}
