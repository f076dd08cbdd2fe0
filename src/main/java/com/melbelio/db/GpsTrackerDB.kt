package com.melbelio.db

import androidx.room.RoomDatabase

/**
 * Room generates the concrete class for this abstract database at build time.
 */
abstract class GpsTrackerDB : RoomDatabase()
