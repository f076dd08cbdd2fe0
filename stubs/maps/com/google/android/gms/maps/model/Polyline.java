/* Stand-in for Google Maps SDK's Polyline (the real renderer can't run under Robolectric): keeps what the app gives it. */
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

import java.util.ArrayList;
import java.util.List;

/** Made by GoogleMap.addPolyline; remove takes it out of GoogleMap.polylines. */
public final class Polyline {
    private final GoogleMap map;
    public final List<LatLng> points;
    public final int color;

    public Polyline(GoogleMap map, PolylineOptions o) {
        this.map = map;
        points = new ArrayList<>(o.points);
        color = o.color;
    }

    public void remove() { map.polylines.remove(this); }
}
