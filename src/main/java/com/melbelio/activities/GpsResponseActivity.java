/*
 * Lists the GPS commands stored in the local GpsDatabase in a RecyclerView with pull-to-refresh.
 * onResume and onRefresh both call loadData, which observes the DAO's command list and copies each
 * emission into the items list the adapter was built on. A delete click removes the command
 * through db.execute, then posts an adapter refresh back through the RecyclerView. onCreate also
 * parses an optional JSON "data" extra before setting up the toolbar and list.
 */
package com.melbelio.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melbelio.adapters.AdapterGpsResponse;
import com.melbelio.databinding.ActivityGpsResponseBinding;
import com.melbelio.db.GpsDatabase;
import com.melbelio.gpscommand.GpsCommand;
import com.melbelio.utils.Tools;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class GpsResponseActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {
    public static final String PARAM_DATA="data";
    private ActivityGpsResponseBinding binding;
    private GpsDatabase db;
    /**
     * The same list object is handed to the adapter; loadData clears and refills it in place
     * instead of assigning a new list, then notifies the adapter.
     */
    private List<GpsCommand> items =new ArrayList<>();
    private AdapterGpsResponse adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGpsResponseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        db =GpsDatabase.getInstance(getApplicationContext());
        if(getIntent() != null && getIntent().getExtras() != null){
            String data = getIntent().getExtras().getString(PARAM_DATA,"");
            if(!data.equals("")){
                new JsonParser().parse(data).getAsJsonObject();
            }
        }
        initToolbar();
        initComponent();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the screen, so commands stored while the user was away
        // appear.
        loadData();
    }

    void loadData(){
        items.clear();
        // A new observer bound to this activity's lifecycle is added on each call, so after
        // several resumes or refreshes each change reaches several observers, and each one refills
        // the list the same way.
        db.getGpsCommandDao().getCommands().observe(GpsResponseActivity.this, new Observer<List<GpsCommand>>() {
            @Override
            public void onChanged(List<GpsCommand> gpsResponses) {
                // The refresh spinner stops on any emission, even a null one, so a pull-to-refresh
                // never spins forever once data arrives.
                binding.swipeLayout.setRefreshing(false);
                if(gpsResponses == null) return;
                // The list is cleared again here because the observer fires later and repeatedly,
                // whenever the stored commands change.
                items.clear();
                for(GpsCommand resp:gpsResponses)
                {
                    items.add(resp);
                }
                adapter.notifyDataSetChanged();
                binding.rvResponse.invalidate();
            }
        });
    }

    private void initToolbar() {
        setSupportActionBar(binding.toolbar);
        // Safe to dereference only because setSupportActionBar was called just before with the
        // binding's toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Command Response");
        Tools.systemBarLollipop(GpsResponseActivity.this);
    }

    private void initComponent(){
        adapter =new AdapterGpsResponse(getApplicationContext(),items);
        adapter.setOnItemClickListener(new AdapterGpsResponse.OnItemClickListener() {
            @Override
            public void onItemClick(View view, GpsCommand obj, int pos) {

            }

            @Override
            public void onDeleteClick(GpsCommand response) {
                if(response == null) return;
                // The delete is handed to db.execute rather than run here. The adapter refresh is
                // posted through the RecyclerView so it runs on the UI thread.
                db.execute(new Runnable() {
                    @Override
                    public void run() {
                        db.getGpsCommandDao().delete(response);
                        binding.rvResponse.post(new Runnable() {
                            @Override
                            public void run() {
                                adapter.notifyDataSetChanged();
                            }
                        });
                    }
                });
            }

            @Override
            public void onEditClick(GpsCommand response) {

            }
        });
        LinearLayoutManager llm =new LinearLayoutManager(getApplicationContext());
        binding.rvResponse.setLayoutManager(llm);
        binding.rvResponse.setAdapter(adapter);
        // This activity is the refresh listener, so a swipe-down leads to onRefresh and then
        // loadData.
        binding.swipeLayout.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        loadData();
    }


}
