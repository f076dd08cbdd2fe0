package com.melbelio.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Fired by AppService's keep-alive alarm; AppService's receiver handles the broadcast and re-arms.
 */
class KeepAliveBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        context?.sendBroadcast(Intent("com.melbelio.ACTION_START_KEEP_ALIVE"))
    }
}
