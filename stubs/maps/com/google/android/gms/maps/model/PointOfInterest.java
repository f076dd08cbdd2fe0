/* Stand-in for Google Maps SDK's PointOfInterest (the real renderer can't run under Robolectric): keeps what the app gives it. */
package com.google.android.gms.maps.model;

public final class PointOfInterest {
    public final String name;

    public PointOfInterest(String name) {
        this.name = name;
    }
}
