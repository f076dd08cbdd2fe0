/*
 * Callback receiving one GpsPosition at a time, shaped like NewPositionCallback.
 */
package com.melbelio.websocket;

import com.melbelio.entities.GpsPosition;

public interface WebsocketDataCallback {
    public void onNewPosition(GpsPosition position);
}
