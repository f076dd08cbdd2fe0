/* Stand-in for Google Maps SDK's StreetViewPanorama (the real renderer can't run under Robolectric): keeps what the app gives it. */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public class StreetViewPanorama {
    private LatLng position;

    public LatLng getPosition() { return position; }
    public void setPosition(LatLng position) { this.position = position; }
}
