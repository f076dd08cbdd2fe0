/* Stand-in for Google Maps SDK's BitmapDescriptor (the real renderer can't run under Robolectric): keeps what the app gives it. */
package com.google.android.gms.maps.model;

/** Holds what it was made from: a drawable resource id (Integer) or a Bitmap. */
public final class BitmapDescriptor {
    public final Object source;

    BitmapDescriptor(Object source) {
        this.source = source;
    }
}
