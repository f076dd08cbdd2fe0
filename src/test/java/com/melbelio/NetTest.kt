/*
 * Checks the network layer: where each Retrofit factory points with and without the
 * melbelio.server property, that requests after login carry a bearer token, and that a server
 * refusal fails the returned future with the server's message.
 */
package com.melbelio

import com.melbelio.connection.APIFactory
import com.melbelio.connection.APIFactoryV2
import com.melbelio.connection.ReportFactory
import com.melbelio.connection.TripReportParam
import com.melbelio.db.GpsDatabase
import com.melbelio.host.Host
import com.melbelio.model.ServerInfo
import com.melbelio.rent.RentcarService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.util.concurrent.TimeUnit

/** Rules of the network layer the jobs rest on. */
class NetTest : AppTest() {

    @Test
    fun eachFactoryCallsItsServerAndTheSettingPointsThemAllHere() {
        // With the property cleared, each factory must build URLs under its matching ServerInfo
        // base; finally restores the property even when an assert fails.
        val here = System.clearProperty("melbelio.server")
        try {
            val info = ServerInfo.getInstance(Host.app)
            fun url(c: retrofit2.Call<*>) = c.request().url.toString()
            assertTrue(url(APIFactory.getInstance(Host.app).hourReport(1, "a", "b")).startsWith(info.httpServer))
            assertTrue(url(APIFactoryV2.getInstance(Host.app).downloadPositionByUser(2)).startsWith(info.restServer))
            assertTrue(url(ReportFactory.getInstance(Host.app).downloadReport(TripReportParam())).startsWith(info.reportServer))
            assertTrue(url(com.melbelio.api.APIFactory(RentcarService::class.java).getInstance(Host.app).list(2)).startsWith(info.httpServer))
            assertTrue(info.reportServer != info.httpServer)
        } finally {
            System.setProperty("melbelio.server", here)
        }
        val info = ServerInfo.getInstance(Host.app)
        // With the property set, the report base is the host with http and a trailing slash, and
        // the websocket base is the host followed by /websocket.
        assertEquals(listOf("http://$here/", "ws://$here/websocket"), listOf(info.reportServer, info.wsServer))
    }

    @Test
    fun requestsCarryTheLoginTokenAndARefusedReplyFailsTheCall() {
        login()
        // The token after Bearer must be at least eight hex digits or dashes.
        assertTrue(request("/api/v1/positions").getHeader("Authorization")!!.matches(Regex("Bearer [-0-9a-f]{8,}")))
        // Deleting an id the server does not know fails the future, and the cause's message ends
        // with the server's reason.
        val f = GpsDatabase.getInstance(Host.app).deleteAlarm(99999)
        f.await(5, TimeUnit.SECONDS)
        assertTrue(f.cause().message!!.endsWith("Alarm tidak ditemukan"))
    }
}
