/*
 * Picks the backend URLs the app talks to based on the application's package name, so each package
 * gets its own host and ports. getInstance builds a fresh ServerInfo on every call and fills it in
 * a single when branch. It then lets localServer override the HTTP, REST, report and websocket
 * URLs. Any field a branch does not set stays an empty string, and an unknown package name leaves
 * every field empty unless the override applies.
 */
package com.melbelio.model

import android.content.Context
import android.util.Log

class ServerInfo {
    /**
     * Only code inside this class, including its companion, can assign this field, and toString
     * leaves it out.
     */
    var providerGps : String = ""
            private set
    @JvmField
    var server: String = ""
    var urlWebMobile: String = ""
    @JvmField
    var httpServer: String = ""
    @JvmField
    var wsServer: String = ""
    @JvmField
    var restServer: String = ""
    @JvmField
    var reportServer: String = ""

    /**
     * The description is built by hand, so a new field must also be added here to show up in logs.
     */
    override fun toString(): String {
        return "ServerInfo{" +
            "server='" + server + '\'' +
            ", urlWebMobile='" + urlWebMobile + '\'' +
            ", httpServer='" + httpServer + '\'' +
            ", wsServer='" + wsServer + '\'' +
            ", restServer='" + restServer + '\'' +
            ", reportServer='" + reportServer + '\'' +
            '}'
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context): ServerInfo {
            val info = ServerInfo()
            // The branches differ in which fields they fill: the charlie host sets no providerGps,
            // restServer or reportServer, and only the golf host sets urlWebMobile. Ports are
            // written into each URL string, so changing a port means editing the strings here.
            when (context.packageName) {
                "com.melbelio.gpstracker" -> {
                    info.apply {
                        providerGps = "ALPHA"
                        server = "alpha.example"
                        Log.d("ServerInfo", "Master Server")
                        // Each URL is built from server through string templates, so server must
                        // be assigned before the URLs inside each apply block.
                        reportServer = "https://report.$server:8082/"
                        httpServer = "https://$server:8082/"
                        wsServer = "wss://WS_USER:WS_PASSWORD@$server:7072/websocket"
                        restServer = "https://$server:8082/"
                    }
                }
                "com.melbelio.meptrack" -> {
                    info.apply{
                        providerGps = "BRAVO"
                        server = "bravo.example"
                        httpServer = "https://$server:8082/"
                        reportServer = "https://$server:85/"
                        wsServer = "wss://$server:7072/websocket"
                    }
                }
                "com.melbelio.smartweb" -> {
                    info.apply {
                        server = "charlie.example"
                        httpServer = "https://$server"
                        wsServer = "wss://WS_USER:WS_PASSWORD@$server:7072/websocket"
                    }
                }
                "com.melbelio.twingpstrack" -> {
                    info.apply{
                        providerGps = "DELTA"
                        server = "delta.example"
                        httpServer = "https://$server"
                        restServer = "https://$server:8084"
                        wsServer = "wss://$server:7004/websocket"
                    }
                }
                "com.melbelio.aero" -> {
                    info.apply {
                        providerGps = "ECHO"
                        server = "echo.example"
                        httpServer = "https://$server"
                        restServer = "https://$server:8082/"
                        reportServer = "https://$server:8443/"
                        wsServer = "wss://WS_USER:WS_PASSWORD@$server:7071/websocket"
                    }
                }
                "com.melbelio.crystal" -> {
                    info.apply{
                        providerGps = "FOXTROT"
                        server = "foxtrot.example"
                        httpServer = "https://$server"
                        restServer = "https://$server:8082/"
                        wsServer = "wss://$server:7071/websocket"
                    }
                }
                "com.melbelio.geagps" -> {
                    info.apply {
                        providerGps = "GOLF"
                        server = "golf.example"
                        httpServer = "https://$server"
                        wsServer = "wss://$server:7071/websocket"
                        urlWebMobile = "https://$server/m"
                        restServer = "https://$server:8082/"
                        reportServer = "https://$server:8443/"
                    }
                }
                "com.melbelio.global" -> {
                    info.apply{
                        providerGps = "HOTEL"
                        server = "hotel.example"
                        httpServer = "https://$server"
                        wsServer = "wss://$server:7071/websocket"
                        reportServer = "https://$server:8443/"
                    }
                }
            }
            localServer()?.let { info.httpServer = "http://$it/"; info.restServer = info.httpServer; info.reportServer = info.httpServer; info.wsServer = "ws://$it/websocket" }
            return info
        }

        /** JVM property melbelio.server (HOST:PORT): when set, every server the app calls, the reverse geocoder too, is plain http/ws there. */
        @JvmStatic
        fun localServer(): String? = System.getProperty("melbelio.server")
    }
}
