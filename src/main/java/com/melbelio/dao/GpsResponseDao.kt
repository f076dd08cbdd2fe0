/*
 * Room access to stored GPS responses, with inserts that skip key conflicts and a LiveData list
 * for observers.
 */
package com.melbelio.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.melbelio.entities.GpsResponse

@Dao
interface GpsResponseDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(response: GpsResponse)

    /**
     * LiveData re-runs this query and emits the list again, newest datetime first, after each
     * change to gps_response.
     */
    @Query("SELECT * FROM gps_response ORDER BY datetime DESC")
    fun getResponse() : LiveData<List<GpsResponse>>

    @Update
    fun update(response: GpsResponse)

    @Delete
    fun delete(response: GpsResponse)

}
