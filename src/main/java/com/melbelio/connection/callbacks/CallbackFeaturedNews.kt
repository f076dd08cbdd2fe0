/*
 * Serializable reply holding a status string and a NewsInfo list that starts empty.
 */
package com.melbelio.connection.callbacks

import com.melbelio.model.NewsInfo
import java.io.Serializable

class CallbackFeaturedNews : Serializable{

    var status: String = ""
    var news_infos: List<NewsInfo> = ArrayList()

}
