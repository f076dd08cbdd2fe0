/*
 * Declares builders that turn a Vehicle into command strings (restart, engine cut or resume, and
 * park, odometer and overspeed settings), plus a base JSON object built from imei, command id and
 * phone number.
 */
package com.melbelio.gpscommand;

import com.melbelio.entities.Vehicle;
import com.google.gson.JsonObject;

public interface GpsCommandBuilder {
    String restartGps(final Vehicle vehicle);
    String cutEngine(final Vehicle vehicle);
    String resumeEngine(final Vehicle vehicle);
    String setOverTimePark(final Vehicle vehicle,final String overTimePark);
    String setOdometer(final Vehicle vehicle,final String odometer);
    JsonObject createDefaultJson(final int imei,final int cmdid,final String phoneno);
    String setOverSpeed(final Vehicle vehicle,final String overSpeed);
}
