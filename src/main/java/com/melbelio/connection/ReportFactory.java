/*
 * Gives the trip-report service on reportServer, sharing APIFactory's cached client.
 */
package com.melbelio.connection;

import android.content.Context;

import com.melbelio.connection.callbacks.CallbackDownloadReport;
import com.melbelio.model.ServerInfo;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * ReportService on reportServer (httpServer when the flavour has none).
 */
public class ReportFactory {

    public interface ReportService {
        /**
         * Gson sends TripReportParam as a JSON body; fdate and tdate default to empty strings.
         */
        @POST("api/report/trip")
        Call<CallbackDownloadReport> downloadReport(@Body TripReportParam param);
    }

    public static ReportService getInstance(Context context) {
        return APIFactory.retrofit(context, ServerInfo.getInstance(context.getApplicationContext()).reportServer)
                .create(ReportService.class);
    }
}
