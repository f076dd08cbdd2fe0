/*
 * Static helpers that tint an activity's status bar with the dark or plain primary colour, and
 * that turn epoch milliseconds into a yyyy-MM-dd string.
 */
package com.melbelio.utils;

import android.app.Activity;

import androidx.core.content.ContextCompat;

import com.melbelio.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Tools {

    public static void systemBarLollipop(Activity act) {
        act.getWindow().setStatusBarColor(ContextCompat.getColor(act, R.color.colorPrimaryDark));
    }

    public static void systemBarLollipop2(Activity act) {
        act.getWindow().setStatusBarColor(ContextCompat.getColor(act, R.color.colorPrimary));
    }

    public static void setSystemBarColor(Activity act) {
        systemBarLollipop(act);
    }

    /**
     * Formats in the default time zone, so 0 millis gives 1970-01-01 under UTC.
     */
    public static String getFormatMysqlDate(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(millis));
    }
}
