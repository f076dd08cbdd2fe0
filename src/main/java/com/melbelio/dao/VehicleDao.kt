/*
 * Room access to vehicles: inserts replace rows with a clashing key, reads go by imei, by id or
 * for all rows ordered by nopol, and removal works by entity, by id or for all rows.
 */
package com.melbelio.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.melbelio.entities.Vehicle

@Dao
interface VehicleDao {

    /**
     * Takes an ArrayList, while the insertAll further down takes any List; both replace clashing
     * rows.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(positions: ArrayList<Vehicle>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vehicle: Vehicle)

    /**
     * Matches the argument against imei, not id, and keeps the row with the highest id, or null
     * when none match.
     */
    @Query("SELECT * FROM vehicles WHERE imei = :id ORDER BY id DESC LIMIT 1")
    fun list(id:Int) : Vehicle?

    @Query("SELECT * FROM vehicles ORDER BY nopol DESC")
    fun list() : List<Vehicle?>

    @Delete
    fun delete(vehicle: Vehicle)

    @Query("DELETE FROM vehicles")
    fun deleteAll()

    /**
     * Removes by the id column, unlike list(id), which matches on imei.
     */
    @Query("DELETE FROM vehicles WHERE id = :id")
    fun delete(id:Int)

    @Update
    fun update(vehicle: Vehicle)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vehicles: List<Vehicle>)

    /**
     * Returns the row with this id, or null when there is none.
     */
    @Query("SELECT * FROM vehicles WHERE id = :id LIMIT 1")
    fun findById(id: Int): Vehicle?

}
