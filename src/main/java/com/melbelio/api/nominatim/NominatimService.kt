/*
 * One GET on reverse: lat, lon and format become query parameters, and Gson reads the reply.
 */
package com.melbelio.api.nominatim

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface NominatimService {
    @GET("reverse")
    fun reverseGeocode(@Query("lat") lat: Double, @Query("lon") lon: Double, @Query("format") format: String): Call<NominatimResponse>
}
