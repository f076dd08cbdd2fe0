/*
 * Robolectric tests of the Home page's Account menu, user switching and logout, built on AppTest's
 * login() and the test server. Each test drives the real views: account() opens the popup menu and
 * clicks an item, dialogText() fills the latest dialog's fields, and Host.settle lets app time
 * pass. Results are checked both in the server's records and in the local GpsDatabase. A test that
 * changes server data puts it back in a finally block, so later tests can still log in with the
 * usual passwords.
 */
package com.melbelio

import android.app.Activity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.melbelio.activities.LauncherActivity
import com.melbelio.activities.UserActivity
import com.melbelio.db.GpsDatabase
import com.melbelio.dialogs.DlgLogout
import com.melbelio.fragments.MainPageFragment
import com.melbelio.host.Host
import com.melbelio.vehicle.ListVehicleFragment
import com.melbelio.vehicle.VehicleViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

class AccountTest : AppTest() {
    /**
     * Looked up on every use, because AppTest.fresh replaces the GpsDatabase singleton before each
     * test.
     */
    private val db get() = GpsDatabase.getInstance(Host.app)!!

    /** Home's Account button, then [item] of its popup menu (appcompat's, shown as a list in a PopupWindow). */
    private fun account(home: Activity, item: Int) {
        home.findViewById<View>(R.id.btnAccount).performClick()
        val root = shadowOf(Host.app).latestPopupWindow.contentView
        // The popup's content view is either the ListView itself or a container whose first child
        // is the ListView.
        val list = root as? ListView ?: (root as ViewGroup).getChildAt(0) as ListView
        // Clicks the row whose MenuItem id equals item; first() throws if the menu has no such
        // item.
        list.performItemClick(null, (0 until list.adapter.count).first { (list.adapter.getItem(it) as MenuItem).itemId == item }, 0)
        Host.settle(500)
    }

    private fun dialogText(id: Int, text: String) = ShadowDialog.getLatestDialog().findViewById<EditText>(id).setText(text)

    @Test
    fun theMobileWebButtonIsHiddenOutsideTheGeagpsBuild() {
        assertEquals(View.GONE, Host.launch().findViewById<View>(R.id.btnModeWeb).visibility)
    }

    @Test
    fun theHomePageShowsTheLoggedInUsersNameAndLevel() {
        val home = login()
        assertEquals("Budi Santoso", home.findViewById<TextView>(R.id.tvUserName).text.toString())
        assertEquals("User", home.findViewById<TextView>(R.id.tvUserDescr).text.toString())
    }

    @Test
    fun aChangedPasswordIsTheOneThatLogsIn() {
        // Holds the server's own record, so the finally block can reset its password in place. The
        // lock is needed because the server's threads use the same lists.
        val budi = synchronized(server) { server.users.first { it["login"].asString == "budi" } }
        try {
            account(login(), R.id.item_update_password)
            dialogText(R.id.etPassword, "baru456")
            dialogText(R.id.etPassword2, "baru456")
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnSave).performClick()
            Host.settle(2000)
            assertTrue(ShadowToast.getTextOfLatestToast().endsWith("Password diganti"))
            // A login against the database with the new password must yield budi's record.
            assertEquals("Budi Santoso", db.login("budi", "baru456").get().real_name)
        } finally {
            // Restores the password that login() uses by default, so the next tests can still log
            // in.
            synchronized(server) { budi.addProperty("password", "budi123") }
        }
    }

    @Test
    fun aPasswordThatDiffersFromItsConfirmationOrIsEmptyIsNotSent() {
        account(login(), R.id.item_update_password)
        // Empties the queue of recorded requests until it yields null, so the check below only
        // sees requests made by the dialog.
        while (server.web.takeRequest(0, TimeUnit.SECONDS) != null) Unit
        // Two cases: a mismatched confirmation and two empty fields, each with the toast it must
        // show.
        for ((a, b, toast) in listOf(Triple("baru1", "baru2", "Confirm Password Tidak Sama"), Triple("", "", "Password Kosong"))) {
            dialogText(R.id.etPassword, a)
            dialogText(R.id.etPassword2, b)
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnSave).performClick()
            Host.settle(300)
            assertEquals(toast, ShadowToast.getTextOfLatestToast())
        }
        // No request whose path contains "password" may have reached the server.
        assertTrue(generateSequence { server.web.takeRequest(0, TimeUnit.SECONDS) }.none { "password" in it.path!! })
    }

    @Test
    fun logOutEndsTheSessionAndTheNextStartShowsTheLoginPage() {
        val home = login() as FragmentActivity
        account(home, R.id.item_logout)
        val main = home.supportFragmentManager.fragments.filterIsInstance<MainPageFragment>().first()
        // The logout dialog lives in MainPageFragment's child fragment manager under the tag
        // "dlgLogout".
        val dlg = main.childFragmentManager.findFragmentByTag("dlgLogout") as DlgLogout
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnSave).performClick()
        // On success the dialog posts exitProcess(0) to its handler: wait for it and drop it,
        // since ending the process would end the test's JVM.
        val until = System.currentTimeMillis() + 5000
        // Polls for up to 5 s of real time for the dialog to post its message.
        while (!dlg.handler.hasMessages(0) && System.currentTimeMillis() < until) Thread.sleep(50)
        assertTrue(dlg.handler.hasMessages(0))
        // Removing the pending message keeps exitProcess from ever running.
        dlg.handler.removeCallbacksAndMessages(null)
        assertNull(db.currentUser.get())
        assertNull(db.token.get())
        // Dropping the started activities makes the next launch behave like a new start.
        Host.activities.clear()
        val top = Host.launch()
        assertTrue(top is LauncherActivity)
        // The launcher's pager must open on page 1.
        assertEquals(1, top.findViewById<ViewPager2>(R.id.viewPager).currentItem)
    }

    @Test
    fun switchingTheUserLoadsItsVehiclesAndIsWhatTheWebsocketAndNextStartUse() {
        val home = login("admin", "admin123") as FragmentActivity
        // Moves the pager to page 1 so that ListVehicleFragment's view exists.
        ViewModelProvider(home).get(VehicleViewModel::class.java).setViewPagerIndex(1)
        Host.settle(1000)
        val list = home.supportFragmentManager.fragments.filterIsInstance<ListVehicleFragment>().first()
        list.requireView().findViewById<View>(R.id.btnMenu).performClick()
        Host.settle(1500)
        val users = Host.top() as UserActivity
        val rows = users.findViewById<RecyclerView>(R.id.recyclerView)
        (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.etRealName).text == "Budi Santoso" }.performClick()
        // Counts budi's (id 2) sessions before the switch, so exactly one new session can be
        // checked afterwards.
        val budiSessions = server.sessionUsers().count { it == 2 }
        while (server.web.takeRequest(0, TimeUnit.SECONDS) != null) Unit
        // Hands UserActivity's result back to Home, as the system does when the picker finishes.
        shadowOf(home).receiveResult(users.intent, shadowOf(users).resultCode, shadowOf(users).resultIntent)
        Host.settle(3000)
        // Waits up to 1 s per request. first() throws if the queue runs dry without a positions
        // request, and the one found must ask for user 2.
        assertTrue(generateSequence { server.web.takeRequest(1, TimeUnit.SECONDS) }.first { "positions" in it.path!! }.path!!.endsWith("id_user=2"))
        assertEquals(2, db.selectedUser.get().id)
        // Exactly one new session for user 2 must have opened on the server.
        assertEquals(budiSessions + 1, server.sessionUsers().count { it == 2 })
        val all = list.requireView().findViewById<TabLayout>(R.id.tabs).getTabAt(0)!!
        // The All tab's count must reach budi's two vehicles.
        waitFor { all.text == "All(2)" }
    }
}
