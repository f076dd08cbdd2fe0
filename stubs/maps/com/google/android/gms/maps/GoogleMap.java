/* Stand-in for Google Maps SDK's GoogleMap (the real renderer can't run under Robolectric): keeps what the app gives it. */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PointOfInterest;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    public interface OnMarkerClickListener { boolean onMarkerClick(Marker marker); }
    public interface OnMapClickListener { void onMapClick(LatLng point); }
    public interface OnPoiClickListener { void onPoiClick(PointOfInterest poi); }
    public interface OnMyLocationButtonClickListener { boolean onMyLocationButtonClick(); }

    /**
     * Every added marker and polyline is kept in these public lists, which the real GoogleMap does
     * not expose.
     */
    public final List<Marker> markers = new ArrayList<>();
    public final List<Polyline> polylines = new ArrayList<>();
    public OnMarkerClickListener markerClickListener;
    public OnMapClickListener mapClickListener;
    public OnPoiClickListener poiClickListener;
    public OnMyLocationButtonClickListener myLocationButtonClickListener;
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2);
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocation, buildings, indoor, traffic;

    public Marker addMarker(MarkerOptions options) {
        Marker m = new Marker(this, options);
        markers.add(m);
        return m;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline p = new Polyline(this, options);
        polylines.add(p);
        return p;
    }

    public void moveCamera(CameraUpdate u) {
        camera = new CameraPosition(u.target != null ? u.target : camera.target, Float.isNaN(u.zoom) ? camera.zoom : u.zoom);
    }

    /**
     * Here the camera jumps at once, like moveCamera, while the real map animates the move over
     * time.
     */
    public void animateCamera(CameraUpdate u) { moveCamera(u); }
    public CameraPosition getCameraPosition() { return camera; }
    public UiSettings getUiSettings() { return uiSettings; }
    public int getMapType() { return mapType; }
    public void setMapType(int type) { mapType = type; }
    public boolean isMyLocationEnabled() { return myLocation; }
    /**
     * No location permission check here, while the real map throws SecurityException without one.
     */
    public void setMyLocationEnabled(boolean on) { myLocation = on; }
    public boolean isBuildingsEnabled() { return buildings; }
    public void setBuildingsEnabled(boolean on) { buildings = on; }
    public boolean isIndoorEnabled() { return indoor; }
    public void setIndoorEnabled(boolean on) { indoor = on; }
    public boolean isTrafficEnabled() { return traffic; }
    public void setTrafficEnabled(boolean on) { traffic = on; }
    /**
     * Padding is ignored here, while the real map shifts its controls and camera centre by it.
     */
    public void setPadding(int left, int top, int right, int bottom) { }
    public void setOnMarkerClickListener(OnMarkerClickListener l) { markerClickListener = l; }
    public void setOnMapClickListener(OnMapClickListener l) { mapClickListener = l; }
    public void setOnPoiClickListener(OnPoiClickListener l) { poiClickListener = l; }
    public void setOnMyLocationButtonClickListener(OnMyLocationButtonClickListener l) { myLocationButtonClickListener = l; }
}
