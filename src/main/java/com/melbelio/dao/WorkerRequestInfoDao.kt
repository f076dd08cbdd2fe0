/*
 * Room access to worker_manager rows: inserts skip key conflicts, observers get all rows newest
 * created_at first, and finished rows are purged in bulk.
 */
package com.melbelio.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.melbelio.entities.WorkerRequestInfo

@Dao
interface WorkerRequestInfoDao {

    @Query("SELECT * FROM worker_manager WHERE id IS NOT NULL ORDER BY created_at DESC")
    fun getWorkerManager(): LiveData<List<WorkerRequestInfo>>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(workerRequestInfo: WorkerRequestInfo)

    /**
     * Keeps rows still RUNNING and the row whose workerId is CLEAR-GPS-POSITION-SERVICE; rows with
     * a null status or workerId also stay, since a compare with NULL is not true.
     */
    @Query("DELETE FROM worker_manager WHERE status != 'RUNNING' AND workerId != 'CLEAR-GPS-POSITION-SERVICE'")
    fun deleteCompleteWorker()
}
