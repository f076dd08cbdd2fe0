/*
 * Room DAO for the rent table, with the implementation generated by Room. clear removes every row,
 * and list reads them all.
 */
package com.melbelio.rent

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface RentDao {

    @Insert
    fun insertAll(rents: List<Rent>)

    @Delete
    fun delete(rent: Rent)

    @Insert
    fun insert(rent: Rent)

    @Update
    fun update(rent: Rent)

    @Query("DELETE FROM rent")
    fun clear()

    @Query("SELECT * FROM rent")
    fun list(): List<Rent>
}
