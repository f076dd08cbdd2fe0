package com.melbelio

import android.app.Activity
import android.widget.EditText
import com.melbelio.db.GpsDatabase
import com.melbelio.host.Host
import com.melbelio.stubs.StandInServer
import com.melbelio.websocket.WebsocketClientNetty
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.atomic.AtomicReference

/** Base of the tests: the app from its start under Robolectric, against one stand-in server. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        val server: StandInServer by lazy {
            // On a device Retrofit calls back on the main thread; it tells a device by java.vm.name.
            val vm = System.getProperty("java.vm.name")
            System.setProperty("java.vm.name", "Dalvik")
            Class.forName("retrofit2.Platform")
            System.setProperty("java.vm.name", vm)
            StandInServer().also { System.setProperty("melbelio.server", it.start()) }
        }
    }

    /** Each test gets a new application: the app's singletons must not keep the last one's. */
    @Before
    fun fresh() {
        server
        GpsDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        val ws = WebsocketClientNetty::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        (ws.get(null) as AtomicReference<*>).set(null)
        Host.activities.clear()
        Host.services.clear()
        Host.otherIntents.clear()
    }

    /** Starts the app and logs in through the login page; returns the activity on top after it. */
    fun login(user: String = "budi", password: String = "budi123"): Activity {
        val launcher = Host.launch()
        launcher.findViewById<EditText>(R.id.etLogin).setText(user)
        launcher.findViewById<EditText>(R.id.etPassword).setText(password)
        launcher.findViewById<android.view.View>(R.id.btnLogin).performClick()
        Host.settle(4000)
        return Host.top()
    }
}
