/* Stand-in for Google Maps SDK's OnMapsSdkInitializedCallback (the real renderer can't run under Robolectric): keeps what the app gives it. */
package com.google.android.gms.maps;

public interface OnMapsSdkInitializedCallback {
    void onMapsSdkInitialized(MapsInitializer.Renderer renderer);
}
