/*
 * Checks and requests fine location permission for a context, and looks up whether the GPS
 * provider is enabled.
 */
package com.melbelio.helper;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class LocationHelper {

    private Context context;
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 1;

    public LocationHelper(Context context) {
        this.context = context;
    }

    /**
     * Only fine location counts; a grant of coarse location alone gives false.
     */
    public boolean checkLocationPermission() {
        int permissionState = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
        if (permissionState == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The context must be an Activity, or the cast throws ClassCastException. The result comes
     * back to that Activity under request code 1.
     */
    public void requestLocationPermission() {
        ActivityCompat.requestPermissions((Activity) context,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                LOCATION_PERMISSION_REQUEST_CODE);
    }

    public void enableLocation() {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
