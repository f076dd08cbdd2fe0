/* Stand-in for Google Maps SDK's OnMapReadyCallback (the real renderer can't run under Robolectric): keeps what the app gives it. */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
