/*
 * Callback for one GpsResponse, registered through WebsocketClient.onNewGpsResponse.
 */
package com.melbelio.websocket;

import com.melbelio.entities.GpsResponse;

public interface NewGpsResponseCallback {
    void onNewGpsResponse(GpsResponse response);
}
