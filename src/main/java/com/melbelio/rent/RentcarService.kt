/*
 * Declares the Retrofit calls for rent orders; each returns a Call that the caller must execute or
 * enqueue. Creating an order sends a photo and text fields as one multipart request. Delete,
 * finish and cancel post only the order id as a form field, and the list is fetched by user id.
 */
package com.melbelio.rent

import com.melbelio.connection.callbacks.CallbackStatus
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Rent orders on httpServer.
 */
interface RentcarService {

    /**
     * The unnamed photo part takes its field name from the MultipartBody.Part itself. Every other
     * value must already be wrapped as a RequestBody.
     */
    @Multipart
    @POST("api/v1/rentcar/create")
    fun Create(
        @Part foto: MultipartBody.Part, @Part("id") id: RequestBody, @Part("id_user") id_user: RequestBody,
        @Part("id_customer") id_customer: RequestBody, @Part("customer") customer: RequestBody,
        @Part("address") address: RequestBody, @Part("phone") phone: RequestBody, @Part("email") email: RequestBody,
        @Part("vh_id") vh_id: RequestBody, @Part("nopol") nopol: RequestBody,
        @Part("tgl_sewa") tgl_sewa: RequestBody, @Part("tgl_kembali") tgl_kembali: RequestBody
    ): Call<CallbackStatus>

    @FormUrlEncoded
    @POST("api/v1/rentcar/delete")
    fun delete(@Field("id") id: Int): Call<CallbackStatus>

    /**
     * With Streaming the body is not read into memory first, so the caller reads and closes the
     * ResponseBody.
     */
    @Streaming
    @GET
    fun downloadReport(@Url url: String): Call<ResponseBody>

    @GET("api/v1/rentcar/list")
    fun list(@Query("id_user") id_user: Int): Call<CallRentResponse>

    @FormUrlEncoded
    @POST("api/v1/rentcar/finish")
    fun finish(@Field("id") id: Int): Call<CallbackStatus>

    @FormUrlEncoded
    @POST("api/v1/rentcar/cancel")
    fun cancel(@Field("id") id: Int): Call<CallbackStatus>
}
