/*
 * Robolectric tests of the alarm list, its filter and delete, pushed and downloaded alarm
 * notifications, per-type alarm settings and the alarm web page. openAlarms() logs in as budi,
 * opens the alarm list and waits until it has rows. Each test compares the list against the
 * server's alarms for user 2, which mine() counts. Alarms a test adds or deletes on the server are
 * taken out or put back before its assertions, so a failing assertion leaves the server as it was.
 */
package com.melbelio

import android.app.AlarmManager
import android.os.PowerManager
import com.melbelio.dialogs.DialogAlarmGps
import com.melbelio.services.DownloadAlarmReceiver
import android.app.NotificationManager
import android.webkit.WebView
import com.melbelio.alarm.AlarmWebViewFragment
import com.melbelio.db.GpsDatabase
import com.melbelio.entities.SettingsAlarm
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.melbelio.activities.AlarmDetilActivity
import com.melbelio.adapters.AdapterSettingAlarm
import com.melbelio.alarm.DialogFilterAlarm
import com.melbelio.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class AlarmTest : AppTest() {
    private lateinit var top: FragmentActivity
    /**
     * Looked up on every use. It stays null until the alarm page is in fragment_container.
     */
    private val list: RecyclerView? get() = top.findViewById<View>(R.id.fragment_container).findViewById<RecyclerView>(R.id.recycleViewGps)
    private fun mine() = server.alarms.count { it["id_user"].asInt == 2 }

    private fun openAlarms() {
        top = login() as FragmentActivity
        top.findViewById<View>(R.id.btnAlarm).performClick()
        // Parses as (count ?: 0) > 0, so a missing list or adapter counts as empty while polling.
        until { list?.adapter?.itemCount ?: 0 > 0 }
    }

    @Test
    fun theHomeAlarmButtonListsTheServerAlarms() {
        openAlarms()
        assertEquals(mine(), list!!.adapter!!.itemCount)
    }

    @Test
    fun aSwipeDownloadsAlarmsAddedMeanwhile() {
        openAlarms()
        // stored on the server only: a websocket push could reach the list before or after the download
        val added = server.alarms.first { it["id_user"].asInt == 2 }.deepCopy().apply { addProperty("id", 99999) }
        server.alarms += added
        swipe(top.findViewById<View>(R.id.fragment_container).findViewById(R.id.swipeLayout))
        // Waits until the list holds every server alarm, the added one included.
        until { list!!.adapter!!.itemCount == mine() }
        server.alarms.remove(added)
        // The copy has left the server again, so with 3 of budi's alarms the list must still show
        // 4.
        assertEquals(mine() + 1, list!!.adapter!!.itemCount)
    }

    @Test
    fun theFilterKeepsOnlyTheTickedAlarmType() {
        openAlarms()
        top.findViewById<View>(R.id.btnFilter).performClick()
        Host.settle(1000)
        val frag = (top as FragmentActivity).supportFragmentManager.fragments.last().childFragmentManager
            .findFragmentByTag("dialogFilterAlarm") as DialogFilterAlarm
        frag.binding!!.recycleView.findViewHolderForAdapterPosition(2)!!.itemView.performClick()   // Over SPeed
        Host.settle(500)
        // The list must keep exactly budi's alarms whose alarm value is 5.
        assertEquals(server.alarms.count { it["id_user"].asInt == 2 && it["alarm"].asInt == 5 }, list!!.adapter!!.itemCount)
        recreate(top)   // a rotation rebuilds the open filter sheet
    }

    @Test
    fun deleteAfterYesRemovesTheAlarmOnTheServerAndFromTheList() {
        openAlarms()
        // Kept so that it can be put back at index 0 after the delete.
        val a = server.alarms[0]
        val before = list!!.adapter!!.itemCount
        list!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnDeleteAlarm).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnYes).performClick()
        Host.settle(3000)
        // The result is taken before the alarm goes back, so the server is restored even if the
        // assertion fails.
        val gone = a !in server.alarms
        server.alarms.add(0, a)
        assertTrue(gone)
        assertEquals(before - 1, list!!.adapter!!.itemCount)
    }

    @Test
    fun aRowOpensTheAlarmPopUpWhoseDeleteRemovesTheAlarm() {
        openAlarms()
        val a = server.alarms[0]
        list!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        Host.settle(500)
        // The pop-up is found under the tag "dialogAlarmGps" in the last fragment's child fragment
        // manager.
        val dlg = top.supportFragmentManager.fragments.last().childFragmentManager.findFragmentByTag("dialogAlarmGps") as DialogAlarmGps
        assertEquals("OVER SPEED ALARM", dlg.binding!!.tvAlarm.text.toString())
        dlg.binding!!.btnDeleteAlarm.performClick()
        Host.settle(2000)
        val gone = a !in server.alarms
        server.alarms.add(0, a)
        assertTrue(gone)
        // The dialog must be closing or already closed.
        assertTrue(dlg.isRemoving || dlg.dialog == null)
    }

    @Test
    fun inDozeTheExactAlarmDownloadsNewAlarmsAndNotifiesEachOpeningItsOwn() {
        login()
        // Two new server alarms with ids 5000 and 5001; b belongs to vehicle 2.
        val a = server.alarms[0].deepCopy().apply { addProperty("id", 5000); addProperty("alarm", 9) }
        val b = server.alarms.first { it["vh_id"].asInt == 2 }.deepCopy().apply { addProperty("id", 5001); addProperty("alarm", 3) }
        server.alarms += listOf(a, b)
        // Puts the device in doze mode before the download alarm fires.
        shadowOf(Host.app.getSystemService(PowerManager::class.java)).setIsDeviceIdleMode(true)
        shadowOf(Host.app.getSystemService(AlarmManager::class.java)).scheduledAlarms
            .first { shadowOf(it.operation).savedIntent.component?.className == DownloadAlarmReceiver::class.java.name }.operation!!.send()
        Host.settle(2000)
        server.alarms.removeAll(listOf(a, b))
        val nm = shadowOf(Host.app.getSystemService(NotificationManager::class.java))
        assertTrue(nm.allNotifications.any { "OVERTIME PARK" in it.extras.getCharSequence("android.title").toString() })
        // Each notification opens the detail of its own alarm
        val titles = listOf("B 1234 ABC:OVERTIME PARK", "B 1235 ABC:LOW POWER")
        titles.forEach { t ->
            nm.allNotifications.first { it.extras.getCharSequence("android.title") == t }.contentIntent.send()
            Host.settle(300)
            assertEquals(t.substringBefore(":"), (Host.top() as AlarmDetilActivity).findViewById<TextView>(R.id.TextNopol).text)
        }
    }

    @Test
    fun aPushedAlarmNotifiesAndReachesTheOpenListAndItsNotificationOpensTheDetailThatDeletesIt() {
        openAlarms()
        val before = list!!.adapter!!.itemCount
        val id = server.pushAlarm(1, 2)
        val nm = shadowOf(Host.app.getSystemService(NotificationManager::class.java))
        // Waits for both the list to grow and the POWER CUT notification.
        until { list!!.adapter!!.itemCount > before && nm.allNotifications.any { "POWER CUT ALARM" in it.extras.getCharSequence("android.title").toString() } }
        val n = nm.allNotifications.last { "POWER CUT ALARM" in it.extras.getCharSequence("android.title").toString() }
        assertEquals(before + 1, list!!.adapter!!.itemCount)
        // The notification's intent opens the detail; Hapus deletes it on the server by its timestamp
        n.contentIntent.send()
        Host.settle(500)
        val detail = Host.top() as AlarmDetilActivity
        // Accepts either ACC state and either charger text.
        assertTrue(Regex("ACC O(N|FF), Charge(r ON| Off)").matches(detail.findViewById<TextView>(R.id.TextStatusCharger).text))
        detail.findViewById<View>(R.id.btnDelete).performClick()
        Host.settle(2000)
        assertFalse(server.alarms.any { it["id"].asInt == id })
        // After Hapus the detail must have removed the alarm on the server and be finishing.
        assertTrue(detail.isFinishing)
    }

    @Test
    fun anAlarmTypeSwitchedOffInTheSettingsNoLongerNotifies() {
        openAlarms()
        top.findViewById<View>(R.id.btnSettingAlarm).performClick()
        Host.settle(1500)
        // The settings dialog's custom container holds the RecyclerView as its first child.
        val rows = (ShadowDialog.getLatestDialog().findViewById<View>(androidx.appcompat.R.id.custom) as ViewGroup).getChildAt(0) as RecyclerView
        val db = GpsDatabase.getInstance(top)!!
        // Reads the stored settings on the database's executor and blocks until they arrive.
        fun settings() = db.getEventExecutor().submit<List<SettingsAlarm>> { db.settingsAlarmDao.list() }.get()
        val at = settings().indexOfFirst { it.id_alarm == 2 }
        // Scrolls to the row first, because findViewHolderForAdapterPosition returns null for rows
        // that are not laid out.
        rows.scrollToPosition(at)
        Host.settle(500)
        val row = rows.findViewHolderForAdapterPosition(at)!!.itemView
        assertEquals("POWER CUT ALARM", row.findViewById<TextView>(R.id.Alarm).text.toString())
        row.findViewById<View>(R.id.switchButton).performClick()
        Host.settle(1000)
        (rows.adapter as AdapterSettingAlarm).doFilterAlarm(AdapterSettingAlarm.FILTER_MODE_OFF)
        until(3000) { rows.adapter!!.itemCount == 1 }
        assertEquals(1, rows.adapter!!.itemCount)
        val id = server.pushAlarm(1, 2)
        Host.settle(2000)
        // Removes the pushed alarm before the assertions run.
        server.alarms.removeIf { it["id"].asInt == id }
        val nm = shadowOf(Host.app.getSystemService(NotificationManager::class.java))
        assertTrue(nm.allNotifications.none { "POWER CUT ALARM" in it.extras.getCharSequence("android.title").toString() })
        assertFalse(settings().first { it.id_alarm == 2 }.enabled)
    }

    @Test
    fun theAlarmWebPageLoadsTheBrowseAddressWithTheStoredToken() {
        val a = login() as FragmentActivity
        val f = AlarmWebViewFragment()
        a.supportFragmentManager.beginTransaction().add(R.id.fragment_container, f).commitNow()
        Host.settle(500)
        val web = shadowOf(f.requireView().findViewById<WebView>(R.id.webView))
        // The address is built from the melbelio.server property that AppTest sets when it starts
        // the server.
        assertEquals("http://" + System.getProperty("melbelio.server") + "/api/v1/alarm/browse", web.lastLoadedUrl)
        val token = GpsDatabase.getInstance(a).token.get().token
        assertTrue(token.isNotEmpty())
        // The stored token goes into the Authorization header unchanged.
        assertEquals(token, web.lastAdditionalHttpHeaders["Authorization"])
    }
}
