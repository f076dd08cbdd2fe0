/*
 * Stores GPS command rows in Room: commands are inserted (key conflicts skipped), their response
 * text is filled in later by id, and getCommands feeds the list to observers.
 */
package com.melbelio.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.melbelio.gpscommand.GpsCommand

@Dao
interface GpsCommandDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(cmd:GpsCommand)

    /**
     * Returns null when no command has this id.
     */
    @Query("SELECT * FROM gps_command where id = :id")
    fun getGpsCommand(id:Long) : GpsCommand?

    @Query("UPDATE gps_command set response = :msg where id = :id")
    fun updateGpsCommand(msg:String, id:Long)

    /**
     * Newest first by datetime. LiveData re-emits after any change to gps_command, including
     * changes made through updateGpsCommand.
     */
    @Query("SELECT * FROM gps_command WHERE id IS NOT NULL ORDER BY datetime DESC")
    fun getCommands(): LiveData<List<GpsCommand>>

    @Update
    fun update(cmd:GpsCommand)

    @Delete
    fun delete(cmd:GpsCommand)

    /**
     * Empties the whole table; getCommands observers then receive an empty list.
     */
    @Query("DELETE FROM gps_command")
    fun deleteAll()

}
