/*
 * Application subclass whose onCreate only defers to the platform default.
 */
package com.melbelio

import android.app.Application

class AppGps : Application() {
    override fun onCreate() {
        super.onCreate()
    }
}
