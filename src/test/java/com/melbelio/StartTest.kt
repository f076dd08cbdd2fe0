/*
 * Checks the app's start path under Robolectric. Host.launch sends the launcher intent and lets
 * app time pass, and each test then checks which activity is on top and which ViewPager2 page it
 * shows. The second test clears Host.activities between two launches, so Host.top() can only
 * return an activity from the second start.
 */
package com.melbelio

import com.melbelio.activities.DemoActivity
import com.melbelio.activities.LauncherActivity
import com.melbelio.host.Host
import com.melbelio.services.AppService
import androidx.viewpager2.widget.ViewPager2
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class StartTest : AppTest() {
    @Test
    fun withNoStoredUserTheLauncherEndsOnTheLoginPage() {
        val top = Host.launch()
        assertTrue(top is LauncherActivity)
        assertEquals(1, top.findViewById<ViewPager2>(R.id.viewPager).currentItem)
        assertEquals("Version: 1.0", top.findViewById<android.widget.TextView>(R.id.textVersion).text)
        // Host.follow starts the services the app asks for and records them in Host.services, so
        // this shows that AppService was requested during the launch.
        assertTrue(Host.services.any { it is AppService })
    }

    @Test
    fun logInOpensDemoActivityAndTheNextStartSkipsTheLoginPage() {
        assertTrue(login() is DemoActivity)
        // Without this, Host.top() could still return the DemoActivity from the first login, and
        // the second launch would prove nothing.
        Host.activities.clear()
        assertTrue(Host.launch(5000) is DemoActivity)
    }

    @Test
    fun backStepsFromTheListToHomeAndOnlyTwoPressesOnHomeExit() {
        val home = login() as DemoActivity
        val pager = home.findViewById<ViewPager2>(R.id.viewPager)
        home.findViewById<View>(R.id.btnTracking).performClick()
        Host.settle(500)
        assertEquals(1, pager.currentItem)
        // The first press takes the pager from the list back to home (page 0). The second press on
        // home leaves the activity running, and only the third finishes it. That is the two
        // presses on home in the test name.
        home.onBackPressedDispatcher.onBackPressed()
        Host.settle(300)
        home.onBackPressedDispatcher.onBackPressed()
        assertEquals(0, pager.currentItem)
        assertFalse(home.isFinishing)
        home.onBackPressedDispatcher.onBackPressed()
        assertTrue(home.isFinishing)
    }

    @Test
    fun aWrongPasswordStaysOnTheLoginPage() {
        val top = login("budi", "salah")
        assertTrue(top is LauncherActivity)
        assertEquals(1, top.findViewById<ViewPager2>(R.id.viewPager).currentItem)
    }
}
