/*
 * Confirms and sends an engine-cut command for one vehicle over the shared websocket connection.
 * onCreate reads the vehicle id, then loads the Vehicle from GpsDatabase asynchronously. Until the
 * Future's listener stores it, the cut button only shows a toast. Once the vehicle is loaded, the
 * cut button builds the command text with GeneralCmdBuilder, writes it as a text frame and
 * finishes with RESULT_OK, as cancel also does.
 */
package com.melbelio.activities

import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.melbelio.databinding.ActivityCutEngineBinding
import com.melbelio.db.GpsDatabase
import com.melbelio.entities.Vehicle
import com.melbelio.gpscommand.GeneralCmdBuilder
import com.melbelio.gpscommand.GpsCommandBuilder
import com.melbelio.utils.Tools
import com.melbelio.websocket.WebsocketClientNetty

import io.netty.handler.codec.http.websocketx.TextWebSocketFrame
import io.netty.util.concurrent.Future
import io.netty.util.concurrent.GenericFutureListener

class CutEngineActivity : AppCompatActivity() {

    var id: Int = 0
    var binding: ActivityCutEngineBinding? = null

    var vehicle: Vehicle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCutEngineBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        Tools.systemBarLollipop2(this)

        // The launching Intent must carry extras, or this throws; id defaults to 0 when the key is
        // missing.
        var extras = intent.extras!!
        id = extras.getInt("id", 0)

        binding!!.btnCut.setOnClickListener{
            // vehicle is still null until the database lookup completes successfully.
            if(vehicle == null){
                Toast.makeText(applicationContext, "Pilih GPS", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            val gpsCommandBuilder: GpsCommandBuilder = GeneralCmdBuilder()
            val msg: String = gpsCommandBuilder.cutEngine(vehicle)
            Send(msg)
            // The write is not awaited, so the screen closes right after the frame is queued.
            setResult(RESULT_OK)
            finish()
        }

        binding!!.btnCancel.setOnClickListener{
            setResult(RESULT_OK)
            finish()
        }

        // Returns a Netty Future; on failure the listener leaves vehicle null.
        GpsDatabase.getInstance(applicationContext)!!.getVehicleById(id)
            .addListener(GenericFutureListener<Future<Vehicle?>> { future ->
                if (future.isSuccess) {
                    vehicle = future.get()
                }
            })

    }

    private fun Send(data: String) {
        val wsClient = WebsocketClientNetty.getInstance(applicationContext)
        // When the client or its channel is null, nothing is sent and no toast appears.
        wsClient?.channel?.let { ch ->
            if (ch.isOpen()) {
                ch.writeAndFlush(TextWebSocketFrame(data))
            } else {
                Toast.makeText(
                    applicationContext,
                    "Channel disconnect, ulagi lagi",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
