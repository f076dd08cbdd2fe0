/*
 * Hands out the reverse-geocoding service. It keeps one Retrofit and rebuilds it only when the
 * wanted base URL changes. The client sets a fixed User-Agent, basic logging, and connect and read
 * timeouts.
 */
package com.melbelio.api.nominatim

import com.melbelio.model.ServerInfo
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Reverse geocoder: the public one, or the local server when ServerInfo.localServer() is set.
 * One Retrofit per base URL; the public service asks for an identifying User-Agent.
 */
object NominatimClient {
    private const val BASE_URL = "https://nominatim.openstreetmap.org/"
    /**
     * Kept between calls and replaced when the server switches.
     */
    private var retrofit: Retrofit? = null

    /**
     * Synchronized so two callers cannot each build a client at the same time.
     */
    @JvmStatic
    @Synchronized
    fun getService(): NominatimService {
        val baseUrl = ServerInfo.localServer()?.let { "http://$it/" } ?: BASE_URL
        if (retrofit?.baseUrl()?.toString() != baseUrl) {
            val client = OkHttpClient.Builder()
                .addInterceptor { it.proceed(it.request().newBuilder().header("User-Agent", "com.melbelio.gpstracker").build()) }
                .addNetworkInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build()
            retrofit = Retrofit.Builder().baseUrl(baseUrl).client(client)
                .addConverterFactory(GsonConverterFactory.create()).build()
        }
        return retrofit!!.create(NominatimService::class.java)
    }
}
