/*
 * Full-screen dialog for picking a vehicle: it shows vehicles from GpsDatabase, filters them by
 * search text, and hands the tapped vehicle to DialogSelectVehicleEvent. Loading happens in two
 * stages. _loadPositionsFromDatabase reads stored vehicles; when that fails or finds none,
 * downloadPositionFromServer fetches them remotely. Both stages finish on the RecyclerView's
 * thread via post and stop the swipe spinner. Pull-to-refresh restarts at the local stage.
 */
package com.melbelio.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melbelio.adapters.AdapterListVehicle;
import com.melbelio.databinding.DialogSelectVehicleBinding;
import com.melbelio.db.GpsDatabase;
import com.melbelio.entities.Vehicle;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.FutureListener;
import io.netty.util.concurrent.Promise;

import java.util.ArrayList;
import java.util.List;

public class DialogSelectVehicle extends Dialog {
    private static final String TAG = "DialogSelectVehicle";
    private AdapterListVehicle adapterListVehicle;

    /**
     * Receives the tapped vehicle; the dialog does not dismiss itself.
     */
    public interface DialogSelectVehicleEvent{
        void onSelect(Vehicle vehicle );
    }
    private DialogSelectVehicleEvent event;
    public DialogSelectVehicle(@NonNull Context context, DialogSelectVehicleEvent event) {
        super(context);
        this.event= event;
        // db is assigned before init() because init() ends by starting the load.
        db= GpsDatabase.getInstance(context);
        init();
    }

    private void init() {
        binding= DialogSelectVehicleBinding.inflate(getLayoutInflater());
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(binding.getRoot());

        // A refresh goes through the local stage first, so a server download happens only when the
        // database read fails or returns no vehicles.
        binding.swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                _loadPositionsFromDatabase();
            }
        });

        // vehicles is already an empty list here, because field initializers run before the
        // constructor body.
        adapterListVehicle = new AdapterListVehicle(getContext(), vehicles);
        adapterListVehicle.setOnItemClickListener(new AdapterListVehicle.AdapterEventListener() {
            @Override
            public void onCheckVehicle(Vehicle vehicle, List<Vehicle> vehicles) {

            }

            @Override
            public void onEditClick(Vehicle vehicle) {

            }

            @Override
            public void onDeleteClick(Vehicle vehicle) {

            }

            @Override
            public void onItemClick(View view, Vehicle vehicle, int pos) {
                // A null event means taps are ignored.
                if(event!=null){
                    event.onSelect(vehicle);
                }
            }
        });
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each text change refilters with the complete current text.
                adapterListVehicle.filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.recycleViewGps.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycleViewGps.setAdapter(adapterListVehicle);
        Window window = getWindow();
        // getWindow() may return null, so the full-screen size is applied only when a window
        // exists.
        if(window!=null){
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        _loadPositionsFromDatabase();
    }

    /**
     * Replacing the adapter leaves the search box still filtering adapterListVehicle.
     */
    public void setAdapter(RecyclerView.Adapter adapter){
        binding.recycleViewGps.setAdapter(adapter);
    }
    public void setLayoutManager(RecyclerView.LayoutManager manager){
        binding.recycleViewGps.setLayoutManager(manager);
    }
    // Show listeners are not registered, only logged.
    @Override
    public void setOnShowListener(@Nullable OnShowListener listener) {
        Log.d(TAG, "setOnShowListener");
    }

    private List<Vehicle> vehicles= new ArrayList<>();
    DialogSelectVehicleBinding binding;
    private GpsDatabase db;

    // Loads vehicles from the local database; falls back to the server when none are stored.
    private void _loadPositionsFromDatabase() {
        final Promise<ArrayList<Vehicle>> promise = db.getGetVehicles();
        promise.addListener(new FutureListener<ArrayList<Vehicle>>() {
            @Override
            public void operationComplete(Future<ArrayList<Vehicle>> future) throws Exception {
                // post moves the handling onto the main thread, since the listener may run
                // elsewhere.
                binding.recycleViewGps.post(() -> {
                    // Every path that does not return falls through to the server download:
                    // failure, null, a list of size 0, or an exception from get().
                    if (future.isSuccess()) {
                        try {
                            ArrayList<Vehicle> vehicle = future.get();
                            if (vehicle != null && vehicle.size() > 0) {
                                adapterListVehicle.updateData(vehicle);
                                adapterListVehicle.notifyDataSetChanged();
                                // The spinner is cleared only on this early-return path, because
                                // the fallback download below keeps it running until it finishes.
                                binding.swipeLayout.setRefreshing(false);
                                return;
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    downloadPositionFromServer();
                });
            }
        });
    }

    /**
     * Callable directly as well as from the local fallback; either way the spinner stays on until
     * the download completes.
     */
    public void downloadPositionFromServer(){
        Log.d(TAG, "downloadGpsPosition");
        // Turns the spinner on when the call didn't start from a swipe; skipping it when already
        // refreshing avoids restarting the animation.
        if(!binding.swipeLayout.isRefreshing()){
            binding.swipeLayout.setRefreshing(true);
        }
        final Promise<List<Vehicle>> promise = db.downloadPositions();
        promise.addListener(new FutureListener<List<Vehicle>>() {
            @Override
            public void operationComplete(Future<List<Vehicle>> future) throws Exception {
                // Results are posted to the main thread before they touch the adapter or the
                // spinner.
                binding.recycleViewGps.post(() -> {
                    if(future.isSuccess()){
                        try {
                            List<Vehicle> vehicles= future.get();
                            adapterListVehicle.updateData(vehicles);
                        }
                        catch (Exception ex){
                            ex.printStackTrace();
                        }
                    }
                    // Runs whether the download succeeded or failed; on failure the list keeps its
                    // previous contents.
                    binding.swipeLayout.setRefreshing(false);
                });
            }
        });

    }
}
