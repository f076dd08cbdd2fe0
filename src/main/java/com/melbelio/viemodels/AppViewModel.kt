/*
 * Holds app-wide UI state as LiveData: the current page, app info, the selected user and a logout
 * state. Every setter uses postValue, so callers on any thread can update it. On construction it
 * asks the database to run a task that loads the stored selected user. getLogin reports the result
 * of the database's last-login promise through GetLoginCallback.
 */
package com.melbelio.viemodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.melbelio.db.GpsDatabase
import com.melbelio.model.AppInfo
import com.melbelio.user.User

class AppViewModel(application: Application) : AndroidViewModel(application) {
    val pageIndex = MutableLiveData(0)
    /**
     * Returns the same LiveData object as pageIndex, so observers of either name see the same
     * updates.
     */
    val pagerIndex: MutableLiveData<Int>
        get() {
            return pageIndex
        }

    val appInfo = MutableLiveData<AppInfo?>(null)
    val selectedUser = MutableLiveData<User?>(null)
    val logoutState = MutableLiveData<Int?>(0)

    init {
        val gpsDatabase = GpsDatabase.getInstance(application)
        // postValue hands the user to observers on the main thread, whichever thread execute runs
        // this block on.
        gpsDatabase?.execute {
            gpsDatabase?.userDao?.let {
                val user = it.getSelectedUser()
                // With no stored user, selectedUser keeps its initial null.
                user?.let {
                    selectedUser.postValue(it)
                }

            }
        }
    }

    interface GetLoginCallback {
        fun onFinish(success: Boolean, user: User?, msg: String)
    }

    fun setAppInfo(app: AppInfo?) {
        appInfo.postValue(app)
    }

    fun getLogin(callback: GetLoginCallback) {
        val gpsDatabase = GpsDatabase.getInstance(getApplication())
        gpsDatabase?.let { db ->
            db.lastLoginPromise?.addListener {
                try {
                    if (it.isSuccess()) {
                        val u = it.get() as User
                        callback.onFinish(true, u, "Sukses load data")
                    } else {
                        // The callback never fires when the database or promise is null.
                        callback.onFinish(false, null, it.cause().message ?: it.cause().toString())
                    }
                } catch (e: Exception) {
                    // A failure from get or the cast to User is reported as unsuccessful, using
                    // toString when the message is null.
                    callback.onFinish(false, null, e.message ?: e.toString())
                }
            }
        }
    }

    fun setPageIndex(i: Int) {
        // If several posts arrive before the main thread handles them, observers may only receive
        // the last index.
        pageIndex.postValue(i)
    }
}
