/*
 * Robolectric tests for the rental area. They cover the order list with its search and popup-menu
 * filters, the order sheet's finish, cancel and two-tap delete, the full-screen customer picture,
 * creating and editing orders with a gallery photo, the report download and the three-page rent
 * form. Top-level helpers find the topmost fragment of a type, find list rows by their visible
 * text, click popup menu items and take recorded requests from the server's MockWebServer. Orders
 * are seeded into server.rents inside synchronized(server) blocks. The @After hook deletes ids
 * 900..999 and the customer Citra, so each test starts from the server's own orders.
 */
package com.melbelio

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.app.NotificationManager
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.view.MenuItem
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.melbelio.host.Host
import com.melbelio.rent.FormRentActivity
import com.melbelio.rent.FormRentFragment
import com.melbelio.rent.ListPictureCarFragment
import com.melbelio.rent.ListPictureCustomerFragment
import com.melbelio.rent.ListRentFragment
import com.melbelio.rent.PictRentFragment
import com.melbelio.rent.RentViewModel
import com.melbelio.rent.UploadFotoCustomerActivity
import com.melbelio.vehicle.VehicleViewModel
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.util.concurrent.TimeUnit

/** Helpers shared by the area's tests: fragments on top, list rows, popup menus, server requests. */
inline fun <reified F : Fragment> FragmentActivity.frag(): F = supportFragmentManager.fragments.filterIsInstance<F>().last()

/**
 * Only the views currently attached as children are returned, so rows scrolled out of view are not
 * included.
 */
fun RecyclerView.rows(): List<View> = (0 until childCount).map { getChildAt(it) }

/**
 * Depth-first over the subtree. EditText and Button are TextViews, so their text counts; any other
 * leaf adds nothing.
 */
fun View.texts(): List<String> = if (this is TextView) listOf(text.toString()) else if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() } else listOf()

/**
 * Needs an exact text match somewhere in the row and throws NoSuchElementException when no row has
 * it.
 */
fun RecyclerView.row(text: String): View = rows().first { text in it.texts() }

/** Picks an item of the popup menu on screen (appcompat PopupMenu shows a list in a PopupWindow). */
fun pickMenu(id: Int) {
    val root = shadowOf(Host.app).latestPopupWindow.contentView
    // The popup's content is either the ListView itself or a container whose first child is the
    // ListView.
    val list = root as? ListView ?: (root as ViewGroup).getChildAt(0) as ListView
    // Clicks the adapter position whose MenuItem has the given id.
    list.performItemClick(null, (0 until list.adapter.count).first { (list.adapter.getItem(it) as MenuItem).itemId == id }, 0)
    Host.settle(1000)
}

/** The next request the stand-in received whose path starts with [path]. */
fun request(path: String): RecordedRequest {
    // Takes requests in arrival order and discards those on other paths, so a later call can't see
    // them. After 10 seconds with no request, takeRequest returns null and the !! throws.
    while (true) AppTest.server.web.takeRequest(10, TimeUnit.SECONDS)!!.let { if (it.path!!.startsWith(path)) return it }
}

/**
 * Looks the id up in the most recently shown dialog.
 */
fun dialogView(id: Int): View = ShadowDialog.getLatestDialog().findViewById(id)

/** Repositories keep the first test's context (and VehicleRepository a timer reopening its database) in statics: drop them. */


@Config(qualifiers = "h1600dp")
class RentTest : AppTest() {
    private lateinit var home: FragmentActivity


    // Seeds an order for user 2. For example, add(905, 1) gives plate D 905 XY, customer Uji 905
    // and picture rent905.png, and back is the return date.
    private fun add(id: Int, status: Int, back: String = "2024-06-02") = synchronized(server) {
        server.rents += JsonParser.parseString("""{"id":$id,"id_user":2,"status":$status,"nopol":"D $id XY",
            "customer":"Uji $id","address":"Bandung","tgl_sewa":"2024-06-01","tgl_kembali":"$back","picture":"rent$id.png"}""").asJsonObject
    }

    // Returns null once the order has been deleted on the server.
    private fun rent(id: Int): JsonObject? = synchronized(server) { server.rents.firstOrNull { it["id"].asInt == id } }

    @After
    fun drop() { synchronized(server) { server.rents.removeIf { it["id"].asInt in 900..999 || it["customer"].asString == "Citra" } } }

    // Logs in, opens the order list from the home screen and returns its fragment.
    private fun open(): ListRentFragment {
        home = login() as FragmentActivity
        home.findViewById<View>(R.id.btnListOrder).performClick()
        Host.settle(2000)
        return home.frag()
    }

    private fun ListRentFragment.list() = requireView().findViewById<RecyclerView>(R.id.recyclerView)
    private fun ListRentFragment.plates() = list().rows().map { it.findViewById<TextView>(R.id.tvNopol).text.toString() }
    // Taps the row with the order's plate, which opens that order's sheet as a dialog.
    private fun ListRentFragment.sheet(id: Int) {
        list().row("D $id XY").performClick()
        Host.settle(1000)
    }
    private fun tap(id: Int) {
        dialogView(id).performClick()
        Host.settle(1500)
    }

    @Test
    fun theListShowsTheUsersOrdersFromTheStart() {
        add(901, 2)
        assertTrue(open().plates().containsAll(listOf("B 1234 ABC", "D 901 XY")))
    }

    @Test
    fun searchMatchesThePlateAndTheMenuFiltersByStatusAndDueDate() {
        // The return date 2099-01-01 keeps order 903 from being due.
        add(902, 2); add(903, 1, back = "2099-01-01")
        val f = open()
        // Andi's order was due back on 2024-05-03 and is still out, so it is overtime; 903 is not due yet.
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf("B 1234 ABC", "D 903 XY").map { f.list().row(it).findViewById<View>(R.id.tvIsOvertime).visibility })
        // The lower-case "d 90" still matches the D 90x plates, and the seeded B 1234 ABC drops
        // out.
        f.requireView().findViewById<EditText>(R.id.etSearch).setText("d 90")
        Host.settle(500)
        assertEquals(listOf("D 902 XY", "D 903 XY"), f.plates().sorted())
        // The search is cleared so each menu filter starts from the full list.
        f.requireView().findViewById<EditText>(R.id.etSearch).setText("")
        // Each pass reopens the settings popup, picks one filter and compares the sorted plates
        // shown.
        for ((item, plates) in listOf(R.id.item_dibatalkan to listOf("D 902 XY"), R.id.item_jatuh_tempo to listOf("B 1234 ABC"),
                R.id.item_disewa to listOf("B 1234 ABC", "D 903 XY"))) {
            f.requireView().findViewById<View>(R.id.btnSetting).performClick()
            pickMenu(item)
            assertEquals(plates, f.plates().sorted())
        }
    }

    @Test
    fun detailsShowTheOrderAndFetchThePhotoWithTheToken() {
        add(904, 1)
        open().sheet(904)
        assertEquals("D 904 XY", (dialogView(R.id.tvNopol) as TextView).text)
        assertEquals(View.GONE, dialogView(R.id.tvOvertime).visibility)
        // The sheet loads the picture named in the order. The header must hold a real token,
        // longer than "Bearer " and not ending in null.
        val auth = request("/piccustomer/rent904.png").getHeader("Authorization")!!
        assertTrue(auth, auth.length > 12 && auth.startsWith("Bearer ") && !auth.endsWith("null"))
    }

    @Test
    fun finishingARentalMarksItFinished() {
        add(905, 1)
        open().sheet(905)
        tap(R.id.btnSelesaiSewa)
        // Finishing sets status 2 on the server.
        assertEquals(2, rent(905)!!["status"].asInt)
        assertEquals("Status sewa diperbarui", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun cancellingARentalMarksItCancelled() {
        add(906, 1)
        open().sheet(906)
        tap(R.id.btnBatalSewa)
        // Cancelling sets status 3.
        assertEquals(3, rent(906)!!["status"].asInt)
    }

    @Test
    fun deleteNeedsAFinishedOrCancelledOrderAndTwoTaps() {
        add(907, 1); add(908, 3); add(911, 2)
        val f = open()
        f.sheet(907)
        // Order 907 is still active (status 1), so even two taps only give the refusal toast.
        tap(R.id.btnDelete); tap(R.id.btnDelete)
        assertNotNull(rent(907))
        assertEquals("Data bisa dihapus jika transaksi sudah selesai atau dibatalkan", ShadowToast.getTextOfLatestToast())
        // A first tap on another order's sheet does not arm this one.
        f.sheet(911)
        // Order 911 has status 2, so this tap is accepted, yet it must not count toward 908's two
        // taps.
        tap(R.id.btnDelete)
        f.sheet(908)
        tap(R.id.btnDelete)
        assertNotNull(rent(908))
        // The second tap on the same sheet deletes 908.
        tap(R.id.btnDelete)
        assertEquals(null, rent(908))
        assertEquals("Hapus sukses", ShadowToast.getTextOfLatestToast())
        assertTrue("D 908 XY" !in f.plates())
    }

    @Test
    fun thePictureButtonOpensTheCustomerPictureFullScreen() {
        add(909, 1)
        open().list().row("D 909 XY").findViewById<View>(R.id.btnPic).performClick()
        Host.settle(1000)
        assertTrue(home.frag<Fragment>() is PictRentFragment)
        // Throws if the picture screen never asks the server for rent909.png.
        request("/piccustomer/rent909.png")
    }

    /** Fills the open form, picks a photo from the gallery and saves. */
    private fun fillAndSave(customer: String) {
        val form = home.frag<FormRentFragment>().requireView()
        form.findViewById<EditText>(R.id.etCustomer).setText(customer)
        listOf(R.id.etAddress to "Bogor", R.id.etIdentitas to "KTP", R.id.etPhone to "0812", R.id.etEmail to "c@example.com",
            R.id.etTglSewa to "2024-07-01", R.id.etTglKembali to "2024-07-05").forEach { (id, s) -> form.findViewById<EditText>(id).setText(s) }
        val photo = Uri.parse("content://com.melbelio.test/foto/77")
        // Any read of the photo uri returns the bytes 1, 2, 3, which the upload body is checked
        // for later.
        shadowOf(Host.app.contentResolver).registerInputStreamSupplier(photo) { ByteArrayInputStream(byteArrayOf(1, 2, 3)) }
        // A camera app is there too, so the chooser also offers a capture file, which the gallery pick replaces.
        shadowOf(Host.app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera"; name = "Camera" } })
        form.findViewById<View>(R.id.btnOpenCamera).performClick()
        Host.settle(500)
        // The chooser's result is delivered by hand, carrying the photo uri as its data the way a
        // gallery pick would.
        shadowOf(home).receiveResult(Host.otherIntents.last { it.action == Intent.ACTION_CHOOSER }, Activity.RESULT_OK, Intent().setData(photo))
        form.findViewById<View>(R.id.btnSaveRent).performClick()
        Host.settle(2000)
    }

    @Test
    fun aNewOrderCarriesTheChosenVehicleAndTheGalleryPhoto() {
        shadowOf(Host.app).grantPermissions(Manifest.permission.CAMERA)
        open().requireView().findViewById<View>(R.id.btnAdd).performClick()
        Host.settle(1000)
        val form = home.frag<FormRentFragment>().requireView()
        // assertOneRow is given the plate field and its vehicle button.
        assertOneRow(form.findViewById(R.id.etNopol), form.findViewById(R.id.btnSelectVehicle))
        form.findViewById<View>(R.id.btnSelectVehicle).performClick()
        Host.settle(3000)
        // The user is chosen first; the vehicle list then comes from the next fragment.
        home.frag<Fragment>().requireView().findViewById<View>(R.id.btnSelectUser).performClick()
        Host.settle(1500)
        (dialogView(R.id.recyclerView) as RecyclerView).row("Budi Santoso").performClick()
        Host.settle(2000)
        home.frag<Fragment>().requireView().findViewById<RecyclerView>(R.id.recyclerView).row("B 1235 ABC").performClick()
        Host.settle(1000)
        fillAndSave("Citra")
        val made = synchronized(server) { server.rents.first { it["customer"].asString == "Citra" } }
        // The new order carries the picked vehicle 2, its plate and the entered return date.
        assertEquals(listOf(2, "B 1235 ABC", "2024-07-05"), listOf(made["vh_id"].asInt, made["nopol"].asString, made["tgl_kembali"].asString))
        val body = request("/api/v1/rentcar/create").body.readUtf8()
        // The multipart body holds the three registered bytes, so the gallery photo and not the
        // capture file was uploaded.
        assertTrue(body, body.contains("\u0001\u0002\u0003"))
    }

    @Test
    fun aLongPressEditsTheOrder() {
        shadowOf(Host.app).grantPermissions(Manifest.permission.CAMERA)
        add(910, 1)
        // Extra fields the edit form must show filled in.
        rent(910)!!.apply { addProperty("identitas", "KTP 910"); addProperty("phone", "0810"); addProperty("email", "u910@example.com") }
        val list = open()
        // A vehicle chosen elsewhere in the app stays out of the order being edited.
        ViewModelProvider(home)[VehicleViewModel::class.java].setSelectedVehicleById(2)
        list.list().row("D 910 XY").performLongClick()
        Host.settle(1000)
        val form = home.frag<FormRentFragment>().requireView()
        assertEquals(listOf("D 910 XY", "KTP 910", "0810", "u910@example.com"),
            listOf(R.id.etNopol, R.id.etIdentitas, R.id.etPhone, R.id.etEmail).map { form.findViewById<EditText>(it).text.toString() })
        // Saving with a new customer name keeps plate D 910 XY, which shows vehicle 2 was not
        // taken over.
        fillAndSave("Uji 910 baru")
        assertEquals(listOf("Uji 910 baru", "D 910 XY"), listOf(rent(910)!!["customer"].asString, rent(910)!!["nopol"].asString))
    }

    @Test
    fun theFleetReportIsDownloadedFromTheAppsServerSavedAndNotified() {
        val saved = java.io.ByteArrayOutputStream()
        // Writes to the Downloads item with id 1 are captured in saved.
        shadowOf(Host.app.contentResolver).registerOutputStream(Uri.parse("${android.provider.MediaStore.Downloads.EXTERNAL_CONTENT_URI}/1"), saved)
        open().requireView().findViewById<View>(R.id.btnDownload).performClick()
        Host.settle(500)
        val form = ShadowDialog.getLatestDialog()
        assertOneRow(form.findViewById(R.id.fromDate), form.findViewById(R.id.btnFromDate))
        form.findViewById<View>(R.id.btnFromDate).performClick()
        Host.settle(500)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2024, 4, 1) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Host.settle(500)
        assertEquals("2024-05-01", form.findViewById<TextView>(R.id.fromDate).text.toString())
        form.findViewById<View>(R.id.btnDownload).performClick()
        waitFor { shadowOf(Host.app.getSystemService(NotificationManager::class.java)).allNotifications.any { shadowOf(it).contentTitle == "Download Finish" } }
        // The report request carries the user id and the chosen start date.
        assertTrue(request("/api/v1/rentcar/report").path!!.contains("id_user=2&from=2024-05-01"))
        // The saved file starts with the CSV header row.
        assertTrue(saved.toString().startsWith("id,nopol,customer"))
        // Once saved, the report is offered to a viewer as application/vnd.ms-excel.
        assertTrue(Host.otherIntents.any { it.action == Intent.ACTION_VIEW && it.type == "application/vnd.ms-excel" })
    }

    @Test
    fun theMultiPageRentFormTurnsItsThreePagesFromTheModel() {
        login()
        Host.app.startActivity(Intent(Host.app, FormRentActivity::class.java).putExtra(FormRentActivity.PARAM_MODE, FormRentActivity.MODE_CREATE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        Host.settle(1000)
        val form = Host.top() as FormRentActivity
        // Create mode builds a pager of three pages.
        assertEquals(3, form.adapter.itemCount)
        // Swiping is off, so pages change only through the model.
        assertFalse(form.binding.pager.isUserInputEnabled)
        val vm = androidx.lifecycle.ViewModelProvider(form)[RentViewModel::class.java]
        // Setting pageActive must move the pager: page 2 shows ListPictureCarFragment and page 1
        // shows ListPictureCustomerFragment, and each must be resumed while current.
        listOf(2 to ListPictureCarFragment::class.java, 1 to ListPictureCustomerFragment::class.java).forEach { (page, cls) ->
            vm.pageActive.value = page
            Host.settle(500)
            assertEquals(page, form.binding.pager.currentItem)
            assertTrue(form.supportFragmentManager.fragments.any { cls.isInstance(it) && it.isResumed })
        }
        form.frag<ListPictureCustomerFragment>().requireView().findViewById<View>(R.id.btnUploadFoto).performClick()
        Host.settle(500)
        assertTrue(Host.top() is UploadFotoCustomerActivity)
    }
}
