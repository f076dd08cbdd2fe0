/*
 * Declares the Retrofit calls made against httpServer through APIFactory. Form posts carry flat
 * fields, GETs carry query parameters, and the save calls send a whole object as a JSON body.
 * Login returns a raw JsonObject; the other calls return typed replies.
 */
package com.melbelio.connection;

import com.google.gson.JsonObject;
import com.melbelio.connection.callbacks.CallbackHourFuelReport;
import com.melbelio.connection.callbacks.CallbackHourReport;
import com.melbelio.connection.callbacks.CallbackLoadAlarm;
import com.melbelio.connection.callbacks.CallbackLoadDeviceMember;
import com.melbelio.connection.callbacks.CallbackLoadGroupPoi;
import com.melbelio.connection.callbacks.CallbackLoadPoi;
import com.melbelio.connection.callbacks.CallbackLoadRemainder;
import com.melbelio.connection.callbacks.CallbackLoadUsers;
import com.melbelio.connection.callbacks.CallbackSearchGps;
import com.melbelio.connection.callbacks.CallbackSearchGpsDetil;
import com.melbelio.connection.callbacks.CallbackStatus;
import com.melbelio.entities.POI;
import com.melbelio.entities.Vehicle;
import com.melbelio.user.User;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Calls on httpServer. Every reply is JSON; the status envelope is CallbackStatus.
 */
public interface API {

    /**
     * Relative paths are joined to the base URL, which Retrofit requires to end in a slash.
     */
    @FormUrlEncoded
    @POST("api/login")
    Call<JsonObject> login2(@Field("username") String username, @Field("password") String password);

    @GET("api/remainder")
    Call<CallbackLoadRemainder> loadRemainder(@Query("id_user") int id_user);

    @FormUrlEncoded
    @POST("api/remainder/save")
    Call<CallbackStatus> saveRemainderService(@Field("mode") String mode, @Field("vh_id") Integer vh_id,
                                              @Field("service_name") String service_name, @Field("tgl_service") String tgl_service,
                                              @Field("odo_service") int odo_service, @Field("date_remainder") String date_remainder,
                                              @Field("odo_remainder") int odo_remainder, @Field("interval") int interval,
                                              @Field("timecat") String timecat);

    @GET("api/gps/search")
    Call<CallbackSearchGps> searchGps(@Query("text") String text);

    @GET("api/gps/detil")
    Call<CallbackSearchGpsDetil> searchGpsDetil(@Query("vh_id") String vh_id);

    /**
     * Both ids are boxed; a null one is dropped from the form rather than sent empty.
     */
    @FormUrlEncoded
    @POST("api/gps/unlink")
    Call<CallbackStatus> removeLink(@Field("id_device") Integer id_device, @Field("id_member") Integer id_member);

    @FormUrlEncoded
    @POST("api/gps/link")
    Call<CallbackStatus> addLink(@Field("id_device") Integer id_device, @Field("id_member") Integer id_member);

    /**
     * begin and end go as text, in whatever format the caller built.
     */
    @FormUrlEncoded
    @POST("api/share")
    Call<CallbackStatus> addShareLocation(@Field("mode") String mode, @Field("vh_id") Integer vh_id,
                                          @Field("begin") String begin, @Field("end") String end);

    @GET("api/member")
    Call<CallbackLoadDeviceMember> loadDeviceMember(@Query("vh_id") int vh_id);

    /**
     * Answers with the member-list type rather than the status envelope.
     */
    @FormUrlEncoded
    @POST("api/member/remove")
    Call<CallbackLoadDeviceMember> removeDeviceMember(@Field("vh_id") int vh_id, @Field("id_member") int id_member);

    @GET("api/report/hour")
    Call<CallbackHourReport> hourReport(@Query("id") int id, @Query("fdate") String fdate, @Query("tdate") String tdate);

    /**
     * A null Integer id is left out of the query; both fuel inputs are ints and always sent, as
     * HourReportBbmActivity parses them.
     */
    @GET("api/report/hourfuel")
    Call<CallbackHourFuelReport> hourReportBbm(@Query("id") Integer id, @Query("fdate") String fdate, @Query("tdate") String tdate,
                                               @Query("bbm_price_perliter") int bbm_price_perliter,
                                               @Query("liter_perjam") int liter_perjam);

    @GET("api/users")
    Call<CallbackLoadUsers> loadUsers(@Query("id_user") int id_user);

    /**
     * Both ints are always sent; 0 goes as "0" rather than being dropped.
     */
    @GET("api/alarm")
    Call<CallbackLoadAlarm> loadAlarm(@Query("id_user") int id_user, @Query("last_id") int last_id);

    @FormUrlEncoded
    @POST("api/alarm/delete")
    Call<CallbackStatus> deleteAlarm(@Field("id") int id);

    /**
     * The password travels as a form field together with the new number and max_park.
     */
    @FormUrlEncoded
    @POST("api/vehicle/number")
    Call<CallbackStatus> updateVehicleNumber(@Field("id") int id, @Field("nopol") String nopol,
                                             @Field("max_park") int max_park, @Field("password") String password);

    /**
     * Vehicle, User and POI bodies are written by Gson, since the scalars converter listed first
     * only handles strings and primitives.
     */
    @POST("api/vehicle/save")
    Call<CallbackStatus> saveVehicle(@Body Vehicle vehicle);

    @POST("api/user/save")
    Call<CallbackStatus> saveUser(@Body User user);

    @FormUrlEncoded
    @POST("api/user/password")
    Call<CallbackStatus> updatePassword(@Field("id_user") int id_user, @Field("password") String password);

    /**
     * logout names the user in the form; the client's interceptor adds the token when one is
     * stored.
     */
    @FormUrlEncoded
    @POST("api/logout")
    Call<CallbackStatus> logout(@Field("id_user") int id_user);

    @GET("api/poi")
    Call<CallbackLoadPoi> loadPoi(@Query("id_user") int id_user);

    @GET("api/poi/group")
    Call<CallbackLoadGroupPoi> loadGroupPoi(@Query("id_user") int id_user);

    @POST("api/poi/save")
    Call<CallbackStatus> savePoi(@Body POI poi);

    @FormUrlEncoded
    @POST("api/poi/delete")
    Call<CallbackStatus> deletePoi(@Field("id") int id);
}
