/*
 * Contract for a websocket client: Start and Stop return success as a boolean, Send writes a text
 * message, and the setters register reminder, alarm, position and GPS-response callbacks.
 */
package com.melbelio.websocket;

import com.melbelio.alarm.NewAlarmCallback;
import com.melbelio.remainder.RemainderEvent;

public interface WebsocketClient {
    void setRemainderCallback(RemainderEvent remainderEvent);
    void setAlarmCallback(NewAlarmCallback callback);
    boolean Start();
    void setPositionCallback(NewPositionCallback callback);
    boolean Stop();
    void Send(String message);
    void onNewGpsResponse(NewGpsResponseCallback callback);
}
