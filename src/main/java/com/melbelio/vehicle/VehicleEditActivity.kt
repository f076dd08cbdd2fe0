/*
 * Shows the vehicle edit screen by inflating its layout and has no other logic.
 */
package com.melbelio.vehicle

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.melbelio.R

class VehicleEditActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vehicle_edit)
    }
}
