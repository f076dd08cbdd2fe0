/* Stand-in for Google Maps SDK's MapsInitializer (the real renderer can't run under Robolectric): keeps what the app gives it. */
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {
    public enum Renderer { LEGACY, LATEST }

    public static int initialize(Context context, Renderer renderer, OnMapsSdkInitializedCallback callback) {
        callback.onMapsSdkInitialized(renderer);
        return 0;
    }
}
