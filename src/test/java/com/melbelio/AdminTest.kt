/*
 * Robolectric tests of the Admin menu: adding and editing users, choosing an owner's vehicles,
 * adding and editing vehicles, the battery optimisation request and unlinking device members.
 * admin() logs in as admin, picks the menu item and returns the fragment that opens. Forms and
 * pickers are filled through their views, and each result is checked in the server's users,
 * vehicles or members lists under the server's lock. Records a test creates are removed in drop(),
 * records it edits are restored from a deep copy in finally, and unlinked members are added back
 * at the end of their tests.
 */
package com.melbelio

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.melbelio.activities.SearchGpsDetilActivity
import com.melbelio.fragments.ListUserFragment
import com.melbelio.fragments.ManageVehicleFragment
import com.melbelio.host.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Runs on a 1600dp-tall screen. RecyclerView's childCount only counts rows that are laid out, so
 * the counts checked here depend on the screen height.
 */
@Config(qualifiers = "h1600dp")
class AdminTest : AppTest() {
    /**
     * Set by admin(); tests read it again after admin() returns.
     */
    private lateinit var home: FragmentActivity


    /**
     * Runs after every test, even one that failed, and removes the user and the vehicle that the
     * add tests create.
     */
    @After
    fun drop() {
        synchronized(server) {
            server.users.removeIf { it["login"].asString == "rina" }
            server.vehicles.removeIf { it["imei"].asString == "359710040009999" }
        }
    }

    /**
     * Logs in as admin, picks item from the Admin button's menu, waits 2 s and returns
     * home.frag().
     */
    private fun admin(item: Int): Fragment {
        home = login("admin", "admin123") as FragmentActivity
        home.findViewById<View>(R.id.btnAdmin).performClick()
        pickMenu(item)
        Host.settle(2000)
        return home.frag()
    }

    private fun Fragment.list() = requireView().findViewById<RecyclerView>(R.id.recyclerView)
    private fun dialogList() = dialogView(R.id.recyclerView) as RecyclerView

    @Test
    fun usersAreListedAndSearchedByName() {
        val f = admin(R.id.item_manage_user) as ListUserFragment
        assertTrue(f.list().rows().flatMap { it.texts() }.containsAll(listOf("Administrator", "Budi Santoso")))
        f.requireView().findViewById<EditText>(R.id.etSearch).setText("budi")
        Host.settle(500)
        // Searching "budi" must leave one row.
        assertEquals(1, f.list().childCount)
    }

    @Test
    fun aResellerIsAddedThroughTheUserForm() {
        val f = admin(R.id.item_manage_user)
        f.requireView().findViewById<View>(R.id.btnAdd).performClick()
        Host.settle(500)
        // Fills name, login and password in the dialog's fields.
        listOf(R.id.etRealName to "Rina", R.id.etLogin to "rina", R.id.etPassword to "rina123").forEach { (id, s) -> (dialogView(id) as EditText).setText(s) }
        (dialogView(R.id.rbReseller) as RadioButton).isChecked = true
        dialogView(R.id.btnSaveUser).performClick()
        // Polls for up to 15 s until the server holds rina. Without this wait, first() on the next
        // line could throw.
        until { synchronized(server) { server.users.any { it["login"].asString == "rina" } } }
        val u = synchronized(server) { server.users.first { it["login"].asString == "rina" } }
        // The Reseller radio button must store level 4, and the password as typed.
        assertEquals(4, u["level_id"].asInt)
        assertEquals("rina123", u["password"].asString)
        // Closes the form and pulls the list down, so the list reloads from the server and shows
        // the new row.
        ShadowDialog.getLatestDialog().dismiss()
        swipe(f.requireView().findViewById(R.id.swipe_layout))
        waitFor { "rina(Reseller)" in f.list().rows().flatMap { it.texts() } }
    }

    @Test
    fun aUserIsEditedFromTheirRowKeepingTheirLevel() {
        // A deep copy, because saving may change the server's record in place; the finally block
        // puts the copy back.
        val admin = synchronized(server) { server.users.first { it["login"].asString == "admin" }.deepCopy() }
        try {
            admin(R.id.item_manage_user).list().row("Administrator").findViewById<View>(R.id.button_edit).performClick()
            Host.settle(500)
            assertEquals("admin", (dialogView(R.id.etLogin) as EditText).text.toString())
            (dialogView(R.id.etPhone) as EditText).setText("0812777")
            dialogView(R.id.btnSaveUser).performClick()
            Host.settle(2000)
            val saved = synchronized(server) { server.users.first { it["login"].asString == "admin" } }
            assertEquals("0812777", saved["phone"].asString)
            // Only the phone was edited, so the level and password must stay as they were.
            assertEquals(1, saved["level_id"].asInt)
            assertEquals("admin123", saved["password"].asString)
        } finally { synchronized(server) { server.users.replaceAll { if (it["login"].asString == "admin") admin else it } } }
    }

    @Test
    fun choosingAnOwnerListsThatOwnersVehicles() {
        val f = admin(R.id.item_manage_vehicle) as ManageVehicleFragment
        f.requireView().findViewById<View>(R.id.btnSelectUser).performClick()
        Host.settle(1500)
        dialogList().row("Budi Santoso").performClick()
        Host.settle(2000)
        val plates = f.list().rows().flatMap { it.texts() }
        // Budi's two plates are listed and the third vehicle is not; the plate list is the failure
        // message.
        assertTrue(plates.toString(), plates.containsAll(listOf("B 1234 ABC", "B 1235 ABC")) && "B 1236 ABC" !in plates)
    }

    @Test
    fun aVehicleIsAddedWithTypeInstallDateAndOwner() {
        admin(R.id.item_manage_vehicle).requireView().findViewById<View>(R.id.btnAdd).performClick()
        Host.settle(1000)
        val form = home.frag<Fragment>().requireView()
        listOf(R.id.etNopol to "B 9999 ZZ", R.id.etImei to "359710040009999", R.id.etPhone to "0813999", R.id.etDriver to "Joko",
            R.id.etMaxPark to "30").forEach { (id, s) -> form.findViewById<EditText>(id).setText(s) }
        listOf(R.id.btnSelectUser to R.id.etCustomer, R.id.btnSelectIntallDate to R.id.etInstallDate)
            .forEach { (b, e) -> assertOneRow(form.findViewById(e), form.findViewById(b)) }
        form.findViewById<View>(R.id.btnSelectObjectType).performClick()
        Host.settle(500)
        // Picks the second object type.
        dialogList().rows()[1].performClick()
        form.findViewById<View>(R.id.btnSelectIntallDate).performClick()
        Host.settle(500)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2024, 0, 15) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        form.findViewById<View>(R.id.btnSelectUser).performClick()
        Host.settle(1500)
        dialogList().row("Budi Santoso").performClick()
        form.findViewById<View>(R.id.btnSaveVehicle).performClick()
        Host.settle(2000)
        val v = synchronized(server) { server.vehicles.first { it["imei"].asString == "359710040009999" } }
        // id_user "2" is the owner picked as Budi Santoso.
        assertEquals(listOf("B 9999 ZZ", "2", "2024-01-15"), listOf(v["nopol"].asString, v["id_user"].asString, v["install_date"].asString))
    }

    @Test
    fun aVehicleIsEditedFromItsRowKeepingItsDriver() {
        // A deep copy of vehicle 2, restored in finally after the edit.
        val old = synchronized(server) { server.vehicles.first { it["id"].asInt == 2 }.deepCopy() }
        try {
            val f = admin(R.id.item_manage_vehicle)
            f.requireView().findViewById<View>(R.id.btnSelectUser).performClick()
            Host.settle(1500)
            dialogList().row("Budi Santoso").performClick()
            Host.settle(2000)
            f.list().row("B 1235 ABC").findViewById<View>(R.id.button_edit).performClick()
            Host.settle(1000)
            val form = home.frag<Fragment>().requireView()
            form.findViewById<EditText>(R.id.etPhone).setText("0813777")
            form.findViewById<View>(R.id.btnSaveVehicle).performClick()
            Host.settle(2000)
            val v = synchronized(server) { server.vehicles.first { it["id"].asInt == 2 } }
            // The driver field was not touched, so drv_name must keep "Sopir 2".
            assertEquals(listOf("0813777", "Sopir 2"), listOf(v["phone"].asString, v["drv_name"].asString))
        } finally { synchronized(server) { server.vehicles.replaceAll { if (it["id"].asInt == 2) old else it } } }
    }

    @Test
    fun theBatteryItemAsksTheSystemToIgnoreOptimisation() {
        admin(R.id.item_request_ignore_batt_optimization)
        // The request must appear among the intents Host records in Host.otherIntents.
        assertTrue(Host.otherIntents.any { it.action == Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS })
    }

    @Test
    fun aDeviceIsFoundAndAMemberUnlinked() {
        admin(R.id.action_search_gps)
        // "1236" matches the third device, which appears as "Nopol:B 1236 ABC".
        Host.top().findViewById<SearchView>(R.id.searchView).setQuery("1236", false)
        Host.settle(1500)
        Host.top().findViewById<RecyclerView>(R.id.recyclerView).row("Nopol:B 1236 ABC").performClick()
        Host.settle(1500)
        val detil = Host.top() as SearchGpsDetilActivity
        val members = detil.findViewById<RecyclerView>(R.id.recyclerViewLinkUsers)
        // Selects the first linked member before pressing unlink.
        members.rows()[0].findViewById<View>(R.id.lyt_parent).performClick()
        detil.findViewById<View>(R.id.btnUnlinkUser).performClick()
        Host.settle(1500)
        assertTrue(synchronized(server) { server.members.none { it["id_device"].asInt == 3 } })
        // Puts back admin's link to device 3 for later tests.
        synchronized(server) { server.members += com.google.gson.JsonParser.parseString("""{"id_device":3,"id_member":1,"login":"admin","real_name":"Administrator","nopol":"B 1236 ABC","imei":"359710040000003"}""").asJsonObject }
    }

    @Test
    fun aVehiclesMembersAreListedAndOneUnlinked() {
        val f = admin(R.id.item_manage_vehicle)
        f.list().rows().first { r -> r.texts().any { "B 1234 ABC" in it } }.performClick()
        Host.settle(1500)
        val dlg = f.childFragmentManager.findFragmentByTag("deviceMember")!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Device 1 must start with two member rows, each showing its plate and IMEI.
        assertEquals(2, dlg.childCount)
        assertTrue(dlg.rows().all { r -> r.texts().containsAll(listOf("B 1234 ABC", "359710040000001")) })
        // Removes the row whose text mentions budi.
        dlg.rows().first { "budi" in it.texts().joinToString() }.findViewById<View>(R.id.btnRemoveLink).performClick()
        Host.settle(1500)
        assertEquals(1, dlg.childCount)
        // Only member 1 (admin) may remain linked to device 1 on the server.
        synchronized(server) { assertEquals(listOf(1), server.members.filter { it["id_device"].asInt == 1 }.map { it["id_member"].asInt }) }
        // Restores budi's link to device 1 for later tests.
        synchronized(server) { server.members += com.google.gson.JsonParser.parseString("""{"id_device":1,"id_member":2,"login":"budi","real_name":"Budi Santoso","nopol":"B 1234 ABC","imei":"359710040000001"}""").asJsonObject }
    }
}
