/*
 * Holds one customer picture: optional id, description and Uri.
 */
package com.melbelio.rent

import android.net.Uri

class PictureCustomer {
    var id:Int? = 0
    var descr:String? = null
    var uri: Uri? = null
}
