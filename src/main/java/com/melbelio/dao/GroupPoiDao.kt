/*
 * Room access to group_poi rows; both insert paths replace rows with a clashing key, and clear
 * empties the table.
 */
package com.melbelio.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.melbelio.entities.GroupPoi

@Dao
interface GroupPoiDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(poi: GroupPoi)

    @Query("SELECT * FROM group_poi")
    fun list() : List<GroupPoi>

    /**
     * REPLACE deletes any row whose key clashes and writes the new one, so one call can both add
     * new groups and refresh stored ones.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(pois: List<GroupPoi>)

    @Update
    fun update(poi: GroupPoi)

    @Delete
    fun delete(poi: GroupPoi)

    @Query("DELETE FROM group_poi")
    fun clear()

}
