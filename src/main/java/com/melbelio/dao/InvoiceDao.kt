/*
 * Room access to invoices: inserts replace rows with a clashing key, and getInvoices exposes rows
 * with an idUser, ordered by nopol descending, as LiveData.
 */
package com.melbelio.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.melbelio.entities.Invoice

@Dao
interface InvoiceDao {

    @Query("SELECT * FROM invoice WHERE idUser IS NOT NULL ORDER BY nopol DESC")
    fun getInvoices(): LiveData<List<Invoice>>

    @Update
    fun update(invoice: Invoice)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(invoice: Invoice)

    @Delete
    fun delete(invoice: Invoice)

    /**
     * Only rows with pid above zero are removed; rows whose pid is zero, negative or null stay.
     */
    @Query("DELETE FROM invoice WHERE pid > 0")
    fun deleteAll()

}
