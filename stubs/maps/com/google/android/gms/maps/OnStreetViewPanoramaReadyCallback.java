/* Stand-in for Google Maps SDK's OnStreetViewPanoramaReadyCallback (the real renderer can't run under Robolectric): keeps what the app gives it. */
package com.google.android.gms.maps;

public interface OnStreetViewPanoramaReadyCallback {
    void onStreetViewPanoramaReady(StreetViewPanorama panorama);
}
