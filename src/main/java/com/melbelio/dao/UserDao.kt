/*
 * Room access to users and the loggedin and selected flags in sys_accounts; a user counts as
 * logged in or selected when one of its sys_accounts rows has that flag set to 1, and the clear
 * methods reset the flag on every row.
 */
package com.melbelio.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.melbelio.user.User

@Dao
interface UserDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(user: User)

    /**
     * Looks up one user by id; unlike getCurrentLogin and getSelectedUser, the return type is
     * non-null.
     */
    @Query("SELECT * FROM users WHERE id = :id")
    fun getUserById(id: Int): User

    @Query("SELECT * FROM users WHERE id IN (SELECT id_users FROM sys_accounts where loggedin = 1)")
    fun getCurrentLogin(): User?

    @Query("SELECT * FROM users WHERE id IN (SELECT id_users FROM sys_accounts where selected = 1)")
    fun getSelectedUser(): User?

    @Query("UPDATE sys_accounts set loggedin = 1 WHERE id_users = :user")
    fun setLogin(user: User)

    /**
     * Lists every user ordered by the up column, highest first.
     */
    @Query("SELECT * FROM users ORDER BY up DESC")
    fun getUsers(): List<User>

    @Delete
    fun delete(user: User)

    @Query("DELETE FROM users")
    fun clear()

    /**
     * Resets loggedin on every sys_accounts row at once; run it before setting a new login flag if
     * only one user should count as logged in.
     */
    @Query("UPDATE sys_accounts set loggedin = 0")
    fun clearCurrentLogin()

    /**
     * Resets selected on all accounts; updateSelectedUser does not clear other rows itself.
     */
    @Query("UPDATE sys_accounts set selected = 0")
    fun clearSelectedUser()

    /**
     * REPLACE overwrites users whose key already exists, so a list can add and refresh rows in one
     * call.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(users: List<User>)

    @Update
    fun update(user: User)

    /**
     * Sets selected only on this user's accounts; called after clearSelectedUser, it leaves just
     * this user selected for getSelectedUser.
     */
    @Query("UPDATE sys_accounts set selected = 1 WHERE id_users = :id")
    fun updateSelectedUser(id:Int)

}
