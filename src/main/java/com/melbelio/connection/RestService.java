/*
 * Declares the versioned calls served from restServer, reached through APIFactoryV2 and so through
 * APIFactory's shared client and token header.
 */
package com.melbelio.connection;

import com.melbelio.connection.callbacks.CallbackLoadRemainder;
import com.melbelio.connection.callbacks.CallbackPositions;
import com.melbelio.connection.callbacks.CallbackStatus;
import com.melbelio.entities.RemainderService;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Calls on restServer (APIFactoryV2).
 */
public interface RestService {

    @GET("api/v1/positions")
    Call<CallbackPositions> downloadPositionByUser(@Query("id_user") int idUser);

    @GET("api/v1/remainder")
    Call<CallbackLoadRemainder> loadRemainder(@Query("id_user") int id_user);

    @FormUrlEncoded
    @POST("api/v1/remainder/delete")
    Call<CallbackStatus> deleteRemainder(@Field("id") int id);

    /**
     * RemainderService goes as a JSON body written by Gson.
     */
    @POST("api/v1/remainder")
    Call<CallbackStatus> createRemainder(@Body RemainderService remainderService);

    /**
     * The timestamp is boxed; Retrofit drops a null one from the form instead of sending it.
     */
    @FormUrlEncoded
    @POST("api/v1/alarm/delete")
    Call<CallbackStatus> deleteAlarmByTimeStamp(@Field("timestamp") Long timestamp);
}
