/*
 * Room access to messages: inserts skip key conflicts, reads come highest id first or by one id,
 * and removal works by entity, by id or for all rows.
 */
package com.melbelio.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.melbelio.entities.Message

@Dao
interface MessageDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(message: Message)

    @Query("SELECT * FROM messages ORDER BY id DESC")
    fun getMessages(): List<Message>

    /**
     * Returns null when no message has this id.
     */
    @Query("SELECT * FROM messages WHERE id = :id")
    fun getMessage(id: Int):Message?

    @Delete
    fun delete(message: Message)

    @Query("DELETE FROM messages")
    fun clear()

    @Update
    fun update(message:Message)

    /**
     * Removes by id alone, for callers that hold no Message object.
     */
    @Query("DELETE FROM messages WHERE id = :id")
    fun deleteById(id:Int)
}
