/*
 * Checks the logged-in home summary and the vehicle list against the test server. A test pushes
 * positions with moveVehicle or edits the server.vehicles JSON objects directly, then lets the
 * main looper run with Host.settle or waits with until. It then reads rows from the RecyclerView
 * and values from the activity's VehicleViewModel. Before each test, online() reports both
 * vehicles again, moving at 30. A test that changes a server vehicle puts its seed values back in
 * finally, even when an assertion fails.
 */
package com.melbelio

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.melbelio.host.Host
import com.melbelio.vehicle.GpsMenuFragment
import com.melbelio.vehicle.LiveStreamFragment
import com.melbelio.vehicle.VehicleViewModel
import com.melbelio.db.GpsDatabase
import com.melbelio.repositories.VehicleRepository
import com.melbelio.user.UserRepository
import java.util.concurrent.atomic.AtomicReference
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The home summary and the vehicle list (page 1), logged in as budi (vehicles 1-2). */
class VehicleListTest : AppTest() {

    /** Reports vehicle [id] again where it is, at [speed] (0: stopped with the engine off). */
    private fun reportAgain(id: Int, speed: Double) {
        // Reads the vehicle's current lat and lng from the server's JSON and reports the same
        // point again, so only the speed changes.
        val g = server.vehicles.first { it["id"].asInt == id }["gps"].asJsonObject
        server.moveVehicle(id, g["lat"].asDouble, g["lng"].asDouble, speed)
    }

    /** The seed positions age while the JVM runs: report both vehicles again, moving, where they are. */
    @Before
    fun online() = listOf(1, 2).forEach { reportAgain(it, 30.0) }

    /**
     * ViewModelProvider on the activity returns the instance already held for it. The test
     * therefore reads and drives the same state the screen uses.
     */
    private fun vm(a: Activity) = ViewModelProvider(a as FragmentActivity).get(VehicleViewModel::class.java)

    /** Logs in and opens the list page. */
    private fun list(): Activity = login().also { vm(it).setViewPagerIndex(1); until { rv(it)?.adapter?.itemCount == 2 } }

    private fun rv(a: Activity) = a.findViewById<RecyclerView>(R.id.recycleViewGps)

    /**
     * Scrolls first because RecyclerView binds only laid-out rows.
     * findViewHolderForAdapterPosition gives null for an unbound position, and the !! turns that
     * into a test failure.
     */
    private fun row(a: Activity, i: Int): View {
        rv(a).scrollToPosition(i)
        Host.settle(100)
        return rv(a).findViewHolderForAdapterPosition(i)!!.itemView
    }

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    /**
     * Locale.US forces a dot as the decimal separator. For example, -6.2154, 106.7875 gives "Jl.
     * Sekitar -6.21540, 106.78750, Jakarta, Indonesia".
     */
    private fun addr(lat: Double, lng: Double) = String.format(java.util.Locale.US, "Jl. Sekitar %.5f, %.5f, Jakarta, Indonesia", lat, lng)

    @Test
    fun homeShowsTheFleetSummary() {
        reportAgain(2, 0.0)   // parked
        val a = login()
        // Vehicle 1 moves at 30 and vehicle 2 is at 0, so both count as on: one moving and one
        // parked.
        until { a.findViewById<TextView>(R.id.totalOn).text == "2" }
        assertEquals("2", a.findViewById<TextView>(R.id.totalOn).text)
        assertEquals("0", a.findViewById<TextView>(R.id.totalOff).text)
        assertEquals("1", a.findViewById<TextView>(R.id.totalMove).text)
        assertEquals("1", a.findViewById<TextView>(R.id.totalPark).text)
        // The park label and its count must sit in the same parent layout.
        assertEquals(a.findViewById<View>(R.id.labelPark).parent, a.findViewById<View>(R.id.totalPark).parent)
        // A height above zero shows that each menu button was laid out, not merely inflated.
        listOf(R.id.btnAccount, R.id.btnAdmin, R.id.btnTracking, R.id.btnReport, R.id.btnListOrder).forEach { assertTrue(a.findViewById<View>(it).height > 0) }
    }

    @Test
    fun listRowsFollowTheWebsocketPositionsAndKeepTheirAddress() {
        val a = list()
        assertEquals(2, rv(a).adapter!!.itemCount)
        assertEquals("B 1234 ABC", text(row(a, 0), R.id.Nopol))
        server.moveVehicle(1, -6.2154, 106.7875, 41.0)
        // Waits for both the new speed and the address, since the row must show the update and
        // still carry a geocoded address.
        until { text(row(a, 0), R.id.tvSpeed) == "41Km/Jam" && text(row(a, 0), R.id.tvAddress).startsWith("Jl. Sekitar") }
        assertEquals("41Km/Jam", text(row(a, 0), R.id.tvSpeed))
        assertTrue(text(row(a, 0), R.id.tvAddress).startsWith("Jl. Sekitar"))
    }

    @Test
    fun tabsAndSearchFilterTheRows() {
        reportAgain(2, 0.0)   // parked
        val a = list()
        val tabs = a.findViewById<TabLayout>(R.id.tabs)
        // The first tab's title carries the row count, e.g. All(2).
        until { tabs.getTabAt(0)!!.text == "All(2)" }
        assertEquals("All(2)", tabs.getTabAt(0)!!.text)
        tabs.getTabAt(3)!!.select()   // Off
        Host.settle(300)
        // Both vehicles were just reported, so none is off.
        assertEquals(0, rv(a).adapter!!.itemCount)
        tabs.getTabAt(4)!!.select()   // Park
        Host.settle(300)
        // Only vehicle 2 was reported at speed 0, so Park holds one row with its plate.
        assertEquals(listOf(1, "B 1235 ABC"), listOf(rv(a).adapter!!.itemCount, text(row(a, 0), R.id.Nopol)))
        tabs.getTabAt(0)!!.select()
        Host.settle(300)
        assertEquals(2, rv(a).adapter!!.itemCount)
        // "1235" matches only vehicle 2's plate.
        a.findViewById<EditText>(R.id.etSearch).setText("1235")
        Host.settle(300)
        assertEquals(1, rv(a).adapter!!.itemCount)
        assertEquals("B 1235 ABC", text(row(a, 0), R.id.Nopol))
        // A live position redraws the vehicle's row where the search has put it.
        server.moveVehicle(2, -6.2154, 106.7875, 12.0)
        // Vehicle 2 is at row 0 in the filtered list, not at its row 1 in the full list, so the
        // update must reach the filtered position.
        until { text(row(a, 0), R.id.tvSpeed) == "12Km/Jam" }
        assertEquals("12Km/Jam", text(row(a, 0), R.id.tvSpeed))
    }

    @Test
    fun swipeDownloadsTheListAgain() {
        val a = list()
        val v = server.vehicles.first { it["id"].asInt == 2 }
        // Changed only on the server, so just a fresh download can bring the new plate into row 1.
        v.addProperty("nopol", "B 7777 SWP")
        try {
            val layout = a.findViewById<SwipeRefreshLayout>(R.id.swipe_layout)
            swipe(layout)
            Host.settle(2000)
            assertEquals("B 7777 SWP", text(row(a, 1), R.id.Nopol))
            // The refresh indicator must be cleared once the download has ended.
            assertTrue(!layout.isRefreshing)
        } finally {
            v.addProperty("nopol", "B 1235 ABC")
        }
    }

    @Test
    fun eachRowShowsTheGeocodedAddressOfItsPosition() {
        val a = list()
        // Takes the coordinates from the view model, so the expected address uses the same
        // position the row was bound with.
        val g = vm(a).getVehicles().value!!.first { it.id == 2 }.gps!!
        assertEquals(addr(g.lat, g.lng), text(row(a, 1), R.id.tvAddress))
    }

    @Test
    fun aRowClickOpensTheVehicleOnTheMap() {
        val a = list()
        // Row 1 is vehicle 2. A click moves the pager to page 2 and selects that vehicle.
        row(a, 1).performClick()
        Host.settle(500)
        assertEquals(2, a.findViewById<ViewPager2>(R.id.viewPager).currentItem)
        assertEquals(2, vm(a).getSelectedVehicle().value!!.id)
    }

    @Test
    fun quickEditSavesPlateMaxParkAndPassword() {
        val a = list()
        val v = server.vehicles.first { it["id"].asInt == 2 }
        try {
            // Opens the quick-edit dialog for vehicle 2, prefilled with its current plate.
            row(a, 1).findViewById<View>(R.id.ivEdit).performClick()
            Host.settle(300)
            val d = ShadowDialog.getLatestDialog()
            assertEquals("B 1235 ABC", d.findViewById<EditText>(R.id.etVehicleNumber).text.toString())
            d.findViewById<EditText>(R.id.etVehicleNumber).setText("B 8888 EDT")
            d.findViewById<EditText>(R.id.etMaxPark).setText("30")
            d.findViewById<EditText>(R.id.etPassword).setText("654321")
            d.findViewById<View>(R.id.btnSave).performClick()
            Host.settle(2500)
            // endsWith accepts any text placed before the success message.
            assertTrue(ShadowToast.getTextOfLatestToast().endsWith("Data kendaraan diperbarui"))
            // Reading the server's JSON shows that the values were sent, not just displayed.
            assertEquals(30, v["max_park"].asInt)
            assertEquals("654321", v["password"].asString)
            assertEquals("B 8888 EDT", text(row(a, 1), R.id.Nopol))
        } finally {
            v.addProperty("nopol", "B 1235 ABC"); v.addProperty("max_park", 60); v.addProperty("password", "123456")
        }
    }

    @Test
    fun quickEditRefusesAnEmptyPlateOrMaxPark() {
        val a = list()
        row(a, 0).findViewById<View>(R.id.ivEdit).performClick()
        Host.settle(300)
        val d = ShadowDialog.getLatestDialog()
        // Each refused save must show its toast and leave the dialog open.
        fun refused(plate: String, maxPark: String, toast: String) {
            d.findViewById<EditText>(R.id.etVehicleNumber).setText(plate)
            d.findViewById<EditText>(R.id.etMaxPark).setText(maxPark)
            d.findViewById<View>(R.id.btnSave).performClick()
            Host.settle(500)
            assertEquals(toast, ShadowToast.getTextOfLatestToast())
            assertTrue(d.isShowing)
        }
        refused("", "30", "Nomor kendaraan tidak boleh kosong")
        // An empty max park gets the must-be-a-number message, so that check also covers empty
        // input.
        refused("B 9999 XX", "", "Waktu parkir maksimal harus berupa angka")
        // Row 0 is vehicle 1. Its plate on the server is unchanged, so neither refused save was
        // sent.
        assertEquals("B 1234 ABC", server.vehicles.first { it["id"].asInt == 1 }["nopol"].asString)
    }

    @Test
    fun streetViewHandsTheRowPositionToTheMapsApp() {
        val a = list()
        row(a, 0).findViewById<View>(R.id.ivStreeView).performClick()
        Host.settle(300)
        val g = vm(a).getVehicles().value!!.first { it.id == 1 }.gps!!
        // The intent has no component, so Host.follow files it under otherIntents instead of
        // starting an activity.
        assertEquals("google.streetview:cbll=${g.lat},${g.lng}", Host.otherIntents.last().data.toString())
    }

    @Test
    fun liveStreamSendsTheStartAndStopCommands() {
        val a = list() as FragmentActivity
        row(a, 0).findViewById<View>(R.id.ivLiveStreaming).performClick()
        Host.settle(500)
        // single() fails unless exactly one LiveStreamFragment was added.
        val f = a.supportFragmentManager.fragments.filterIsInstance<LiveStreamFragment>().single()
        // Counting before the clicks keeps earlier commands out of the check.
        val before = server.commands.size
        f.requireView().findViewById<View>(R.id.btnStartLive).performClick()
        f.requireView().findViewById<View>(R.id.btnStopLive).performClick()
        Host.settle(1500)
        val sent = server.commands.drop(before)
        // The two clicks must produce exactly two commands, in click order, with these ids.
        assertEquals(listOf(1000, 1001), sent.map { it["cmdid"].asInt })
        assertTrue(sent.all { it["vh_id"].asInt == 1 })
    }

    @Test
    fun theRowSettingsOpenTheGpsMenu() {
        val a = list() as FragmentActivity
        row(a, 1).performLongClick()
        Host.settle(500)
        assertTrue(a.supportFragmentManager.fragments.any { it is GpsMenuFragment })
    }
}
