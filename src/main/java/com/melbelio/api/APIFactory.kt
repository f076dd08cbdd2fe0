package com.melbelio.api

import android.content.Context
import com.melbelio.model.ServerInfo
import com.melbelio.connection.APIFactory as ConnectionFactory

/**
 * Service T on httpServer, built on connection.APIFactory's shared Retrofit (token interceptor,
 * logging, timeouts, scalars and Gson converters).
 */
class APIFactory<T>(private val apiClass: Class<T>) {

    fun getInstance(context: Context?): T {
        val ctx = context!!.applicationContext
        return ConnectionFactory.retrofit(ctx, ServerInfo.getInstance(ctx).httpServer).create(apiClass)
    }
}
