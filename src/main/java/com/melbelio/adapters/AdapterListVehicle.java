/*
 * Lists vehicles with nopol, IMEI and customer name, and narrows them by a case-insensitive
 * substring match on nopol. origin holds the full list as last supplied, and filtered holds the
 * rows drawn; a null list leaves both empty or makes them empty. Narrowing goes through the
 * android Filter, which computes off the main thread and publishes on it. Row taps and the edit
 * button report to an AdapterEventListener kept in an AtomicReference, which is checked for null
 * before each call.
 */
package com.melbelio.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melbelio.databinding.ItemVehicleBinding;
import com.melbelio.entities.Vehicle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class AdapterListVehicle extends RecyclerView.Adapter<AdapterListVehicle.VehicleViewHolder> implements
        Filterable {
    private static final String TAG = "AdapterListVehicle";
    private List<Vehicle> origin = new ArrayList<>();
    private List<Vehicle> filtered = new ArrayList<>();
    private List<Vehicle> selected;
    /**
     * Kept in an AtomicReference so that setOnItemClickListener can swap it and the click handlers
     * read the latest value; until one is set, clicks reach no listener.
     */
    private AtomicReference<AdapterEventListener> eventListener = new AtomicReference<>(null);
    private Context ctx;
    private int mode;


    /**
     * With a null list, the empty lists from the field initialisers are kept.
     */
    public AdapterListVehicle(Context ctx, List<Vehicle> vehicles) {
        if (vehicles != null) {
            this.origin = vehicles;
            this.filtered = vehicles;
        }
        this.selected = new ArrayList<>();
        this.ctx = ctx;
    }

    public void setOnItemClickListener(final AdapterEventListener aEventInstance) {
        this.eventListener.set(aEventInstance);
    }

    /**
     * A null list becomes two separate empty lists, so counting and binding never meet null; any
     * narrowing in effect is dropped.
     */
    public void updateData(List<Vehicle> users) {
        if (users != null) {
            this.filtered = users;
            this.origin = users;
        } else {
            this.filtered = new ArrayList<>();
            this.origin = new ArrayList<>();
        }
        this.notifyDataSetChanged();
    }

    /**
     * Asynchronous: the rows change when publishResults runs on the main thread.
     */
    public void filter(String query) {
        getFilter().filter(query);
    }

    public interface AdapterEventListener {
        public void onItemClick(View view, Vehicle obj, int position);

        public void onCheckVehicle(Vehicle obj, List<Vehicle> users);

        public void onEditClick(Vehicle obj);

        public void onDeleteClick(Vehicle obj);
    }

    public interface OnMoreButtonClickListener {
        void onItemClick(View view, Vehicle obj, MenuItem item);
    }

    @NonNull
    @Override
    public VehicleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final ItemVehicleBinding binding = ItemVehicleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new VehicleViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull VehicleViewHolder holder, int position) {
        holder.setData(filtered.get(position), position);

    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String filter = charSequence.toString();
                List<Vehicle> result;
                if (filter.isEmpty()) {
                    // An empty query hands back origin itself, which makes filtered and origin one
                    // object again.
                    result = origin;
                } else {
                    List<Vehicle> localFilter = new ArrayList<>();
                    for (Vehicle u : origin) {
                        // Every vehicle needs a non-null nopol, or this line throws. Example:
                        // query "B12" matches nopol "AB123", since both sides are lowercased.
                        if (u.nopol.toLowerCase().contains(filter.toLowerCase())) {
                            localFilter.add(u);
                        }
                    }
                    result = localFilter;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the main thread: replaces the rows and redraws all of them.
                filtered = (ArrayList<Vehicle>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        return filtered.size();
    }

    public void setListviewMode(int mode) {
        this.mode = mode;
    }

    public class VehicleViewHolder extends RecyclerView.ViewHolder {

        private ItemVehicleBinding binding;
        private Vehicle vehicle;
        private int position;

        public VehicleViewHolder(@NonNull ItemVehicleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Both listeners are set once per holder and read vehicle and position at click time,
            // so they act on whatever was last bound.
            binding.getRoot().setOnClickListener(view -> {
                if (null != eventListener.get()) {
                    eventListener.get().onItemClick(view, vehicle, position);
                }
            });
            binding.buttonEdit.setOnClickListener(view -> {
                // Logs the vehicle before the listener check, so this line runs even when no
                // listener is set; it needs a vehicle to have been bound.
                Log.d(TAG, vehicle.toString());
                if (null != eventListener.get()) {
                    eventListener.get().onEditClick(vehicle);
                }
            });
        }

        public void setData(Vehicle d, int position) {
            this.vehicle = d;
            this.position = position;
            binding.etNopol.setText(d.nopol);
            binding.etImei.setText("IMEI:" + d.imei);
            // Example: imei "86123" shows as "IMEI:86123"; a null real_name shows as
            // "Customer:null", because Java string concatenation prints null.
            binding.etUser.setText("Customer:" + d.real_name);
        }
    }

}
