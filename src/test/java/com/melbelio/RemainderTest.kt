package com.melbelio

import android.app.NotificationManager
import android.content.Intent
import android.widget.TextView
import com.melbelio.activities.EditVehicleRemainder
import com.melbelio.activities.SelectGpsActivity
import com.melbelio.db.GpsDatabase
import com.melbelio.dialogs.DialogRemainder
import com.melbelio.entities.RemainderService
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import org.robolectric.shadows.ShadowMediaPlayer
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.melbelio.host.Host
import com.melbelio.remainder.DialogSelectCalendar
import com.melbelio.remainder.FormRemainderFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.atomic.AtomicReference

class RemainderTest : AppTest() {
    private lateinit var top: FragmentActivity
    /**
     * Getters rather than stored values, so every use looks the views up again in whatever
     * activity top currently holds.
     */
    private val box get() = top.findViewById<View>(R.id.fragment_container)
    private val list get() = box.findViewById<RecyclerView>(R.id.recycleView)

    /**
     * The elvis turns a missing list or adapter into 0, so the condition stays false until at
     * least one row is bound.
     */
    private fun openList() {
        top = login() as FragmentActivity
        top.findViewById<View>(R.id.btnRemainder).performClick()
        until { list?.adapter?.itemCount ?: 0 > 0 }
    }

    /**
     * Builds a reminder for vehicle 2 with plate B 1235 ABC and appends it to server.remainders,
     * so the next fetch returns it. The id is 900 plus the name length, e.g. a 9-character name
     * gets 909; names of equal length give equal ids.
     */
    private fun extra(name: String): JsonObject = JsonObject().apply {
        addProperty("id", 900 + name.length); addProperty("vh_id", 2); addProperty("nopol", "B 1235 ABC"); addProperty("service_name", name)
    }.also { server.remainders += it }

    @Test
    fun theHomeButtonListsRemindersAndAPushAddsOneAndNotifies() {
        openList()
        assertEquals(1, list.adapter!!.itemCount)
        val r = extra("Ganti Ban")
        // Only the id is pushed, and the list must grow to two rows without the test reopening it.
        server.pushRemainder(r["id"].asInt)
        until { list.adapter!!.itemCount == 2 }
        // Dropped from the server as soon as the list shows it; the adapter keeps its two rows,
        // and later tests don't see the extra reminder.
        server.remainders.remove(r)
        assertEquals(2, list.adapter!!.itemCount)
        // The expected title joins "Remainder", the plate and the service name with colons.
        assertTrue(shadowOf(Host.app.getSystemService(NotificationManager::class.java)).allNotifications
            .any { it.extras.getCharSequence("android.title").toString() == "Remainder:B 1235 ABC:Ganti Ban" })
    }

    @Test
    fun searchKeepsTheMatchingReminder() {
        // Added before openList, so the first fetch already returns two reminders.
        val r = extra("Ganti Aki")
        openList()
        server.remainders.remove(r)
        // Of the two rows only one matches "1235", so the filtered adapter must hold exactly one.
        box.findViewById<EditText>(R.id.etSearch).setText("1235")
        Host.settle(300)
        assertEquals(1, list.adapter!!.itemCount)
    }

    @Test
    fun deleteAfterYesRemovesTheReminderOnTheServer() {
        val r = extra("Ganti Rem")
        openList()
        // Position 1 is the reminder added by extra, listed after the seeded one at position 0.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.btnDelete).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnYes).performClick()
        // The delete goes to the server and back, so this wait gets a longer 8000 limit.
        until(8000) { list.adapter!!.itemCount == 1 }
        // No cleanup is needed here, because the delete itself took r out of server.remainders.
        assertFalse(server.remainders.contains(r))
        assertEquals(1, list.adapter!!.itemCount)
    }

    @Test
    fun theOpenCalendarSheetComesBackAfterARotation() {
        openList()
        box.findViewById<View>(R.id.btnAdd).performClick()
        Host.settle(500)
        (top.supportFragmentManager.fragments.last() as FormRemainderFragment).binding!!.btnTglService.performClick()
        Host.settle(300)
        // recreate returns the new activity, and the sheet must be restored under its tag in the
        // recreated form's child fragment manager.
        val again = recreate(top) as FragmentActivity
        assertTrue(again.supportFragmentManager.fragments.last().childFragmentManager.findFragmentByTag("DialogSelectCalendar") is DialogSelectCalendar)
    }

    @Test
    fun addPicksAVehicleAndDatesAndSavesOnTheServerThenLists() {
        openList()
        box.findViewById<View>(R.id.btnAdd).performClick()
        Host.settle(500)
        assertOneRow(top.findViewById(R.id.etNopol), top.findViewById(R.id.btnSelectDevice))
        top.findViewById<View>(R.id.btnSelectDevice).performClick()
        Host.settle(2000)
        top.supportFragmentManager.fragments.last().view!!.findViewById<RecyclerView>(R.id.recyclerView)
            .findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        Host.settle(500)
        val form = top.supportFragmentManager.fragments.last() as FormRemainderFragment
        form.binding!!.btnTglService.performClick()
        Host.settle(300)
        val cal = form.childFragmentManager.findFragmentByTag("DialogSelectCalendar") as DialogSelectCalendar
        cal.callback.onSelect("2025-1-5")   // what the calendar's date listener sends
        assertEquals("2025-1-5", form.binding!!.etTglService.text.toString())
        form.binding!!.apply {
            etServiceName.setText("Tune Up"); etOdoService.setText("100"); etOdoPengingat.setText("200"); etInterval.setText("3")
            // Each tap steps the time category; after two taps the field must read JAM.
            btnSetInterval.performClick(); btnSetInterval.performClick()
            assertEquals("JAM", etTimeCat.text.toString())
            btnSave.performClick()
        }
        until(8000) { list.adapter!!.itemCount == 2 }
        // Located by name and removed right away so it doesn't linger for other tests.
        val saved = server.remainders.first { it["service_name"].asString == "Tune Up" }
        server.remainders.remove(saved)
        assertEquals(2, saved["vh_id"].asInt)
        assertEquals(2, list.adapter!!.itemCount)
        val odo = server.vehicles.first { it["id"].asInt == 2 }["gps"].asJsonObject["odo"].asDouble
        // The row's current odometer is vehicle 2's gps.odo with two decimals and a Km suffix,
        // e.g. 1234.5 shows as "1234.50Km".
        assertEquals(String.format("%.2fKm", odo), list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tvCurrentOdo).text)
    }

    @Test
    fun aRowOpensTheFormFilledAndSavingUpdatesThatReminder() {
        openList()
        // Row 0 is the seeded reminder, id 1, named Ganti Oli.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        Host.settle(500)
        val form = top.supportFragmentManager.fragments.last() as FormRemainderFragment
        assertEquals("Ganti Oli", form.binding!!.etServiceName.text.toString())
        // An empty odometer field makes the save fail with the toast checked below.
        form.binding!!.etOdoService.setText("")
        form.binding!!.btnSave.performClick()
        Host.settle(500)
        assertEquals("Odometer dan interval harus berupa angka", ShadowToast.getTextOfLatestToast())
        form.binding!!.etOdoService.setText("5100")
        form.binding!!.btnSave.performClick()
        Host.settle(2000)
        val row = server.remainders.first { it["id"].asInt == 1 }
        // The edit reached the server as service_odo 5100 on reminder 1.
        assertEquals(5100, row["service_odo"].asInt)
        // Puts the seed value 5000 back for the tests that follow.
        row.addProperty("service_odo", 5000)
        // Saving updated reminder 1 in place instead of adding a second one.
        assertTrue(server.remainders.size == 1)
    }

    @Test
    fun theOldFormTakesTheVehiclePickedInTheGpsListSavesAndStoresTheReloadedList() {
        login()
        untilVehiclesStored()
        val db = GpsDatabase.getInstance(Host.app)
        // The intent names vehicle 1 under "vh_d", which the vehicle picked below has to override.
        Host.app.startActivity(Intent(Host.app, EditVehicleRemainder::class.java).setAction("ACTION_ADD_REMAINDER_SERVICE")
            .putExtra("vh_d", 1).putExtra("nopol", "B 1234 ABC").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        Host.settle(500)
        val a = Host.top() as EditVehicleRemainder
        a.findViewById<View>(R.id.btnSelectDevice).performClick()
        // Waits for the picker to become the top activity with more than one vehicle row.
        until { ((Host.top() as? SelectGpsActivity)?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount ?: 0) > 1 }
        val pick = Host.top() as SelectGpsActivity
        pick.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(a).receiveResult(pick.intent, shadowOf(pick).resultCode, shadowOf(pick).resultIntent)   // the system hands it back
        // Sets both dates through the material DatePickerDialog found by its tag. Month 0 is
        // January, so days 5 and 20 are saved as 2025-01-05 and 2025-01-20.
        listOf(R.id.btnTglService to 5, R.id.btnTglPengingat to 20).forEach { (b, day) ->
            a.findViewById<View>(b).performClick()
            Host.settle(200)
            val d = a.supportFragmentManager.findFragmentByTag("Datepickerdialog") as DatePickerDialog
            d.onDateSetListener.onDateSet(d, 2025, 0, day)
            // Dismissed synchronously so that the next loop's findFragmentByTag returns the newly
            // opened picker, not this one.
            d.dismissNow()
        }
        listOf(R.id.etServiceName to "Servis AC", R.id.etOdoService to "100", R.id.etOdoPengingat to "900", R.id.etInterval to "2")
            .forEach { (id, t) -> a.findViewById<EditText>(id).setText(t) }
        // One tap on btnInc gives the time category saved as MENIT.
        a.findViewById<View>(R.id.btnInc).performClick()
        a.findViewById<View>(R.id.btnSave).performClick()
        // Reads the stored reminder names on the database's event executor and blocks on the
        // future's get.
        fun stored() = db.getEventExecutor().submit<List<String>> { db.remainderServiceDao.getRemainders().map { it.service_name } }.get()
        // Passes only once the form is finishing and the reloaded list has reached the local
        // database.
        until(8000) { a.isFinishing && "Servis AC" in stored() }
        val saved = server.remainders.first { it["service_name"].asString == "Servis AC" }
        server.remainders.remove(saved)
        assertEquals(2, saved["vh_id"].asInt)   // the picked vehicle, not the one the intent gave
        assertEquals(listOf("2025-01-05", "2025-01-20", "MENIT"), listOf("service_date", "date_remainder", "interval_timecat").map { saved[it].asString })
        assertTrue("Servis AC" in stored())
    }

    @Test
    fun theReminderPopUpShowsTheReminderAndPlaysItsSound() {
        val a = login() as FragmentActivity
        var player: ShadowMediaPlayer? = null
        // Keeps the shadow of whichever MediaPlayer the dialog creates, so its state can be
        // checked.
        ShadowMediaPlayer.setCreateListener { _, s -> player = s }
        // Gives every media source a 60000 ms duration, so the player can be prepared and reach
        // STARTED.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60000, 0) }
        val r = RemainderService().apply { nopol = "B 1235 ABC"; service_name = "Ganti Oli"; service_odo = 5000; service_date = "2024-01-10" }
        val d = DialogRemainder.newInstance(null, r)
        d.showNow(a.supportFragmentManager, "remainder")
        Host.settle(1000)
        // Each field shows a label prefix before the reminder's value, with Km appended to the
        // odometer.
        assertEquals(listOf("Nopol:B 1235 ABC", "Service :Ganti Oli", "Odo Service :5000Km", "Tanggal Service :2024-01-10"),
            listOf(R.id.nopol, R.id.service_name, R.id.odo_service, R.id.date_service).map { d.requireView().findViewById<TextView>(it).text.toString() })
        assertEquals(ShadowMediaPlayer.State.STARTED, player!!.state)
    }
}
