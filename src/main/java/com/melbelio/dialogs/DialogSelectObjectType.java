/*
 * A full-screen dialog that lists a fixed set of five vehicle object types in a RecyclerView and
 * reports the tapped one through DialogEvent. The constructor stores the event, gets the database
 * instance and calls init. init builds the list, adapter and layout, so the content exists before
 * the dialog is shown.
 */
package com.melbelio.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melbelio.adapters.AdapterVehicleObjectType;
import com.melbelio.databinding.DialogSelectUserBinding;
import com.melbelio.db.GpsDatabase;
import com.melbelio.entities.VehicleObjectType;

import java.util.ArrayList;
import java.util.List;

public class DialogSelectObjectType extends Dialog {
    private static final String TAG = "DialogSelectObjectType";
    DialogSelectUserBinding binding;
    List<VehicleObjectType> items;
    private GpsDatabase db;
    private AdapterVehicleObjectType adapter;
    private DialogEvent event;


    public DialogSelectObjectType(Context context, DialogEvent event) {
        super(context);
        this.event = event;
        db = GpsDatabase.getInstance(context);
        init();

    }
    /**
     * The first argument of each VehicleObjectType is a code and the second its display label; the
     * order here is the display order.
     */
    private void init(){
        items = new ArrayList<>();
        items.add(new VehicleObjectType("car", "Mobil"));
        items.add(new VehicleObjectType("truck", "Truk"));
        items.add(new VehicleObjectType("excavator", "Excavator"));
        items.add(new VehicleObjectType("forklift", "Forklift"));
        items.add(new VehicleObjectType("heavyweight", "Alat Berat Lainnya"));
        binding = DialogSelectUserBinding.inflate(getLayoutInflater());
        // Must come before setContentView, because window features cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(binding.getRoot());
        adapter = new AdapterVehicleObjectType(getContext(), items);
        // Passes the tapped item straight to the event; the dialog is not dismissed here, so
        // closing it is up to the caller.
        adapter.setOnItemClickListener(objectType -> {
            if (event != null){
                event.onSelect(objectType);
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        // Applied after setContentView so the window fills the screen in both directions.
        if (getWindow() != null) getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
    /**
     * Replaces the list adapter, and with it the item-click wiring set up in init.
     */
    public void setAdapter(RecyclerView.Adapter adapter){
        binding.recyclerView.setAdapter(adapter);
    }
    public void setLayoutManager(RecyclerView.LayoutManager layoutManager){
        binding.recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Only logs; the given listener is neither stored nor passed to the superclass.
     */
    @Override
    public void setOnShowListener(DialogInterface.OnShowListener listener) {
        Log.d(TAG, "setOnShowListener");
    }

    /**
     * Implemented by the caller to receive the selected type.
     */
    public interface DialogEvent{
        void onSelect(VehicleObjectType obj);
    }
}
