/* Stand-in for Google Maps SDK's CameraPosition (the real renderer can't run under Robolectric): keeps what the app gives it. */
package com.google.android.gms.maps.model;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
