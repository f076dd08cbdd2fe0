/*
 * Exercises GpsDatabase through the real Room database and the test server. The tests cover login
 * storing the users and marking the logged-in and selected one, switching the selected user,
 * saving an alarm repeatedly without duplicates, and the stored token being sent as a bearer
 * header. Results are read back through the futures the database returns.
 */
package com.melbelio

import com.melbelio.dao.GpsAlarmDao
import com.melbelio.db.GpsDatabase
import com.melbelio.host.Host
import com.melbelio.user.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.TimeUnit

/** The data layer's rules, through the real Room database and the stand-in server. */
class DataTest : AppTest() {
    /**
     * A getter, so each use asks getInstance for the current application instead of keeping one
     * object across tests.
     */
    private val db get() = GpsDatabase.getInstance(Host.app)!!

    @Test
    fun loginStoresTheUsersAndMarksTheLoggedInOneThatTheLastLoginResolvesTo() {
        // Before any login, the last-login future completes without success.
        assertFalse(db.lastLoginPromise.await().isSuccess)
        db.login("admin", "admin123").get()
        // One login stores both users 1 and 2; the ids are sorted so stored order does not matter.
        assertEquals(listOf(1, 2), db.users.get().map { it.id }.sorted())
        assertEquals(1, db.lastLoginPromise.get().id)
        assertEquals(1, db.selectedUser.get().id)
    }

    @Test
    fun theSelectedUserChangesAndTheLoginStays() {
        db.login("admin", "admin123").get()
        // Only the id is set on the User passed, and afterwards exactly one row, id 2, has
        // selected equal to 1 while the last login stays user 1.
        db.setSelectedUserPromise(User().also { it.id = 2 }).get()
        assertEquals(2, db.selectedUser.get().id)
        assertEquals(listOf(2), db.users.get().filter { it.selected.toInt() == 1 }.map { it.id })
        assertEquals(1, db.lastLoginPromise.get().id)
    }

    @Test
    fun anAlarmIsStoredOnceHoweverOftenItIsSaved() {
        db.login("budi", "budi123").get()
        val alarms = db.downloadAlarm().get()
        assertTrue(alarms.isNotEmpty())
        db.downloadAlarm().get()
        alarms.forEach { db.updateAlarm(it) }
        // updateAlarm is not awaited, so a fixed pause lets the writes finish before the table is
        // read.
        Thread.sleep(500)
        // The DAO getter is not public, so it is reached by reflection, and its query runs on the
        // database's event executor.
        val dao = GpsDatabase::class.java.getDeclaredMethod("getGpsAlarmDao").apply { isAccessible = true }.invoke(db) as GpsAlarmDao
        assertEquals(alarms.map { it.id!! }.sorted(), db.getEventExecutor().submit<List<Int>> { dao.getAlarms().map { it.id!! } }.get().sorted())
        assertTrue(db.downloadNewestAlarm().get().isEmpty())
    }

    @Test
    fun theLoginTokenIsStoredAndSentAsBearer() {
        db.login("budi", "budi123").get()
        val token = db.token.get().token
        // Drains the requests login already queued, so the next one taken comes from downloadUser.
        while (server.web.takeRequest(0, TimeUnit.SECONDS) != null) Unit
        db.downloadUser().get()
        val r = server.web.takeRequest(5, TimeUnit.SECONDS)!!
        assertTrue(r.path!!.contains("/api/users"))
        assertEquals("Bearer $token", r.getHeader("Authorization"))
    }
}
