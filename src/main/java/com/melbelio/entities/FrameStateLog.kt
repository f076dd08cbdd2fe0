/*
 * Room stores each log entry as a row of framestate_log, keyed by creation time in milliseconds,
 * with the three dates null until set.
 */
package com.melbelio.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "framestate_log")
class FrameStateLog {
    @PrimaryKey(autoGenerate = false)
    var id : Long = System.currentTimeMillis();
    var name: String? = null;
    var stopDate : Long? = null;
    var resumeDate  : Long? = null;
    var destroyDate  : Long? = null;
}
