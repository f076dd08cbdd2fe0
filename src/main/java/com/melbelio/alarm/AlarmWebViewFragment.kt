/*
 * Shows a server-hosted alarm page in a WebView, authorised with a token read from the local
 * database. The token lookup completes asynchronously once the view exists; its result is moved
 * onto the main thread and stored, and only then is the WebView wired up and loaded. Every load,
 * first or from a downward swipe, builds the same URL and sends the token as the Authorization
 * header.
 */
package com.melbelio.alarm

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.melbelio.databinding.FragmentAlarmWebViewBinding
import com.melbelio.db.GpsDatabase
import com.melbelio.entities.TokenEntity
import com.melbelio.model.ServerInfo

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [AlarmWebViewFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class AlarmWebViewFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null

    private var token : TokenEntity? = null
    private var binding: FragmentAlarmWebViewBinding? = null
    private var handler: Handler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentAlarmWebViewBinding.inflate(inflater,container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        handler = Handler(Looper.getMainLooper())
        val db  = GpsDatabase.getInstance(requireContext())
        // The listener may run off the main thread and after the fragment is gone, hence the post
        // to the main looper and the isAdded check before views are touched; a failed lookup
        // leaves the page unloaded.
        db?.token?.addListener { future ->
            if (future.isSuccess) {
                handler!!.post {
                    if (!isAdded) return@post
                    token = future.get() as TokenEntity
                    setupWebView()
                }
            }
        }
    }

    private fun loadDefaultWeb() {
        // The path is appended directly, so restServer must already end with a slash. token is
        // assigned before any call, since setupWebView and the touch listener it installs run only
        // after the assignment.
        val url = ServerInfo.getInstance(requireContext()).restServer + "api/v1/alarm/browse"
        Log.d(TAG, url)
        val headers: MutableMap<String, String> = HashMap()
        headers["Authorization"] = token?.token.toString()
        // Logs only the header names, so the token value never reaches the log.
        Log.d(TAG, headers.keys.toString())
        binding?.webView?.loadUrl(url, headers)
    }

    private fun setupWebView() {
        binding?.let {
            // pulling down on the page reloads it
            it.webView.setOnTouchListener(object : View.OnTouchListener {
                // Y of the last ACTION_DOWN, in pixels relative to the view.
                private var startY = 0f

                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> startY = event.y
                        // A release more than 100 pixels below the press reloads; for example,
                        // down at y=200 and up at y=350 gives 150, so the page reloads.
                        MotionEvent.ACTION_UP -> if (event.y - startY > 100) {
                            loadDefaultWeb()
                        }
                    }
                    // Returning false leaves the event to the WebView, so scrolling and taps keep
                    // working.
                    return false
                }
            })
            loadDefaultWeb()
        }
    }

    companion object {
        val TAG : String = "AlarmWebViewFragment"
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment AlarmWebViewFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            AlarmWebViewFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
