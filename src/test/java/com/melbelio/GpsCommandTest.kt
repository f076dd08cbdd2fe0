/*
 * Checks that commands from the map sheet and the GPS menu reach the test server as JSON frames
 * with the expected cmdid and fields, and that invalid input sends nothing. map() logs in, waits
 * for the websocket session and the vehicle list, selects vehicle 1 and shows the map page. menu()
 * opens the More menu and taps the entry for a command id, returning the latest dialog. send()
 * fills fields, presses the confirm button and returns only the frames added during that call.
 * Tests call map() first, since act and every helper depend on it.
 */
package com.melbelio

import android.app.Dialog
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.melbelio.activities.CutEngineActivity
import com.melbelio.activities.DemoActivity
import com.melbelio.activities.GpsResponseActivity
import com.melbelio.activities.HourReportActivity
import com.melbelio.activities.HourReportBbmActivity
import com.melbelio.dialogs.DlgCmd1Input
import com.melbelio.dialogs.DlgCutEngine
import com.melbelio.dialogs.DlgOdometer
import com.melbelio.dialogs.DlgResumeEngine
import com.melbelio.host.Host
import com.melbelio.reports.PlaybackFragment
import com.melbelio.vehicle.GpsMenuFragment
import com.melbelio.vehicle.VehicleViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import com.melbelio.user.UserRepository
import com.melbelio.db.GpsDatabase
import java.util.concurrent.atomic.AtomicReference
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Commands from the map sheet and the GPS menu reach the stand-in as CommandBuilder's JSON. */
class GpsCommandTest : AppTest() {
    /**
     * Set by map(); a helper used before it throws, because the field is lateinit.
     */
    private lateinit var act: FragmentActivity

    /** Old threads of the last test may have made GpsDatabase/UserRepository again on its context: make them on this one. */

    /** Logs in as budi, waits for the websocket login, selects vehicle 1 and shows the map page. */
    private fun map() {
        act = login() as FragmentActivity
        val vm = ViewModelProvider(act)[VehicleViewModel::class.java]
        // Both the server session for user 2 and vehicle 1 in the view model must be present
        // before the vehicle can be selected below.
        waitFor { 2 in server.sessionUsers() && vm.getVehicles().value.orEmpty().any { it.id == 1 } }
        vm.setSelectedVehicle(vm.getVehicles().value!!.first { it.id == 1 })
        vm.setViewPagerIndex(DemoActivity.PAGE_MAP)
        Host.settle(800)
    }

    /**
     * Walks fragments depth-first through each child manager, so menus and dialogs nested in other
     * fragments are found too.
     */
    private fun fragments(fm: FragmentManager = act.supportFragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** Opens the map sheet's More menu and taps the entry of [cmd]; returns the dialog it opens. */
    private fun menu(cmd: Int): Dialog? {
        act.findViewById<View>(R.id.btnMore).performClick()
        Host.settle(400)
        val f = fragments().filterIsInstance<GpsMenuFragment>().last()
        // The row is matched by cmdid; if none matches, pos is -1 and the view holder lookup below
        // throws.
        val pos = f.items.indexOfFirst { it!!.cmdid == cmd }
        val rv = f.view!!.findViewById<RecyclerView>(R.id.rvMenu)
        // Scrolls first so the row is laid out, because a view holder exists only for rows on
        // screen.
        rv.scrollToPosition(pos)
        Host.settle(200)
        rv.findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
        Host.settle(300)
        // Returns the dialog shown last, which can be an earlier one when the entry opens a screen
        // instead of a dialog.
        return ShadowDialog.getLatestDialog()
    }

    /** Fills the dialog's fields [ids] with [texts], presses [ok] and returns the frames the stand-in got. */
    private fun send(d: Dialog, ok: Int, ids: List<Int> = listOf(), vararg texts: String): List<JsonObject> {
        // Counting frames before the click keeps only this dialog's commands: with 3 frames before
        // and 5 after, the last 2 are returned.
        val n0 = server.commands.size
        // zip stops at the shorter list, so fields without a text keep their contents.
        ids.zip(texts).forEach { (id, s) -> d.findViewById<EditText>(id).setText(s) }
        d.findViewById<View>(ok).performClick()
        Host.settle(1500)
        return server.commands.drop(n0)
    }

    /**
     * Uses the three-parameter dialog and its OK button; with no texts, all three fields stay as
     * the dialog filled them.
     */
    private fun generic(cmd: Int, vararg texts: String) =
        send(menu(cmd)!!, R.id.btnOk, listOf(R.id.etParam1, R.id.etParam2, R.id.etParam3), *texts)

    private fun titles() = shadowOf(Host.app.getSystemService(NotificationManager::class.java)).allNotifications
        .map { it.extras.getString(Notification.EXTRA_TITLE) }

    @Test
    fun cutEngineNeedsTheVehiclePasswordAndItsReplyIsNotified() {
        map()
        act.findViewById<View>(R.id.btnCutEngine).performClick()
        Host.settle(300)
        val d = ShadowDialog.getLatestDialog()
        // A wrong vehicle password sends no frame and shows a toast; the same dialog is then used
        // again with the right password.
        assertEquals(0, send(d, R.id.btnSave, listOf(R.id.etPassword), "salah").size)
        assertEquals("Password tidak sesuai", ShadowToast.getTextOfLatestToast())
        val c = send(d, R.id.btnSave, listOf(R.id.etPassword), "123456").single()
        // Cut engine is cmdid 2, addressed by vehicle 1's id and IMEI.
        assertEquals(listOf(2, 1, "359710040000001"), listOf(c["cmdid"].asInt, c["vh_id"].asInt, c["imei"].asString))
        // The device's reply is expected as a notification whose title names the command number.
        waitFor { "Perintah 2" in titles() }
    }

    @Test
    fun resumeEngineSendsCmd3() {
        map()
        act.findViewById<View>(R.id.btnResumeEngine).performClick()
        Host.settle(300)
        assertEquals(3, send(ShadowDialog.getLatestDialog(), R.id.btnSave, listOf(R.id.etPassword), "123456").single()["cmdid"].asInt)
    }

    @Test
    fun alarmNotificationsSendOneCommandPerTickedAlarmAndNeedAMethod() {
        map()
        val d = menu(48)!!
        d.findViewById<CompoundButton>(R.id.checkAccOnOff).isChecked = true
        d.findViewById<CompoundButton>(R.id.checkSOSAlarm).isChecked = true
        // Ticked alarms with no notification method chosen send nothing and show the method toast
        // instead.
        assertEquals(0, send(d, R.id.btnOk).size)
        assertEquals("Silahkan Pilih Metode Notifikasi", ShadowToast.getTextOfLatestToast())
        val d2 = menu(48)!!
        d2.findViewById<CompoundButton>(R.id.radioGprsOnly).isChecked = true   // changed to SMS: one method at a time
        d2.findViewById<CompoundButton>(R.id.radioGprsSMSOnly).isChecked = true
        d2.findViewById<CompoundButton>(R.id.checkAccOnOff).isChecked = true
        d2.findViewById<CompoundButton>(R.id.checkSOSAlarm).isChecked = true
        val cs = send(d2, R.id.btnOk)
        // Each ticked alarm becomes a frame of its own: two ticks give two cmdid 48 frames, each
        // with option 1 and its own alarm key.
        assertEquals(listOf(48, 48), cs.map { it["cmdid"].asInt })
        assertEquals(listOf(1, 1), cs.map { it["option"].asInt })
        assertEquals(listOf(true, true), listOf(cs[0].has("alarm_acc"), cs[1].has("alarm_sos")))
    }

    @Test
    fun centerNumberSendsCmd24() {
        map()
        val c = generic(24, "08111").single()
        assertEquals(listOf(24, "08111"), listOf(c["cmdid"].asInt, c["center"].asString))
    }

    @Test
    fun sosNumbersSendCmd16WithThreeNumbers() {
        map()
        val c = generic(16, "0811", "0812", "0813").single()
        assertEquals(listOf(16, "0811", "0812", "0813"), listOf(c["cmdid"].asInt, c["sos1"].asString, c["sos2"].asString, c["sos3"].asString))
    }

    @Test
    fun intervalSendsEngineOffAndOnUnderTheirKeys() {
        map()
        val c = generic(10, "60", "10").single()
        assertEquals(listOf(10, "60", "10"), listOf(c["cmdid"].asInt, c["interval_acc_off"].asString, c["interval_acc_on"].asString))
    }

    @Test
    fun theOpenCommandDialogsComeBackAfterARotation() {
        map()
        // Four dialogs are opened and none is closed, so all are showing at recreation and must be
        // restored by the fragment managers.
        menu(30)
        menu(7)
        act.findViewById<View>(R.id.btnCutEngine).performClick()
        act.findViewById<View>(R.id.btnResumeEngine).performClick()
        Host.settle(300)
        val again = recreate(act) as FragmentActivity
        val shown: Set<Class<*>> = fragments(again.supportFragmentManager).map { it.javaClass }.toSet()
        assertTrue(shown.containsAll(listOf(DlgOdometer::class.java, DlgCmd1Input::class.java, DlgCutEngine::class.java, DlgResumeEngine::class.java)))
    }

    @Test
    fun odometerSendsCmd30() {
        map()
        val c = send(menu(30)!!, R.id.btnSave, listOf(R.id.etInput), "12345").single()
        assertEquals(listOf(30, "12345"), listOf(c["cmdid"].asInt, c["odo"].asString))
    }

    @Test
    fun overspeedSendsCmd7WithTheDefault() {
        map()
        // Nothing is typed, so the speed field's preset 100 is what gets sent.
        val c = send(menu(7)!!, R.id.btnSave).single()
        assertEquals(listOf(7, "100"), listOf(c["cmdid"].asInt, c["speed"].asString))
    }

    @Test
    fun maxParkingSendsCmd55() {
        map()
        val c = send(menu(55)!!, R.id.btnSave, listOf(R.id.etInput), "30").single()
        assertEquals(listOf(55, "30"), listOf(c["cmdid"].asInt, c["maxpark"].asString))
    }

    @Test
    fun offlineAlarmSendsCmd63AndAnEmptyOrWordFieldSendsNothing() {
        map()
        val d = menu(63)!!
        // An empty field sets an error on the field and sends nothing, a word shows a toast and
        // sends nothing, and only a number sends; max_offline goes out as an integer.
        assertEquals(0, send(d, R.id.btnOk).size)
        assertEquals("Tidak Boleh Kosong", d.findViewById<EditText>(R.id.etParam1).error.toString())
        assertEquals(0, generic(63, "satu").size)
        assertEquals("Masukkan angka (Menit)", ShadowToast.getTextOfLatestToast())
        val c = generic(63, "45").single()
        assertEquals(listOf(63, 45), listOf(c["cmdid"].asInt, c["max_offline"].asInt))
    }

    @Test
    fun rentedAndNotRentedSend43And44() {
        map()
        val on = generic(43).single()
        val off = generic(44).single()
        // Commands 43 and 44 differ in the rent flag: 1 for rented, 0 for not rented.
        assertEquals(listOf(43, 1, 44, 0), listOf(on["cmdid"].asInt, on["rent"].asInt, off["cmdid"].asInt, off["rent"].asInt))
    }

    @Test
    fun deviceQueriesSendTheirCommands() {
        map()
        // Each query goes through the generic dialog with no parameters and must produce exactly
        // one frame carrying its own id.
        assertEquals(listOf(5, 27, 25, 4), listOf(5, 27, 25, 4).map { generic(it).single()["cmdid"].asInt })
    }

    @Test
    fun useServerTime() {
        map()
        assertEquals(62, generic(62).single()["cmdid"].asInt)
    }

    @Test
    fun reportEntriesOpenTheReportScreens() {
        map()
        // 601 and 602 open report screens and 60 adds the playback fragment; each screen is
        // finished so the next menu() acts on the map page again.
        menu(601)
        assertTrue(Host.top() is HourReportActivity)
        Host.top().finish()
        menu(602)
        assertTrue(Host.top() is HourReportBbmActivity)
        Host.top().finish()
        menu(60)
        assertTrue(fragments().any { it is PlaybackFragment })
    }

    @Test
    fun sentMenuCommandsAreListedInTheResponsesLogAndCanBeDeleted() {
        map()
        // The sent command is logged, so the responses screen lists one row, and its delete button
        // empties the list.
        generic(5)
        Host.app.startActivity(Intent(Host.app, GpsResponseActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        Host.settle(1000)
        val rv = Host.top().findViewById<RecyclerView>(R.id.rvResponse)
        assertEquals(1, rv.adapter!!.itemCount)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnDelete).performClick()
        Host.settle(1000)
        assertEquals(0, rv.adapter!!.itemCount)
    }

    @Test
    fun cutEngineActivityWritesAWebsocketFrame() {
        map()
        val n0 = server.commands.size
        untilVehiclesStored()   // the activity reads the stored vehicle once
        Host.app.startActivity(Intent(Host.app, CutEngineActivity::class.java).putExtra("id", 1).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        until { (Host.top() as? CutEngineActivity)?.vehicle != null }   // a tap before the vehicle is read is refused
        Host.top().findViewById<View>(R.id.btnCut).performClick()
        waitFor { server.commands.size > n0 }
        assertEquals(2, server.commands.last()["cmdid"].asInt)
    }
}
