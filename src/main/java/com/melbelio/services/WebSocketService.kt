/*
 * Opens one OkHttp websocket when the service is created and closes it when it is destroyed. The
 * listener overrides no callbacks, and binding returns null.
 */
package com.melbelio.services

import android.app.Service
import android.content.Intent
import android.os.IBinder

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener

class WebSocketService : Service() {
    private var webSocket: WebSocket? = null

    override fun onCreate() {
        super.onCreate()
        val request = Request.Builder()
            .url("ws://your-websocket-url")
            .build()

        val client = OkHttpClient()
        webSocket = client.newWebSocket(request, object : WebSocketListener() {
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // 1000 is the normal-closure status code.
        webSocket?.close(1000, null)
    }

    override fun onBind(intent: Intent): IBinder? = null
}
