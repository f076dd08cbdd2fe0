/*
 * Relays VehicleRepository download progress into VehicleViewModel LiveData: onBegin posts a
 * downloading state, onFinish posts the vehicle list and then a finished state carrying success
 * and message, and onDiscard only logs.
 */
package com.melbelio.vehicle

import android.util.Log
import com.melbelio.entities.Vehicle
import com.melbelio.repositories.VehicleRepository

class DownloadVehicleCurrentUserCallback(private val viewModel: VehicleViewModel) :
    VehicleRepository.DownloadVehicleCallback {

    override fun onBegin() {
        Log.d("VehicleViewModel", "onBegin")
        val state = DownloadVehicleState()
        state.downloading = true
        viewModel.downloadVehicleState.postValue(state)
    }

    override fun onDiscard() {
        Log.d("VehicleViewModel", "Sedang ada download yang belum selesai")
    }

    override fun onFinish(vehicles: MutableList<Vehicle>, success: Boolean, msg: String) {
        Log.d("VehicleViewModel", "onFinish rows:" + vehicles.size)

        // Vehicles are posted before the state, so the new list is queued ahead of the finished
        // state.
        viewModel.vehicles.postValue(vehicles)

        val state = DownloadVehicleState()
        state.downloading = false
        state.success = success
        state.msg = msg

        viewModel.downloadVehicleState.postValue(state)
    }
}
