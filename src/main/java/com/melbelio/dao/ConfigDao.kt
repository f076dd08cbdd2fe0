/*
 * Reads and writes the config row through Room: getConfig returns the first row, or null when the
 * table is empty, insert skips a conflicting row, and update overwrites one.
 */
package com.melbelio.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.melbelio.entities.Config

@Dao
interface ConfigDao {

    @Query("SELECT * FROM config limit 1")
    fun getConfig() : Config?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(config: Config)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(config: Config)

}
