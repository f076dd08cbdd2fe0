/*
 * Stores log_connection rows in Room, replacing rows with a clashing key, and returns them newest
 * datetime first.
 */
package com.melbelio.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.melbelio.entities.LogConnection

@Dao
interface LogConnectionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: LogConnection)

    @Update
    fun update(data: LogConnection)

    @Delete
    fun delete(data: LogConnection)

    /**
     * Returns a plain list, so callers get a snapshot and must query again to see later inserts.
     */
    @Query("SELECT * FROM log_connection ORDER BY datetime DESC")
    fun getList() : List<LogConnection>

}
