/*
 * Feeds device location fixes to a Google Map as its LocationSource and to a listener the caller
 * supplies. The constructor wraps the caller's listener so each fix is stored and then forwarded.
 * activate registers that wrapper for GPS updates and, when present, network updates; deactivate
 * unregisters it. getPosition returns the latest stored fix.
 */
package com.melbelio.gps;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.location.LocationListenerCompat;

import com.google.android.gms.maps.LocationSource;
import com.melbelio.vars;

public class MyLocationProvider implements LocationSource {

    private static final String TAG = "MyLocationProvider";

    private LocationManager locationManager;
    private Activity activity;
    private LocationListener locationListener;
    private String[] permissions={Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * Latest fix from either provider; stays null until the first update arrives.
     */
    private Location location=null;
    /**
     * Set by activate; while it is null, fixes reach only the caller's listener.
     */
    private OnLocationChangedListener onLocationChangedListener;
    public MyLocationProvider(Activity activity,LocationListener locationListener) {
        this.activity = activity;
        // Each fix is kept for getPosition and handed to the map as well as to the caller.
        this.locationListener = (LocationListenerCompat) location -> {
            this.location = location;
            if (onLocationChangedListener != null) onLocationChangedListener.onLocationChanged(location);
            locationListener.onLocationChanged(location);
        };
        locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        Log.d(TAG,"Active");
        this.onLocationChangedListener = onLocationChangedListener;
        LocationProvider provider=locationManager.getProvider(LocationManager.GPS_PROVIDER);
        if (provider != null){
            // Updates need either fine or coarse permission. With neither, permissions are
            // requested and activate returns without registering, so it must be called again after
            // the grant.
            if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity,permissions, vars.REQUEST_PERMISSION_GPS);
                return;
            }else{
                // Minimum interval is 5000 ms and minimum distance is 0 m, so the size of a
                // movement never holds back an update.
                locationManager.requestLocationUpdates(
                        provider.getName(),
                        5000,
                        0,
                        locationListener);
                // Network updates share the same listener, so GPS and network fixes interleave and
                // location holds whichever came last.
                if (locationManager.getProvider(LocationManager.NETWORK_PROVIDER)!=null)
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5000, 0, locationListener);
            }

        }
    }

    @Override
    public void deactivate() {
        // Removing the one wrapper listener stops both GPS and network updates.
        locationManager.removeUpdates(locationListener);
    }
    public Location getPosition(){
        return location;
    }
}
