/*
 * Declares one Flow of vehicle lists for callers to collect; it carries no Room annotations.
 */
package com.melbelio.db.dao

import com.melbelio.db.entities.Vehicle
import kotlinx.coroutines.flow.Flow

interface VehicleDao {
    fun getVehicles(): Flow<List<Vehicle>>
}
