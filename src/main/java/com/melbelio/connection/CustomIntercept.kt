package com.melbelio.connection

import com.melbelio.dao.TokenDao
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds "Authorization: Bearer <token>" when TokenDao holds a token. A 401 reply fails the call
 * with TokenExpiredException.
 */
class CustomIntercept(private val tokenDao: TokenDao?) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        tokenDao?.getToken()?.token?.let { builder.header("Authorization", "Bearer $it") }
        val response = chain.proceed(builder.build())
        if (response.code == 401) {
            response.close()
            throw TokenExpiredException("Sesi berakhir, silakan login ulang")
        }
        return response
    }
}
