/*
 * Holds the app-wide constants that activities use to talk to each other: intent action strings,
 * notification channel and tag names, request codes, extra keys and activity mode numbers. Senders
 * and receivers must use the same constant, because values are matched exactly, for example
 * EditVehicleRemainder reading the "vh_d" key.
 */
package com.melbelio;

public class vars {
    /**
     * Request codes 1000 to 1003 are kept distinct so result handlers can tell the requests apart.
     */
    public static final int ACTION_GET_LAST_POSITION= 1002;
    public static final int ACTION_SELECT_DATE= 1003;

    public static final String ACTION_STOP_REMAINDER="com.melbelio.ACTION_STOP_REMAINDER";
    public static final String ACTION_DELETE_REMAINDER="com.melbelio.ACTION_DELETE_REMAINDER";
    public static final String ACTION_START_KEEP_ALIVE="com.melbelio.ACTION_START_KEEP_ALIVE";
    /**
     * The string value differs from the constant's name, so match it through the constant and not
     * by writing the text again.
     */
    public static final String ACTION_CHECK_KEEP_ALIVE="com.melbelio.ACTION_START_CHECK_ALIVE";
    public static final String ACTION_WAIT_WEBSOCKET_DATA="com.melbelio.ACTION_WAIT_WEBSOCKET_DATA";
    public static final String ACTION_START_ALARM_MANAGER="com.melbelio.ACTION_START_ALARM_MANAGER";
    public static final String ACTION_SWITCH_USER="com.melbelio.ACTION_SWITCH_USER";
    public static final String ACTION_SEND_COMMAND="com.melbelio.ACTION_SEND_COMMAND";
    public static final String ACTION_REQUEST_PERMISSION="com.melbelio.REQUEST_PERMISSION";
    public static final String ACTION_DELETE_ALARM="com.melbelio.ACTION_DELETE_ALARM";

    public static final String CHANNEL_ID="channel_gps_tracker";
    public static final String CHANNEL_NAME="Gps Tracker";

    public static final String NOTIFY_ALARM="notify_alarm";
    public static final String NOTIFY_REMAINDER="notify_remainder";

    /**
     * Not final, unlike its neighbours, so it can be reassigned at run time; code that reads it
     * sees the current value.
     */
    public static String ACTION_BROADCAST_ALARM_GPS = "com.melbelio.ACTION_BROADCAST_ALARM_GPS";
    public static final int REQUEST_PERMISSION_GPS= 1000;
    public static final int ACTION_LOCATION_SOURCE_SETTINGS=1001;

    /**
     * The same key string as GpsResponseActivity.PARAM_DATA, so either constant reads the same
     * extra.
     */
    public static final String PARAM_DATA="data";
    public static final String PARAM_UUID="uuid";
    public static final String PARAM_PHONE="phone";
    public static final String PARAM_TDATE="tdate";
    public static final String PARAM_IMEI="imei";
    public static final String PARAM_ID="id";
    /**
     * The value "vh_d" is the literal key EditVehicleRemainder reads for the vehicle id.
     */
    public static final String PARAM_VH_ID="vh_d";
    public static final String PARAM_ID_EXTRA="idext";
    public static final String PARAM_ID_USER="id_user";
    public static final String PARAM_OBJECT_TYPE="object_type";
    public static final String PARAM_DESCR="descr";

    public static final String PARAM_JSON="json";
    public static final String PARAM_BEGIN_DATE="begin_date";
    public static final String PARAM_END_DATE="end_date";

    public static final String PARAM_REAL_NAME="real_name";
    public static final String PARAM_NOPOL="nopol";

    /**
     * Boxed Integers: code that compares them with == depends on these small values (1 to 15)
     * coming from the Integer cache.
     */
    public static final Integer ACTIVITY_MODE_SELECT_USER=1;
    public static final Integer ACTIVITY_MODE_SELECT_VEHICLE=2;
    public static final Integer ACTIVITY_MODE_SELECT_DRIVER=3;
    public static final Integer ACTIVITY_MODE_SELECT_RESELLER=4;
    public static final Integer ACTIVITY_MODE_SWITCH_USER=5;
    public static final Integer ACTIVITY_MODE_SELECT_OBJECT_TYPE=10;
    public static final Integer ACTIVITY_MODE_INSERT=11;
    public static final Integer ACTIVITY_MODE_EDIT=12;
    public static final Integer ACTIVITY_MODE_DELETE=13;
    public static final Integer ACTIVITY_MODE_CUT_ENGINE=14;
    public static final Integer ACTIVITY_MODE_CONFIG_LOGOUT=15;

    /**
     * The extra key under which EditVehicleRemainder passes its select mode to the picker
     * activity.
     */
    public static final String OPEN_ACTIVITY_MODE="mode";
}
