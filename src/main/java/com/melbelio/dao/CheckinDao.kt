/*
 * Room access to check-in rows: insert skips a row whose key conflicts, update overwrites, and
 * getActiveCheckin watches today's row through LiveData.
 */
package com.melbelio.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.melbelio.entities.Checkin

@Dao
interface CheckinDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(checkin: Checkin)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(checkin: Checkin)

    /**
     * SUBSTR takes the first ten characters of TimeIn and compares them with SQLite date(), the
     * current UTC date as YYYY-MM-DD, so only TimeIn values that begin in that form can match; the
     * result is one row or null.
     */
    @Query("SELECT * from checkins WHERE SUBSTR(TimeIn, 1, 10) = date() LIMIT 1")
    fun getActiveCheckin(): LiveData<Checkin?>

}
