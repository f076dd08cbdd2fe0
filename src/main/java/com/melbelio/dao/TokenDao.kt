/*
 * Stores the token row in Room; insert replaces a row with the same key, and clear empties the
 * table.
 */
package com.melbelio.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.melbelio.entities.TokenEntity

@Dao
interface TokenDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(token: TokenEntity)

    @Delete
    fun delete(token: TokenEntity)

    /**
     * Has no LIMIT; with several rows Room returns the first, and null when the table is empty.
     */
    @Query("SELECT * FROM token_entity")
    fun getToken() : TokenEntity?

    @Query("DELETE FROM token_entity")
    fun clear()

}
