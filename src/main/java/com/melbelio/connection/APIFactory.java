/*
 * Builds and caches Retrofit clients for every server the app talks to. getInstance asks for
 * httpServer, and other factories pass their own base URL to retrofit(), which reuses one client
 * per URL and token store. Each client adds the session token, logs full request and reply bodies,
 * and decodes replies with scalars, then Gson.
 */
package com.melbelio.connection;

import android.content.Context;
import android.util.Log;


import com.melbelio.dao.TokenDao;
import com.melbelio.db.GpsDatabase;
import com.melbelio.model.ServerInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * API on httpServer. The other factories build their services through retrofit() too.
 */
public class APIFactory {
    private static final String TAG = "APIFactory";
    /**
     * Keys are two-item lists; Arrays.asList compares element by element, so the same URL with the
     * same TokenDao finds the earlier client.
     */
    private static final Map<List<Object>, Retrofit> RETROFITS = new HashMap<>();

    public static API getInstance(Context context) {
        return retrofit(context, ServerInfo.getInstance(context.getApplicationContext()).httpServer).create(API.class);
    }

    /**
     * One Retrofit per base URL and token store, built on first use. An empty base URL (a flavour
     * without that server) falls back to httpServer.
     */
    public static synchronized Retrofit retrofit(Context context, String baseUrl) {
        Context ctx = context.getApplicationContext();
        if (baseUrl == null || baseUrl.isEmpty()) baseUrl = ServerInfo.getInstance(ctx).httpServer;
        // The token store is part of the key, so a different TokenDao instance gets its own client
        // and interceptor.
        TokenDao tokenDao = GpsDatabase.getInstance(ctx).getTokenDao();
        List<Object> key = Arrays.asList(baseUrl, tokenDao);
        Retrofit retrofit = RETROFITS.get(key);
        if (retrofit == null) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            // BODY level prints the headers and body of each call to logcat.
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new CustomIntercept(tokenDao))
                    .addNetworkInterceptor(logging)
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();
            Log.d(TAG, "baseURL:" + baseUrl);
            // Scalars comes first so String replies stay raw text; object types fall through to
            // Gson.
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(client)
                    .build();
            RETROFITS.put(key, retrofit);
        }
        return retrofit;
    }
}
