/*
 * Reports a download's outcome as a success flag, a message and a Uri, each of which may be null.
 */
package com.melbelio.rent

import android.net.Uri

interface DownloadCallback {
    fun onFinish(success : Boolean?, msg : String?, uri: Uri?)
}
