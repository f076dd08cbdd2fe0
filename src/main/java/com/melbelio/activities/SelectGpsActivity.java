/*
 * Shows the vehicles stored in the local GpsDatabase as a searchable, pull-to-refresh list and
 * returns the tapped one to the caller. loadGps clears the list and asks the database for
 * vehicles. When the Netty future succeeds, it posts a main-thread task that appends the vehicles,
 * refreshes the adapter and stops the refresh spinner. Tapping an item calls returnValue, which
 * puts id, nopol and object_type into the result intent with RESULT_OK and finishes. Search text
 * is handed to the adapter's filter on every change and on submit.
 */
package com.melbelio.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Menu;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melbelio.R;
import com.melbelio.adapters.AdapterListGps;
import com.melbelio.databinding.ActivitySelectGpsBinding;
import com.melbelio.db.GpsDatabase;
import com.melbelio.entities.GpsPosition;
import com.melbelio.entities.Vehicle;
import com.melbelio.utils.Tools;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.FutureListener;

import java.util.ArrayList;
import java.util.List;

public class SelectGpsActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener , SearchView.OnQueryTextListener {
    private static final String TAG = "SelectGpsActivity";

    /**
     * Result extra keys; HourReportActivity reads the same literal strings "id" and "nopol".
     */
    public static final String PARAM_NOPOL = "nopol";
    public static final String PARAM_ID = "id";
    public static final String PARAM_MODE = "mode";


    private ActivitySelectGpsBinding binding;

    /**
     * The adapter holds this same list instance, so loads must change it in place (clear and add)
     * rather than replace it.
     */
    private List<Vehicle> vehicles;

    private AdapterListGps adapter;
    private boolean modeSelectGps;
    private String mode;
    private Handler handler = new Handler(Looper.getMainLooper());

    private GpsPosition selectedUser = null;

    GpsDatabase db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySelectGpsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        modeSelectGps = true;
        vehicles = new ArrayList<>();
        // The database singleton is obtained with the application context, so it is not tied to
        // this activity.
        db = GpsDatabase.getInstance(getApplicationContext());

        initToolbar();

        initComponent();

        // Must run after initComponent, because loadGps notifies the adapter created there.
        loadGps();
    }

    private void initToolbar() {
        Toolbar toolbar = binding.toolbar;
        toolbar.setNavigationIcon(R.drawable.ic_menu);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Data GPS");
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        Tools.setSystemBarColor(this);
    }

    private void initComponent() {
        // Replaces the list made in onCreate. This instance is the one handed to the adapter and
        // filled by loadGps.
        vehicles = new ArrayList<>();
        // Only onItemClick acts; the delete, edit and select callbacks are empty here.
        adapter = new AdapterListGps(this, vehicles, new AdapterListGps.AdapterCallback() {
            @Override
            public void onDeleteClick(Vehicle gps) {

            }

            @Override
            public void onEditClick(Vehicle gps) {

            }

            @Override
            public void onItemClick(Vehicle gps) {
                returnValue(gps);
            }

            @Override
            public void onSelectClick(Vehicle gps) {

            }
        });

        LinearLayoutManager llm = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL, false);

        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(llm);
        recyclerView.setAdapter(adapter);

        SwipeRefreshLayout swipeLayout = binding.swipeLayout;
        swipeLayout.setOnRefreshListener(this);
    }

    /**
     * Hands the chosen vehicle back to the caller and closes the list; the caller must check for
     * RESULT_OK.
     */
    void returnValue(Vehicle  gps){
        Intent intent = new Intent();
        intent.putExtra(PARAM_ID, gps.id);
        intent.putExtra(PARAM_NOPOL, gps.nopol);
        intent.putExtra("object_type",gps.object_type);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    void loadGps() {
        // Clearing first keeps a pull-to-refresh from appending a second copy of every vehicle.
        vehicles.clear();
        adapter.notifyDataSetChanged();
        Log.d(TAG,"loadGpsCache");

        Future<List<Vehicle>> f = db.getGetVehicles();
        // The listener can run off the main thread, so all list and view work is posted to the
        // main handler.
        f.addListener(new FutureListener<List<Vehicle>>(){
            @Override
            public void operationComplete(Future<List<Vehicle>> future) throws Exception {
                if(future.isSuccess()){
                    SelectGpsActivity.this.handler.post(() -> {
                        try {
                            // The future is already complete here, so get() returns at once or
                            // throws its failure, which is shown as a toast.
                            for (Vehicle gps: future.get()) {
                                vehicles.add(gps);
                            }

                        }catch (Exception e){
                            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                        }finally {
                            // Runs even if adding fails, so the spinner from a swipe always stops
                            // after a successful load.
                            adapter.notifyDataSetChanged();
                            binding.recyclerView.invalidate();
                            binding.swipeLayout.setRefreshing(false);
                        }
                    });
                }else{
                    // On a failed load the cause is only printed; the list stays empty.
                    future.cause().printStackTrace();
                }
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_user, menu);

        // Expects action_search_user in menu_user to carry a SearchView as its action view.
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search_user).getActionView();
        searchView.setOnQueryTextListener(this);

        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        adapter.filter(query);
        adapter.getFilter().filter(query);
        // Returning false lets the SearchView also perform its default submit handling.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        Log.d(TAG, newText);
        adapter.getFilter().filter(newText);
        return false;
    }

    @Override
    public void onRefresh() {
        // A swipe re-runs the full database load.
        loadGps();
    }


}
