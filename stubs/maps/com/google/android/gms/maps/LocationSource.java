/* Stand-in for Google Maps SDK's LocationSource (the real renderer can't run under Robolectric): keeps what the app gives it. */
package com.google.android.gms.maps;

public interface LocationSource {
    interface OnLocationChangedListener {
        void onLocationChanged(android.location.Location location);
    }

    void activate(OnLocationChangedListener listener);

    void deactivate();
}
