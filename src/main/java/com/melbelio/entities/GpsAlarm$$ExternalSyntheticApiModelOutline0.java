/*
 * Static one-line wrappers that create a notification channel, start a foreground service from the
 * splash activity and fetch a typed system service from the app service.
 */
package com.melbelio.entities;

import android.app.NotificationChannel;
import android.content.ComponentName;
import android.content.Intent;
import com.melbelio.activities.SplashScreenActivity;
import com.melbelio.services.AppService;

public final class GpsAlarm$$ExternalSyntheticApiModelOutline0
{
    public static NotificationChannel m(String id, CharSequence charsequence, int importance)
    {
        return new NotificationChannel(id, charsequence, importance);
    }

    public static ComponentName m(SplashScreenActivity activity, Intent intent)
    {
        // Returns whatever startForegroundService reports for the started service component.
        return activity.startForegroundService(intent);
    }

    public static Object m(AppService appservice, Class serviceClass)
    {
        return appservice.getSystemService(serviceClass);
    }

    public static void m()
    {
    }
}
