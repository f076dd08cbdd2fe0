/*
 * Decodes the vehicle once in onCreate. Each button then either records the camera choice or
 * builds a command with CommandBuilder and writes it to the shared websocket client. A camera
 * choice affects only the next Start or Stop. Nothing is sent when no vehicle was decoded, for
 * example when the argument is missing and Gson returns null.
 */
package com.melbelio.vehicle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.melbelio.databinding.FragmentLiveStreamBinding
import com.melbelio.entities.Vehicle
import com.melbelio.websocket.WebsocketClientNetty

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * Live camera view of one vehicle (param1 = Vehicle JSON). Start and stop send the streaming
 * commands over the websocket for the chosen camera, "in" (cabin) or "out" (road).
 */
class LiveStreamFragment : Fragment() {
    private var vehicle: Vehicle? = null
    /**
     * Stays on the cabin camera until Out is tapped.
     */
    private var inout = "in"
    private var binding: FragmentLiveStreamBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vehicle = Gson().fromJson(arguments?.getString(ARG_PARAM1), Vehicle::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLiveStreamBinding.inflate(inflater, container, false)
        binding!!.btnSwitchCameraIn.setOnClickListener { inout = "in" }
        binding!!.btnSwitchCameraOut.setOnClickListener { inout = "out" }
        binding!!.btnStartLive.setOnClickListener {
            // inout is read at tap time: tapping Out and then Start sends inout "out".
            vehicle?.let { send(CommandBuilder.startLiveStreaming(it, inout)) }
        }
        binding!!.btnStopLive.setOnClickListener {
            vehicle?.let { send(CommandBuilder.stopLiveStreaming(it, inout)) }
        }
        return binding!!.root
    }

    private fun send(cmd: String) {
        // Does nothing when getInstance returns null.
        WebsocketClientNetty.getInstance(requireContext())?.Send(cmd)
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            LiveStreamFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
