/*
 * Robolectric tests for the report screens. They cover the trip playback sheet with its route
 * markers, summary list, speed buttons, play/stop and seek bar, the hour report reached from the
 * home menu, and the hour-and-fuel report reached from a vehicle's menu. Helpers open a report
 * through the home popup menu and set dates relative to today in the platform date and time
 * dialogs. For trips they also select B 1234 ABC and download. Private PlaybackFragment fields are
 * read by reflection to check speed, position and play state, and request checks the parameters
 * the server received.
 */
package com.melbelio

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.melbelio.activities.HourReportActivity
import com.melbelio.activities.SelectGpsActivity
import com.melbelio.db.GpsDatabase
import com.google.android.gms.maps.model.Marker
import com.melbelio.host.Host
import com.melbelio.reports.PlaybackFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

@Config(qualifiers = "h1600dp")
class ReportTest : AppTest() {

    /**
     * Unlike row, this matches a substring of any text in the row.
     */
    private fun RecyclerView.rowWith(text: String) = rows().first { r -> r.texts().any { text in it } }

    /** Picks a day [daysAgo] before today in the date-then-time dialogs, keeping the offered time. */
    private fun pickDateTime(button: View, daysAgo: Int) {
        button.performClick()
        Host.settle(500)
        // Calendar arithmetic carries across months, e.g. one day before the 1st is the last day
        // of the previous month.
        val c = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -daysAgo) }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(c[Calendar.YEAR], c[Calendar.MONTH], c[Calendar.DAY_OF_MONTH]) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Host.settle(300)
        (ShadowDialog.getLatestDialog() as TimePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Host.settle(300)
    }

    private fun report(item: Int): FragmentActivity {
        val home = login() as FragmentActivity
        home.findViewById<View>(R.id.btnReport).performClick()
        pickMenu(item)
        Host.settle(1500)
        return home
    }

    /** The trip sheet with B 1234 ABC's trip between the two days downloaded. */
    private fun trip(fromDaysAgo: Int, toDaysAgo: Int): View {
        // The trip item of the report menu puts a PlaybackFragment on top.
        val sheet = report(R.id.item_trip_repport).frag<PlaybackFragment>().requireView()
        sheet.findViewById<View>(R.id.btnSelectVehicle).performClick()
        Host.settle(1500)
        (dialogView(R.id.recycleViewGps) as RecyclerView).rowWith("B 1234 ABC").performClick()
        pickDateTime(sheet.findViewById(R.id.btnFromDate), fromDaysAgo)
        pickDateTime(sheet.findViewById(R.id.btnToDate), toDaysAgo)
        sheet.findViewById<View>(R.id.btnDownload).performClick()
        Host.settle(3000)
        return sheet
    }

    @Test
    fun theTripReportDrawsTheRouteListsTheSummaryAndPlays() {
        // The trip spans yesterday to today.
        val sheet = trip(1, 0)
        // The trip request names vehicle id 1.
        assertTrue(request("/api/report/trip").body.readUtf8().contains("\"id\":1"))
        assertTrue(sheet.findViewById<RecyclerView>(R.id.rvSummary).adapter!!.itemCount > 0)
        val frag = (Host.top() as FragmentActivity).frag<PlaybackFragment>()
        // Reads a private field by name with an unchecked cast; a renamed field throws
        // NoSuchFieldException.
        fun <T> get(name: String) = PlaybackFragment::class.java.getDeclaredField(name).apply { isAccessible = true }.get(frag) as T
        val start = get<Marker>("marker").position.let { it.latitude to it.longitude }
        assertTrue(get<List<Marker>>("markersPark").any { "jam" in it.title!! })
        sheet.findViewById<View>(R.id.btnSlow).performClick()
        assertEquals(1010, get<Int>("playbackSpeed"))
        // From 1010, 91 fast taps end at 100, which a step of 10 (1010 − 910) or a floor of 100
        // would both give.
        repeat(91) { sheet.findViewById<View>(R.id.btnFast).performClick() }
        assertEquals(100, get<Int>("playbackSpeed"))
        sheet.findViewById<View>(R.id.btnPlay).performClick()
        // A real-time sleep lets playback advance before the looper is run.
        Thread.sleep(1500)
        Host.settle(300)
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.lyInfoTrack).visibility)
        assertTrue(sheet.findViewById<View>(R.id.btnPlay).isShown)   // it stops the playback
        // The car marker has moved away from the start of the route.
        assertNotEquals(start, get<Marker>("marker").position.let { it.latitude to it.longitude })
        sheet.findViewById<View>(R.id.btnPlay).performClick()
        Host.settle(500)
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.lyForm).visibility)
        val bar = sheet.findViewById<SeekBar>(R.id.trackBar)
        bar.progress = 2
        // The index is taken when tracking stops, so both listener calls are made by hand;
        // progress 2 gives index 2.
        shadowOf(bar).onSeekBarChangeListener.apply { onStartTrackingTouch(bar); onStopTrackingTouch(bar) }
        assertEquals(2, get<Int>("playbackIndex"))
        // Play after a seek runs to the end; Play then starts over from the first track
        bar.progress = bar.max
        shadowOf(bar).onSeekBarChangeListener.apply { onStartTrackingTouch(bar); onStopTrackingTouch(bar) }
        sheet.findViewById<View>(R.id.btnPlay).performClick()
        // Waits until playback, started from the last track, sets isPlay false at the end.
        until { Thread.sleep(100); !get<Boolean>("isPlay") }
        sheet.findViewById<View>(R.id.btnPlay).performClick()
        // Play after reaching the end restarts from index 0.
        assertEquals(0, get<Int>("playbackIndex"))
        sheet.findViewById<View>(R.id.btnPlay).performClick()
    }

    @Test
    fun leavingTheSheetWhilePlayingFreesTheSharedExecutor() {
        val sheet = trip(1, 0)
        sheet.findViewById<View>(R.id.btnPlay).performClick()
        Host.settle(300)
        (Host.top() as FragmentActivity).onBackPressedDispatcher.onBackPressed()
        Host.settle(1500)
        val db = GpsDatabase.getInstance(Host.app)!!
        // Four empty tasks must each finish within 3000 ms, which shows leaving the sheet did not
        // keep playback running on the database's event executor.
        List(4) { db.getEventExecutor().submit {} }.forEach { assertTrue(it.await(3000)) }
    }

    @Test
    fun playingADayWithoutTracksKeepsTheSheet() {
        // The trip spans 30 to 29 days ago.
        val sheet = trip(30, 29)
        sheet.findViewById<View>(R.id.btnPlay).performClick()
        Host.settle(500)
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.lyInfoTrack).visibility)
    }

    @Test
    fun pickingAUserOnTheTripSheetAsksForAVehicleNext() {
        val sheet = report(R.id.item_trip_repport).frag<PlaybackFragment>().requireView()
        sheet.findViewById<View>(R.id.btnSelectUser).performClick()
        Host.settle(1500)
        (dialogView(R.id.recyclerView) as RecyclerView).rowWith("Budi Santoso").performClick()
        // After a user is picked, the sheet prompts with a toast for the vehicle next.
        waitFor { ShadowToast.getTextOfLatestToast() == "Selanjutnya pilih armada" }
        assertEquals("Budi Santoso", sheet.findViewById<TextView>(R.id.tvUser).text)
    }

    @Test
    fun theHourReportFromTheHomeMenuListsTheChosenUnitsHours() {
        report(R.id.item_hour_report)
        val hour = Host.top() as HourReportActivity
        // Download is pressed before any unit is chosen, and the vehicle list is awaited in the
        // local database before the picker is opened.
        hour.findViewById<View>(R.id.btnDownload).performClick()
        untilVehiclesStored()
        hour.findViewById<View>(R.id.btnUnit).performClick()
        until { (Host.top() as? SelectGpsActivity)?.findViewById<RecyclerView>(R.id.recyclerView)?.rows().orEmpty().any { "B 1235 ABC" in it.texts() } }
        val select = Host.top() as SelectGpsActivity
        select.findViewById<RecyclerView>(R.id.recyclerView).rowWith("B 1235 ABC").performClick()
        Host.settle(500)
        // The recorded start-for-result intent is used when there is one; otherwise an intent with
        // source "hourreport" is built, and the picker's result is handed back either way.
        shadowOf(hour).receiveResult(shadowOf(hour).nextStartedActivityForResult?.intent ?: android.content.Intent(Host.app, SelectGpsActivity::class.java).putExtra("source", "hourreport"),
            Activity.RESULT_OK, shadowOf(select).resultIntent)
        pickDateTime(hour.findViewById(R.id.btnFrom), 1)
        pickDateTime(hour.findViewById(R.id.btnTo), 0)
        hour.findViewById<View>(R.id.btnDownload).performClick()
        Host.settle(2000)
        // Vehicle id 2 is the B 1235 ABC picked above.
        assertTrue(request("/api/report/hour").path!!.contains("id=2"))
        assertTrue(hour.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount > 0)
        hour.findViewById<View>(R.id.btnFrom).performClick()
        Host.settle(500)
        // Nothing is asserted; the test passes if recreating the activity while the date dialog is
        // open doesn't throw.
        recreate(hour)   // a rotation rebuilds the open date dialog
    }

    @Test
    fun theHourAndFuelReportFromTheGpsMenuSendsPriceAndLitres() {
        val home = login() as FragmentActivity
        // Page 1 of the home pager holds the GPS list.
        androidx.lifecycle.ViewModelProvider(home)[com.melbelio.vehicle.VehicleViewModel::class.java].setViewPagerIndex(1)
        Host.settle(1500)
        home.findViewById<RecyclerView>(R.id.recycleViewGps).rowWith("B 1234 ABC").performClick()
        Host.settle(2000)
        home.findViewById<View>(R.id.btnMore).performClick()
        Host.settle(1000)
        home.findViewById<RecyclerView>(R.id.rvMenu).rowWith("Hour Report+Fuel").performClick()
        Host.settle(1500)
        // The hour-and-fuel report activity is now on top.
        val bbm = Host.top()
        pickDateTime(bbm.findViewById(R.id.btnFrom), 1)
        pickDateTime(bbm.findViewById(R.id.btnTo), 0)
        bbm.findViewById<android.widget.EditText>(R.id.etHargaPerliter).setText("10000")
        bbm.findViewById<android.widget.EditText>(R.id.etPerliter).setText("3")
        bbm.findViewById<View>(R.id.btnDownload).performClick()
        Host.settle(2000)
        val path = request("/api/report/hourfuel").path!!
        // The query must carry vehicle 1 and both entered values, the price per litre and the
        // litres per hour.
        assertTrue(path, path.contains("id=1&") && path.contains("bbm_price_perliter=10000") && path.contains("liter_perjam=3"))
        assertTrue(bbm.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount > 0)
    }
}
