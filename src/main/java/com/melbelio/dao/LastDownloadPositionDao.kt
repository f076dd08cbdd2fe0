/*
 * Room access to last_download_position, where inserts replace a row with the same key and reads
 * go by the fixed id 1 or the whole table.
 */
package com.melbelio.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.melbelio.entities.LastDownloadPosition

@Dao
interface LastDownloadPositionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: LastDownloadPosition)

    @Update
    fun update(data: LastDownloadPosition)

    @Delete
    fun delete(data: LastDownloadPosition)

    /**
     * Reads only the row with id 1, so a value stored under any other id is not found here and the
     * call returns null.
     */
    @Query("SELECT * FROM last_download_position WHERE id = 1 limit 1")
    fun get() : LastDownloadPosition?

    @Query("SELECT * FROM last_download_position")
    fun getAll() : List<LastDownloadPosition>

}
