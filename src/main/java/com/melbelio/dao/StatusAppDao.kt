/*
 * Writes StatusApp rows through Room: inserts replace a row with a clashing key, and update and
 * delete match on the entity's key; there are no reads.
 */
package com.melbelio.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update
import com.melbelio.entities.StatusApp

@Dao
interface StatusAppDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(statusApp : StatusApp)

    @Update
    fun update(statusApp : StatusApp)

    @Delete
    fun delete(statusApp : StatusApp)

}
