/*
 * Receives the bottom sheet's engine commands for a vehicle, and its closing.
 */
package com.melbelio.vehicle

import com.melbelio.entities.Vehicle

interface MyCallback {
    fun onCutEngine(vehicle: Vehicle)
    fun onResumeEngine(vehicle: Vehicle)
    fun onClose()
}
