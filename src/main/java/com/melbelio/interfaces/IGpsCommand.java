/*
 * Single-method contract that turns a GpsCommand into the string to send.
 */
package com.melbelio.interfaces;

import com.melbelio.gpscommand.GpsCommand;

public interface IGpsCommand {
    String send(GpsCommand gpsCommand);
}
