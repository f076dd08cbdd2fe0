package com.melbelio

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.content.FileProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.platform.app.InstrumentationRegistry
import com.melbelio.activities.DemoActivity
import com.melbelio.db.GpsDatabase
import com.melbelio.host.Host
import com.melbelio.repositories.RemainderRepository
import com.melbelio.repositories.VehicleRepository
import com.melbelio.stubs.StandInServer
import com.melbelio.user.UserRepository
import com.melbelio.websocket.WebsocketClientNetty
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicReference

/** Lets app time pass until [done] holds (at most [ms] of real time): the host here is often slow. */
fun until(ms: Long = 15000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + ms
    while (!done() && System.currentTimeMillis() < end) Host.settle(300)
}

/** [until], then fails unless [ok] holds. */
fun waitFor(ms: Long = 15000, ok: () -> Boolean) {
    until(ms, ok)
    assertTrue(ok())
}

/** Pulls [v] down as a user would: runs its refresh listener. */
fun swipe(v: SwipeRefreshLayout) {
    val l = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
    (l.get(v) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
}

/** [field] and the button [pick] that fills it stand side by side in one row. */
fun assertOneRow(field: View, pick: View) {
    assertTrue(field.parent === pick.parent && (pick.parent as LinearLayout).orientation == LinearLayout.HORIZONTAL)
}

/**
 * Saves [a]'s state and builds it again from that state, as the system does after a rotation, then lets the
 * downloads that the new one starts finish: a reply after the test would reach the next test's repositories.
 */
fun recreate(a: Activity): Activity {
    val state = Bundle()
    InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(a, state)
    return Robolectric.buildActivity(a.javaClass, a.intent).setup(state).get().also { Host.settle(2000) }
}

/** Base of the tests: the app from its start under Robolectric, against one stand-in server. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        val server: StandInServer by lazy {
            Host.app
            StandInServer().also { System.setProperty("melbelio.server", it.start()) }
        }
    }

    /** Each test gets a new application: the app's singletons must not keep the last one's. */
    @Before
    fun fresh() {
        server
        fun field(c: Class<*>, name: String) = c.getDeclaredField(name).apply { isAccessible = true }
        // The last test's threads keep running: stop its repositories, and make this test's database the singleton
        // at once, before one of them builds it again on the last application.
        field(VehicleRepository::class.java, "instance").let { f ->
            (f.get(null) as VehicleRepository?)?.let { (field(VehicleRepository::class.java, "scheduleService").get(it) as ExecutorService).shutdownNow() }
            f.set(null, null)
        }
        (field(UserRepository::class.java, "INSTANCE").get(null) as AtomicReference<*>).set(null)
        field(RemainderRepository::class.java, "INSTANCE").set(null, null)
        (field(NotificationHelper::class.java, "instance").get(null) as AtomicReference<*>).set(null)
        (field(WebsocketClientNetty::class.java, "INSTANCE").get(null) as AtomicReference<*>).set(null)
        // FileProvider keeps each authority's roots from the first application that asked.
        (field(FileProvider::class.java, "sCache").get(null) as HashMap<*, *>).clear()
        Host.app.deleteDatabase("gpstracker.db")
        field(GpsDatabase::class.java, "INSTANCE").set(null, null)
        GpsDatabase.getInstance(Host.app)
        Host.activities.clear()
        Host.services.clear()
        Host.otherIntents.clear()
    }

    /** Starts the app and logs in through the login page; returns the activity on top after it. */
    fun login(user: String = "budi", password: String = "budi123"): Activity {
        Host.launch(1000)
        until { Host.top().findViewById<android.view.View>(R.id.etLogin) != null }
        val launcher = Host.top()
        launcher.findViewById<EditText>(R.id.etLogin).setText(user)
        launcher.findViewById<EditText>(R.id.etPassword).setText(password)
        launcher.findViewById<android.view.View>(R.id.btnLogin).performClick()
        Host.settle(4000)
        until(5000) { Host.top() is DemoActivity }   // a refused login stays on the login page
        return Host.top()
    }

    /** Waits until budi's two vehicles are stored: the pickers read the stored list once, when they open. */
    fun untilVehiclesStored() = until { (GpsDatabase.getInstance(Host.app)!!.getGetVehicles().get() as List<*>).size > 1 }
}
