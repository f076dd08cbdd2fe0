/*
 * Reverse-geocoding reply; Gson fills only display_name and drops every other field.
 */
package com.melbelio.api.nominatim

import com.google.gson.annotations.SerializedName

class NominatimResponse {
    @SerializedName("display_name")
    var displayName: String? = null
}
