/*
 * Room access to users and their sys_accounts flags: sessions are saved with replace-on-conflict,
 * users are read singly or as a list, and the loggedin and selected flags are reset on every
 * account at once.
 */
package com.melbelio.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.melbelio.entities.SessionUser
import com.melbelio.user.User

@Dao
interface SessionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(sessionUser: SessionUser)

    /**
     * Emits null while no user has this id and again after each change to users; a null id never
     * equals anything in SQL, so it emits null.
     */
    @Query("SELECT * FROM users WHERE id = :id")
    fun getUserById(id: Int?): LiveData<User?>

    /**
     * Returns users whose id appears in sys_accounts with loggedin = 1; with several matches Room
     * returns the first row, and null when none.
     */
    @Query("SELECT * FROM users WHERE id IN (SELECT id_users FROM sys_accounts where loggedin = 1)")
    fun getLastLogin(): User?

    @Query("SELECT * FROM users ORDER BY id DESC")
    fun getUsers(): List<User>

    @Delete
    fun delete(user: User)

    @Query("DELETE FROM users")
    fun clear()

    /**
     * Clears loggedin on every sys_accounts row in one statement; no user rows are removed.
     */
    @Query("UPDATE sys_accounts set loggedin = 0")
    fun clearCurrentLogin()

    @Query("UPDATE sys_accounts set selected = 0")
    fun clearSelected()

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(user: User)

}
