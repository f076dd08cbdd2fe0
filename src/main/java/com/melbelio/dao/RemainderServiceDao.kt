/*
 * Declares the Room data-access interface for the remainderservice table, and Room supplies the
 * implementation that runs each statement. Every method is a plain, non-suspending call that
 * returns nothing, a list, or one nullable row.
 */
package com.melbelio.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.melbelio.entities.RemainderService

@Dao
interface RemainderServiceDao {

    /**
     * REPLACE deletes any existing row that conflicts on a key or unique constraint, then writes
     * this one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(remainder: RemainderService)

    @Update
    fun update(remainder: RemainderService)

    @Query("delete from remainderservice WHERE id=:id")
    fun delete(id: Long)

    @Query("delete from remainderservice")
    fun clear()

    @Query("select * from RemainderService order by nopol DESC")
    fun getRemainders(): List<RemainderService>

    @Query("select * from remainderservice WHERE id_user=:id")
    fun getRemaindersByUser(id: Int): List<RemainderService>

    @Query("select * from remainderservice WHERE id=:id")
    fun getRemainder(id: Int?): RemainderService?
}
