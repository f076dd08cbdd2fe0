/*
 * Builds a Retrofit service for any API interface, backed by one OkHttp client and one Retrofit
 * instance that every caller shares.
 */
package com.melbelio.rent

import android.content.Context
import android.util.Log

import com.melbelio.api.APIFactory
import com.melbelio.connection.CustomIntercept
import com.melbelio.db.GpsDatabase
import com.melbelio.model.ServerInfo

import java.net.CookieManager
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

class DownloadFactory<T>(private val apiClass: Class<T>) {

    /**
     * The first call builds the shared client using that call's context. Later calls reuse it,
     * whatever context they pass.
     */
    fun getInstance(context: Context): T {
        if (RETROFIT.get() == null) {
            // Double-checked locking on the APIFactory class object means concurrent first calls
            // build only one Retrofit instance.
            synchronized(APIFactory::class.java) {
                if (RETROFIT.get() == null) {
                    val interceptor = HttpLoggingInterceptor()
                    interceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
                    val db = GpsDatabase.getInstance(context)
                    val mCookieManager = CookieManager()
                    val builder = OkHttpClient.Builder()

                    // The client attaches CustomIntercept with the database token DAO, keeps
                    // cookies in memory and logs full bodies. It waits 10 seconds to connect or
                    // write and 30 seconds to read.
                    val client = builder
                        .addInterceptor(CustomIntercept(db?.tokenDao))
                        .cookieJar(JavaNetCookieJar(mCookieManager))
                        .addNetworkInterceptor(interceptor)
                        .connectTimeout(10, TimeUnit.SECONDS)
                        .writeTimeout(10, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .build()
                    // The base URL is read once. A change to ServerInfo's httpServer afterwards
                    // does not reach the shared instance.
                    val baseURL = ServerInfo.getInstance(context.applicationContext).httpServer

                    Log.d(TAG, "baseURL:" + baseURL)
                    val retrofit = Retrofit.Builder()
                        .baseUrl(baseURL)
                        .addConverterFactory(ScalarsConverterFactory.create())
                        .client(client)
                        .build()

                    // The scalars converter only handles plain String and primitive bodies.
                    RETROFIT.set(retrofit)
                }
            }
        }
        // Each call creates a new service proxy from the shared Retrofit instance.
        return RETROFIT.get()!!.create(apiClass)
    }

    companion object {
        const val TAG = "DownloadFactory"
        /**
         * This field sits in the companion object, so one Retrofit instance is shared across every
         * DownloadFactory, whatever its T.
         */
        private val RETROFIT: AtomicReference<Retrofit> = AtomicReference(null)
    }
}
