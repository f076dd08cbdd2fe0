/* Stand-in for Google Maps SDK's LatLng (the real renderer can't run under Robolectric): keeps what the app gives it. */
package com.google.android.gms.maps.model;

public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
