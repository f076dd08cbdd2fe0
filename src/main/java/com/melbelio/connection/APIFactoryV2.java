package com.melbelio.connection;

import android.content.Context;

import com.melbelio.model.ServerInfo;

/**
 * RestService on restServer (httpServer when the flavour has none).
 */
public class APIFactoryV2 {
    public static RestService getInstance(Context context) {
        return APIFactory.retrofit(context, ServerInfo.getInstance(context.getApplicationContext()).restServer)
                .create(RestService.class);
    }
}
