/*
 * Checks the point-of-interest panel opened from the map page. The tests cover loading from the
 * server, search, POI markers on the map, centring on a row, and adding, editing and deleting POIs
 * on the server. openPois logs in, shows the map page, toggles the POI panel into
 * fragment_container and swipes to refresh. box and list are getters, so they always read the
 * current views of top. The add and delete tests put server.pois back before asserting.
 */
package com.melbelio

import android.view.View
import android.widget.EditText
import android.widget.CompoundButton
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.melbelio.host.Host
import com.melbelio.poi.GetLocationFragment
import com.melbelio.vehicle.MapVehicleFragment
import com.melbelio.vehicle.VehicleViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class PoiTest : AppTest() {
    private lateinit var top: FragmentActivity
    private val box get() = top.findViewById<View>(R.id.fragment_container)
    private val list get() = box.findViewById<RecyclerView>(R.id.recyclerView)

    private fun refresh(v: SwipeRefreshLayout) {
        // The settle lets the reload reach the server and refill the list.
        swipe(v)
        Host.settle(2000)
    }

    /** Map page, POI button, then a swipe loads the POIs from the server. */
    private fun openPois(user: String = "admin", password: String = "admin123") {
        top = login(user, password) as FragmentActivity
        ViewModelProvider(top)[VehicleViewModel::class.java].setViewPagerIndex(2)
        Host.settle(1500)
        top.findViewById<View>(R.id.btnTogglePoi).performClick()
        Host.settle(1500)
        refresh(box.findViewById(R.id.swipe_layout))
    }

    /**
     * gMap is a private field, so it is read by reflection from the class that declares it.
     */
    private fun mapOf(cls: Class<*>, frag: Any) = cls.getDeclaredField("gMap").apply { isAccessible = true }.get(frag) as GoogleMap
    private fun map() = mapOf(MapVehicleFragment::class.java, top.supportFragmentManager.fragments.first { it is MapVehicleFragment })

    @Test
    fun theMapPoiButtonListsTheServerPoisAndSearchNarrowsThem() {
        openPois()
        assertEquals(server.pois.size, list.adapter!!.itemCount)
        // Typing a search term narrows the adapter to a single row.
        box.findViewById<EditText>(R.id.etSearch).setText("gudang")
        Host.settle(300)
        assertEquals(1, list.adapter!!.itemCount)
    }

    @Test
    fun thePoiMarkersStayWithTheVehiclesAndTheSwitchHidesThem() {
        openPois()
        assertTrue(map().markers.any { it.title == "Gudang Barat" })
        // The vehicles downloaded again leave the POI markers on the map.
        ViewModelProvider(top)[VehicleViewModel::class.java].downloadVehicleCurrentUser()
        Host.settle(2000)
        assertTrue(map().markers.any { it.title == "Gudang Barat" })
        // Turning the switch off removes the POI markers from the map.
        box.findViewById<CompoundButton>(R.id.switchButton).isChecked = false
        Host.settle(300)
        assertFalse(map().markers.any { it.title == "Gudang Barat" })
    }

    @Test
    fun aRowClickReturnsToTheMapCentredOnThePoi() {
        openPois()
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        Host.settle(500)
        // The first row is expected to be the POI at latitude -6.1862, and the camera target is
        // compared to four decimals.
        assertEquals(-6.1862, map().cameraPosition.target.latitude, 1e-4)
    }

    @Test
    fun addTapsTheMapNamesPicksAGroupAndSavesOnTheServerForTheUser() {
        openPois("budi", "budi123")
        box.findViewById<View>(R.id.btnAdd).performClick()
        Host.settle(1000)
        val form = top.supportFragmentManager.fragments.last() as GetLocationFragment
        val formMap = mapOf(GetLocationFragment::class.java, form)
        // Two taps leave a single marker at the last point, so the saved POI uses -6.3.
        formMap.mapClickListener.onMapClick(LatLng(-6.2, 106.8))
        Host.settle(300)
        formMap.mapClickListener.onMapClick(LatLng(-6.3, 106.9))
        Host.settle(300)
        assertEquals(-6.3, formMap.markers.single().position.latitude, 1e-6)
        form.binding!!.bottomSheet.etPoi.setText("Pool Baru")
        form.binding!!.bottomSheet.btnSelectGroup.performClick()
        Host.settle(2000)
        val sheet = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerView)
        // Position 1 in the group sheet is the group saved as id_group 2, as checked below.
        sheet.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        form.binding!!.bottomSheet.btnSave.performClick()
        Host.settle(2000)
        refresh(box.findViewById(R.id.swipe_layout))
        // The listing is read and the new POI removed from the server before the asserts, so the
        // server list ends as it started.
        val listed = list.rows().any { "Pool Baru" in it.texts() }
        val saved = server.pois.first { it["poi"].asString == "Pool Baru" }
        server.pois.remove(saved)
        assertTrue(listed)
        assertEquals(2, saved["id_group"].asInt)
        assertEquals(-6.3, saved["lat"].asDouble, 1e-6)
    }

    @Test
    fun editSavesTheChangedNameOnTheSamePoi() {
        openPois()
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnEdit).performClick()
        Host.settle(1000)
        val form = top.supportFragmentManager.fragments.last() as GetLocationFragment
        val id = form.editPoi!!.id
        form.binding!!.bottomSheet.etPoi.setText("Diubah")
        form.binding!!.bottomSheet.btnSave.performClick()
        Host.settle(2000)
        val row = server.pois.first { it["id"].asInt == id }
        // The original name is picked by id so the row can be given it back after the check.
        val old = form.editPoi!!.let { if (id == 1) "Kantor Pusat" else "Gudang Barat" }
        assertEquals("Diubah", row["poi"].asString)
        row.addProperty("poi", old)
    }

    @Test
    fun deleteRemovesThePoiOnTheServerAndFromTheList() {
        openPois()
        val p = server.pois[0]
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnDelete).performClick()
        Host.settle(2000)
        // Membership is read and the POI put back at index 0 before asserting, so the list must
        // show one row fewer than the restored server list.
        val gone = p !in server.pois
        server.pois.add(0, p)
        assertTrue(gone)
        assertEquals(server.pois.size - 1, list.adapter!!.itemCount)
    }
}
