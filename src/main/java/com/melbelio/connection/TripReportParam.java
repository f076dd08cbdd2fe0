package com.melbelio.connection;

/**
 * Trip report request, sent as the JSON body: vehicle id and the date range.
 */
public class TripReportParam {
    public int id;
    public String fdate = "";
    public String tdate = "";
}
