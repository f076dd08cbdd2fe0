/*
 * Drives the logged-in app under Robolectric and checks the background parts through what the
 * shadows record. It covers the running service's foreground notification and scheduled alarms,
 * the toast raised by a lost network callback, and the keep-alive receiver bringing the main
 * screen back. It also covers the help page URL, the confirm screen's result, a server broadcast
 * turned into a notification, and the invoice reminder dialog. Each test starts with login() so
 * the session and stored data exist before the screen or receiver under test runs, and open()
 * launches an activity and hands back whatever is on top afterwards.
 */
package com.melbelio

import android.app.Activity
import android.app.AlarmManager
import android.content.Intent
import android.net.ConnectivityManager
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowToast
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonObject
import com.melbelio.dialogs.DialogRemainderInvoice
import com.melbelio.entities.Invoice
import android.app.Notification
import android.app.NotificationManager
import com.melbelio.activities.DeleteAlarmActivity
import com.melbelio.activities.EnableGpsActivity
import com.melbelio.activities.TakePictureActivity
import com.melbelio.vehicle.VehicleEditActivity
import android.webkit.WebView
import android.widget.EditText
import com.melbelio.activities.ConfirmActivity
import com.melbelio.activities.DemoActivity
import com.melbelio.db.GpsDatabase
import com.melbelio.host.Host
import com.melbelio.services.AppService
import com.melbelio.services.DownloadAlarmReceiver
import com.melbelio.services.KeepAliveBroadcastReceiver
import com.melbelio.user.UserRepository
import com.melbelio.web.HelpActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.atomic.AtomicReference

/** The foreground service, its alarms and network callback, broadcasts, invoices, help, confirm. */
class BackgroundTest : AppTest() {
    /** Old threads of the last test may have made GpsDatabase/UserRepository again on its context: make them on this one. */

    private fun open(i: Intent): Activity {
        // NEW_TASK is needed because the intent starts from the application context, not from an
        // activity; the settle lets the launch run, so the returned activity is whatever is on top
        // after that pause.
        Host.app.startActivity(i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        Host.settle(500)
        return Host.top()
    }

    @Test
    fun theServiceRunsInTheForegroundArmsItsAlarmsAndTheKeepAliveReopensTheApp() {
        login()
        // last() picks the most recently created AppService when more than one is listed.
        val service = Host.services.filterIsInstance<AppService>().last()
        assertNotNull(shadowOf(service).lastForegroundNotification)
        // Each scheduled alarm's PendingIntent is unwrapped to the class name of the component it
        // targets; an alarm without an explicit component maps to null and never matches.
        val targets = shadowOf(Host.app.getSystemService(AlarmManager::class.java)).scheduledAlarms
            .map { shadowOf(it.operation).savedIntent.component?.className }
        assertTrue(DownloadAlarmReceiver::class.java.name in targets)
        assertTrue(KeepAliveBroadcastReceiver::class.java.name in targets)
        // Every registered network callback gets onLost for a new network, which should raise the
        // toast checked next.
        shadowOf(Host.app.getSystemService(ConnectivityManager::class.java)).networkCallbacks.forEach { it.onLost(ShadowNetwork.newInstance(1)) }
        assertEquals("Network lost", ShadowToast.getTextOfLatestToast())
        // Clearing the list means the top() check below sees only what the receiver starts, so the
        // DemoActivity left by login cannot pass it.
        Host.activities.clear()
        KeepAliveBroadcastReceiver().onReceive(Host.app, Intent())
        Host.settle(500)
        assertTrue(Host.top() is DemoActivity)
    }

    @Test
    fun helpLoadsTheServerPage() {
        login()
        val web = open(Intent(Host.app, HelpActivity::class.java)).findViewById<WebView>(R.id.webView)
        // A trailing slash is trimmed so the loaded URL equals the melbelio.server host with an
        // http scheme.
        assertEquals("http://" + System.getProperty("melbelio.server"), shadowOf(web).lastLoadedUrl.trimEnd('/'))
    }

    @Test
    fun confirmAnswersOkOnlyForTheSamePassword() {
        login()
        val i = Intent(Host.app, ConfirmActivity::class.java).putExtra("input", "123456").putExtra("compare_input", true)
            .putExtra("descr_input", "Password")
        // Each attempt opens a separate ConfirmActivity from a copy of the same intent, so the
        // wrong and the right password are judged by different instances.
        val a = open(Intent(i))
        a.findViewById<EditText>(R.id.input).setText("salah")
        a.findViewById<android.view.View>(R.id.btnYes).performClick()
        // A mismatch finishes with RESULT_CANCELED and a message built from descr_input in
        // result_msg; only the matching entry below gives RESULT_OK.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(a).resultCode)
        assertEquals("Password Tidak Sama", shadowOf(a).resultIntent.getStringExtra("result_msg"))
        val b = open(Intent(i))
        b.findViewById<EditText>(R.id.input).setText("123456")
        b.findViewById<android.view.View>(R.id.btnYes).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(b).resultCode)
    }

    @Test
    fun theFeedLogsInAsTheSelectedUserAndAServerBroadcastIsNotified() {
        login()
        var t = 0
        // Polls at most 30 times with 200 ms settles, about six seconds, for user id 2 to show in
        // the server's sessions; the next assert fails if it never does.
        while (2 !in server.sessionUsers() && t++ < 30) Host.settle(200)
        assertTrue(2 in server.sessionUsers())
        server.broadcast("Server dirawat jam 22.00")
        // waitFor repeats the check until some posted notification carries the broadcast text as
        // its EXTRA_TEXT.
        waitFor { shadowOf(Host.app.getSystemService(NotificationManager::class.java)).allNotifications
            .any { it.extras.getString(Notification.EXTRA_TEXT) == "Server dirawat jam 22.00" } }
    }

    @Test
    fun layoutOnlyScreensOpen() {
        login()
        // The top activity's class must equal the launched class, showing each screen started and
        // nothing replaced it.
        listOf(EnableGpsActivity::class.java, DeleteAlarmActivity::class.java, VehicleEditActivity::class.java, TakePictureActivity::class.java)
            .forEach { assertEquals(it, open(Intent(Host.app, it)).javaClass) }
    }

    @Test
    fun anInvoiceReminderShowsTheInvoiceAndConfirmCloses() {
        val a = login() as FragmentActivity
        var closed = false
        val cb = object : DialogRemainderInvoice.DialogMessagesCallback {
            override fun onClickClose(dialog: DialogRemainderInvoice) { closed = true }
            override fun onClickDelete(dialog: DialogRemainderInvoice, invoice: Invoice?) {}
        }
        // Status 0 is expected to render as the unpaid label in the third string checked below.
        val js = JsonObject().apply { addProperty("inv_number", "INV-7"); addProperty("total", 150000); addProperty("status", 0) }
        val f = DialogRemainderInvoice.newInstance(cb, js)
        // commitNow attaches the fragment synchronously, so requireView works on the next line;
        // the callback only records a close tap in closed.
        a.supportFragmentManager.beginTransaction().add(R.id.fragment_container, f).commitNow()
        val v = f.requireView()
        assertEquals(listOf("No:INV-7", "Jumlah:150000", "Status :Belum Dibayar"),
            listOf(R.id.inv_number, R.id.total, R.id.status).map { v.findViewById<TextView>(it).text.toString() })
        v.findViewById<android.view.View>(R.id.btnConfirm).performClick()
        assertTrue(closed)
    }
}
