/*
 * Checks the map page of the main screen, where the logged-in user has vehicles 1 and 2. The tests
 * cover live marker movement, the choice of marker icon, the details sheet filled after a marker
 * tap, and the map type, label and location controls. They also cover the zoom buttons, links
 * handed to the maps app, a share link and persisted map settings. open() logs in, switches the
 * view pager to the map page and captures the GoogleMap from the SupportMapFragment, and select()
 * then fires the marker click listener for a vehicle. Markers, camera and listeners are read back
 * from that map object directly.
 */
package com.melbelio

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.location.LocationManager
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Marker
import com.melbelio.activities.SharingPositionActivity
import com.melbelio.db.GpsDatabase
import com.melbelio.entities.Config
import com.melbelio.host.Host
import com.melbelio.model.TagMarker
import com.melbelio.poi.ListPoiFragment
import com.melbelio.reports.PlaybackFragment
import com.melbelio.vehicle.GpsMenuFragment
import com.melbelio.vehicle.MapVehicleFragment
import com.melbelio.vehicle.VehicleViewModel
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The map page (page 2), logged in as budi (vehicles 1-2). */
class MapTest : AppTest() {
    private lateinit var a: FragmentActivity
    private lateinit var frag: MapVehicleFragment
    private lateinit var map: GoogleMap


    /** Logs in and opens the map page. */
    private fun open() {
        a = login() as FragmentActivity
        // Page index 2 is the map page.
        ViewModelProvider(a).get(VehicleViewModel::class.java).setViewPagerIndex(2)
        Host.settle(2000)
        // single() expects exactly one map fragment after the settle, and the getMapAsync call
        // that follows stores the map that all later helpers read.
        frag = a.supportFragmentManager.fragments.filterIsInstance<MapVehicleFragment>().single()
        (frag.childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map = it }
    }

    /**
     * A vehicle's marker is the one whose TagMarker has that id, is a vehicle and already has an
     * icon; first() throws if none qualifies yet.
     */
    private fun marker(id: Int): Marker = map.markers.first { (it.tag as? TagMarker)?.let { t -> t.id == id && t.isVehicle && it.icon != null } == true }

    /** Opens the map and selects vehicle [id] by its marker. */
    private fun select(id: Int = 1) {
        open()
        // The registered marker click listener is called directly with the vehicle's marker, as a
        // tap would call it.
        map.markerClickListener.onMarkerClick(marker(id))
        Host.settle(1500)
    }

    private fun click(id: Int) { frag.requireView().findViewById<View>(id).performClick(); Host.settle(800) }

    private fun sheet(id: Int) = frag.requireView().findViewById<View>(R.id.bottom_sheet).findViewById<TextView>(id).text.toString()

    /**
     * Formats coordinates to five decimals in the US locale so the separator is a dot: -6.215
     * becomes -6.21500 in the expected address text.
     */
    private fun addr(lat: Double, lng: Double) = String.format(java.util.Locale.US, "Jl. Sekitar %.5f, %.5f, Jakarta, Indonesia", lat, lng)

    @Test
    fun vehicleMarkersMoveLive() {
        open()
        assertNotNull(marker(2))
        server.moveVehicle(1, -6.2150, 106.7870, 35.0)
        // until waits for the live update to move marker 1, and the position is then compared to
        // within 1e-9.
        until { marker(1).position.latitude == -6.2150 }
        assertEquals(-6.2150, marker(1).position.latitude, 1e-9)
        assertEquals(106.7870, marker(1).position.longitude, 1e-9)
    }

    @Test
    fun eachTypeAndHeadingKeepsItsOwnMarkerIcon() {
        // Calls come in pairs: the first caches an icon under a status, and the second asks for
        // another type or heading under the same status and must still get its own drawable, so
        // motor at 200 degrees resolves to the 225 image.
        val icons = IconUtil()
        // The icon cache is shared, so each pair draws with a status that no other test uses.
        icons.getIcon("tronton", 90, "uji1")
        assertEquals(R.drawable.vibro_off_90, icons.getIcon("vibro", 90, "uji1").source)
        icons.getIcon("motor", 0, "uji2")
        assertEquals(R.drawable.motor_off_225, icons.getIcon("motor", 200, "uji2").source)
        icons.getIcon("grader", 0, "uji3")
        assertEquals(R.drawable.excavator_stop_45, icons.getIcon("excavator", 0, "uji3").source)
    }

    @Test
    fun selectingAMarkerFillsTheSheetWithDetailsAndAddress() {
        select(2)
        // The expected address is built from the coordinates the server holds for vehicle 2.
        val g = server.vehicles.first { it["id"].asInt == 2 }["gps"].asJsonObject
        assertEquals("B 1235 ABC", sheet(R.id.Nopol))
        assertEquals("359710040000002", sheet(R.id.tvImei))
        assertEquals(addr(g["lat"].asDouble, g["lng"].asDouble), sheet(R.id.tvAddress))
    }

    @Test
    fun layersLabelsZoomAndMyLocation() {
        open()
        // Opening the map first requests coarse location, and without a grant My Location stays
        // off.
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION, shadowOf(a).lastRequestedPermission.requestedPermissions[0])
        assertFalse(map.isMyLocationEnabled)
        click(R.id.btnLayers)
        assertEquals(GoogleMap.MAP_TYPE_HYBRID, map.mapType)
        assertEquals(View.GONE, frag.requireView().findViewById<View>(R.id.btnZoomIn).visibility)
        // Each label tap toggles the labels, so two taps give the hide toast and then the show
        // toast.
        click(R.id.btnLabel)
        assertEquals("Label GPS Disembunyikan", ShadowToast.getTextOfLatestToast())
        click(R.id.btnLabel)
        assertEquals("Label GPS Ditampilkan", ShadowToast.getTextOfLatestToast())
        // With both permissions granted but the GPS provider off, setupAccessLocation turns My
        // Location on and shows a dialog asking to enable GPS.
        shadowOf(Host.app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        shadowOf(Host.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        frag.setupAccessLocation()
        assertTrue(map.isMyLocationEnabled)
        assertEquals("Aplikasi ini membutuhkan GPS. Aktifkan GPS sekarang?",
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text)
    }

    @Test
    fun zoomButtonsShowPerConfigAndStepTheZoom() {
        // The config is saved before open() so the fragment reads the zoom setting when the map
        // page starts.
        GpsDatabase.getInstance(Host.app)!!.saveConfig(Config().apply { show_zoom_inout_button = true })
        open()
        val z = map.cameraPosition.zoom
        click(R.id.btnZoomIn)
        // One zoom-in tap raises the camera zoom by exactly one level.
        assertEquals(z + 1, map.cameraPosition.zoom, 1e-6f)
    }

    @Test
    fun googleMapsAndNavigationGetThePosition() {
        select(1)
        click(R.id.btnGoogleMap)
        click(R.id.btnDirection)
        // otherIntents holds the intents sent outside the app; the first with data is the geo
        // link, the second the navigation link, and both must target the Google Maps package.
        val uris = Host.otherIntents.mapNotNull { it.data?.toString() }
        assertTrue(uris[0], uris[0].startsWith("geo:-6.2"))
        assertTrue(uris[1], uris[1].startsWith("google.navigation:q=-6.2") && uris[1].endsWith("q_name=B 1234 ABC"))
        assertTrue(Host.otherIntents.filter { it.data != null }.all { it.`package` == "com.google.android.apps.maps" })
    }

    @Test
    fun shareMakesALinkForADateRange() {
        select(1)
        click(R.id.btnShare)
        val s = Host.top() as SharingPositionActivity
        // Opens the picker with the given button, sets the day and confirms with the positive
        // button.
        fun pick(button: Int, day: Int) {
            s.findViewById<View>(button).performClick()
            val d = ShadowDialog.getLatestDialog() as DatePickerDialog
            d.updateDate(2024, 4, day)
            d.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            Host.settle(100)
        }
        pick(R.id.btnSelectBeginDate, 1)
        pick(R.id.btnSelectEndDate, 3)
        s.findViewById<View>(R.id.btnSave).performClick()
        Host.settle(1500)
        // Saving the range asks the server for a link, which is shown with its token.
        assertTrue(s.findViewById<TextView>(R.id.tvUrl).text.contains("/api/share.php?token="))
    }

    @Test
    fun mapSettingsArePersisted() {
        open()
        click(R.id.btnSetting)
        val d = ShadowDialog.getLatestDialog()
        Host.settle(500)
        // Ticking auto-centre must reach both the stored configuration and the fragment's config
        // in memory.
        d.findViewById<CheckBox>(R.id.chkAutoCenterSelectedGps).performClick()
        Host.settle(500)
        assertTrue(GpsDatabase.getInstance(Host.app)!!.appConfiguration.get().auto_follow_selected_gps)
        assertTrue(frag.config!!.auto_follow_selected_gps)
    }

    @Test
    fun streetViewFromTheMapGoesToTheMapsApp() {
        select(1)
        click(R.id.btnStreetView)
        assertTrue(Host.otherIntents.last().data.toString().startsWith("google.streetview:cbll=-6.2"))
    }

    @Test
    fun sheetButtonsOpenGpsMenuCommandsPlaybackAndPois() {
        select(2)
        click(R.id.btnMore)
        assertTrue(a.supportFragmentManager.fragments.any { it is GpsMenuFragment })
        // The cut-engine dialog is added to the activity's manager and the resume dialog to the
        // map fragment's child manager, so each is looked up where it was added.
        click(R.id.btnCutEngine)
        assertNotNull(a.supportFragmentManager.findFragmentByTag("DlgCutEngine"))
        click(R.id.btnResumeEngine)
        assertNotNull(frag.childFragmentManager.findFragmentByTag("dlgResumeEngine"))
        click(R.id.btnPlay)
        val p = a.supportFragmentManager.fragments.filterIsInstance<PlaybackFragment>().single()
        Host.settle(500)
        // Playback opens for the selected vehicle 2, which shows up as its plate.
        assertEquals("B 1235 ABC", p.requireView().findViewById<TextView>(R.id.tvNopol).text.toString())
        click(R.id.btnTogglePoi)
        assertTrue(a.supportFragmentManager.fragments.any { it is ListPoiFragment })
    }
}
