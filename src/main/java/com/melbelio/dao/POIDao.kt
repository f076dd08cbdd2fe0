/*
 * Room access to the pois table, with reads for all rows or for one id_users value and removal by
 * entity or for all rows.
 */
package com.melbelio.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.melbelio.entities.POI

@Dao
interface POIDao {

    /**
     * Skips a POI whose key already exists, whereas insertAll replaces it.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(poi: POI)

    /**
     * Despite its name, returns the POIs whose id_users equals the argument, not users.
     */
    @Query("SELECT * FROM pois WHERE id_users = :id")
    fun getUserById(id:Int) : List<POI>

    @Query("SELECT * FROM pois")
    fun getPois() : List<POI>

    @Delete
    fun delete(poi: POI)

    @Query("DELETE FROM pois")
    fun clear()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(pois: List<POI>)

    @Update
    fun update(poi: POI)

}
