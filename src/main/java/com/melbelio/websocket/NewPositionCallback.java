/*
 * Callback for one GpsPosition, registered through WebsocketClient.setPositionCallback.
 */
package com.melbelio.websocket;

import com.melbelio.entities.GpsPosition;

public interface NewPositionCallback {
    void onNewPosition(GpsPosition position);
}
