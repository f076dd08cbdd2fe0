/*
 * Keeps cookie rows in Room: insert skips rows whose key already exists, delete removes the row
 * matching the entity's key, and getAll returns every stored cookie.
 */
package com.melbelio.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.melbelio.entities.CookieEntity

@Dao
interface CookiesDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(cookie:  CookieEntity)

    @Delete
    fun delete(cookie: CookieEntity)

    @Query("SELECT * FROM cookie")
    fun getAll() : List<CookieEntity>

}
