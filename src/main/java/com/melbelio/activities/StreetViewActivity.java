/*
 * Shows a Street View panorama at a vehicle's position, with a map fragment beside it. onCreate
 * reads the position and vehicle details from the extras, then initializes the Maps SDK with the
 * LATEST renderer. initMap runs from the initialization callback. It points the panorama at latLng
 * only on a fresh start, and it makes sure a map fragment exists before requesting the map.
 */
package com.melbelio.activities;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.melbelio.R;
import com.melbelio.databinding.ActivityStreetViewBinding;
import com.melbelio.utils.Tools;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback;
import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.SupportStreetViewPanoramaFragment;
import com.google.android.gms.maps.model.LatLng;

public class StreetViewActivity  extends AppCompatActivity {
    ActivityStreetViewBinding binding;

    String nopol, object_type;
    byte acc;
    float speed, angle;

    boolean isOnline;
    LatLng latLng = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStreetViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Tools.systemBarLollipop2(this);

        Bundle i = getIntent().getExtras();
        nopol = "";

        if(!i.isEmpty()){
            // Missing lat or lng default to 0, so the panorama would open at coordinates 0,0.
            latLng = new LatLng(i.getDouble("lat",0), i.getDouble("lng", 0));
            nopol = i.getString("nopol", "N/A");
            object_type = i.getString("object_type", "car");
            acc = i.getByte("acc",(byte)0);
            speed = i.getFloat("speed", 0);
            angle = i.getFloat("angle", 0);

            object_type = i.getString("object_type", "car");

            // Defaults to true when the extra is absent.
            isOnline = i.getBoolean("isOnline", true);

        }

        // savedInstanceState is captured for initMap, so the panorama position is set only when
        // the activity is not being restored.
        MapsInitializer.initialize(getApplicationContext(), MapsInitializer.Renderer.LATEST, renderer -> initMap(savedInstanceState));


    }


    /**
     * The cast expects a SupportStreetViewPanoramaFragment with id streetviewpanorama in the
     * layout.
     */
    void initMap(@Nullable Bundle bundle){
        ((SupportStreetViewPanoramaFragment)
                getSupportFragmentManager().findFragmentById(R.id.streetviewpanorama))
                .getStreetViewPanoramaAsync(new OnStreetViewPanoramaReadyCallback() {
                    @Override
                    public void onStreetViewPanoramaReady(StreetViewPanorama panorama) {
                        // Only set the position on first start (when there is no saved state).
                        if (bundle == null) {
                            // On a restore, the panorama fragment keeps its own saved view instead
                            // of this position.
                            panorama.setPosition(latLng);
                        }
                    }
                });

        SupportMapFragment mapFragment = (SupportMapFragment)
                getSupportFragmentManager().findFragmentById(R.id.googlemap);
        // Adds a new map fragment only when none was restored. commit is asynchronous, and
        // getMapAsync calls back once the map is ready.
        if (mapFragment == null) {
            mapFragment = SupportMapFragment.newInstance();
            getSupportFragmentManager().beginTransaction().add(R.id.googlemap, mapFragment).commit();
        }
        // The ready callback is empty, so the map shows with default settings and no marker.
        mapFragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(@NonNull GoogleMap googleMap) {
            }
        });
    }
}
