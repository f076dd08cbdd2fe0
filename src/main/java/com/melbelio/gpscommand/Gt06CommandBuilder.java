/*
 * Turns a GpsCommand into a JSON string to send. send stores the command in a field and dispatches
 * on cmdid. Every builder starts from createJson, which reads that field, so the builders depend
 * on send having set it first. Parameterised commands add their first parameter under a key of
 * their own.
 */
package com.melbelio.gpscommand;

import android.util.Log;

import com.melbelio.interfaces.IGpsCommand;
import com.google.gson.JsonObject;

public class Gt06CommandBuilder implements IGpsCommand {
    private static final String TAG = "Gt06CommandBuilder";

    /**
     * Command being built; send sets it and every builder reads it.
     */
    GpsCommand gpsCommand;

    @Override
    public String send(GpsCommand gpsCommand) {
        this.gpsCommand=gpsCommand;
        switch (gpsCommand.cmdid){
            case GpsCommandList.CUT_ENGINE:
                return this.cutEngine();
            case GpsCommandList.RESUME_ENGINE:
                return this.resumeEngine();
            case GpsCommandList.OVERSPEED:
                return this.setOverspeed();
            case GpsCommandList.SET_ODOMETER:
                return this.setOdometer();
            case GpsCommandList.SET_CURRENT_TIME:
                return this.sendSetCurrentTime();
            case GpsCommandList.OVERTIME_PARK:
                return this.setOvertimePark();

        }
        // Any cmdid without a case returns an empty string rather than JSON.
        return "";
    }

    /**
     * Returns false for every cmdid.
     */
    public boolean isCommandSupport(int cmdid){
      return false;
    }

    /**
     * Base object shared by all commands: type sendcmd plus cmdid, imei and id copied from the
     * stored command.
     */
    JsonObject createJson(){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("type", "sendcmd");
        jsonObject.addProperty("cmdid",gpsCommand.cmdid);
        jsonObject.addProperty("imei",gpsCommand.imei);
        jsonObject.addProperty("id",gpsCommand.id);
        return jsonObject;
    }

    public String cutEngine() {
        JsonObject jsonObject=createJson();
        Log.d(TAG,jsonObject.toString());
        return jsonObject.toString();
    }

    public String resumeEngine() {
        JsonObject jsonObject=createJson();
        Log.d(TAG,jsonObject.toString());
        return jsonObject.toString();
    }

    public String param() {
        JsonObject jsonObject=createJson();
        Log.d(TAG,jsonObject.toString());
        return jsonObject.toString();
    }

    public String setOdometer() {
        JsonObject jsonObject=createJson();
        // params must be non-null; an empty array just leaves out the key. The value is stored as
        // text, e.g. a params[0] of 1200 becomes "odo":"1200".
        if (gpsCommand.params.length > 0){
            jsonObject.addProperty("odo",gpsCommand.params[0].toString());
        }
        Log.d(TAG,jsonObject.toString());
        return jsonObject.toString();
    }

    protected String setOverspeed() {
        JsonObject jsonObject=createJson();
        // Same pattern as setOdometer under the key overspeed, e.g. a params[0] of 80 yields
        // "overspeed":"80".
        if (gpsCommand.params.length > 0){
            jsonObject.addProperty("overspeed",gpsCommand.params[0].toString());
        }
        Log.d(TAG,jsonObject.toString());
        return jsonObject.toString();
    }

    public String setOvertimePark() {
        // Any exception while building, including one from a null params array, is printed and
        // yields an empty string.
        try {
            JsonObject jsonObject = createJson();
            if (gpsCommand.params.length > 0){
                jsonObject.addProperty("maxpark",gpsCommand.params[0].toString());
            }
            Log.d(TAG,jsonObject.toString());
            return jsonObject.toString();
        }catch(Exception e){
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Sends only the base fields; no time value is added to the JSON.
     */
    public String sendSetCurrentTime() {
        try {
            JsonObject jsonObject = createJson();
            Log.d(TAG,jsonObject.toString());
            return jsonObject.toString();
        }catch(Exception e){
            e.printStackTrace();
        }
        return "";
    }
}
