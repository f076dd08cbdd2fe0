/*
 * Shows a list of vehicles and narrows it by a case-insensitive substring match on nopol. Each row
 * shows the nopol text and a green or red circle taken from the GPS online flag. The adapter keeps
 * two references: origin holds the full list as last supplied, and filtered holds the list the
 * rows are drawn from; both start as the same object. Narrowing runs either synchronously through
 * filter(String) or through the android Filter from getFilter, which computes on a worker thread
 * and swaps filtered on the main thread. Row clicks go to the AdapterCallback given to the
 * constructor.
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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.melbelio.R;
import com.melbelio.databinding.ItemGpsBinding;
import com.melbelio.entities.Vehicle;

import java.util.ArrayList;
import java.util.List;

public class AdapterListGps extends RecyclerView.Adapter<AdapterListGps.GpsViewHolder> implements Filterable {
    public static final String TAG = "AdapterListGps";
    /**
     * Rows shown; onBindViewHolder and getItemCount read this list, not origin.
     */
    private List<Vehicle> filtered;
    private List<Vehicle> origin = new ArrayList<Vehicle>();
    private AdapterCallback callback;
    private Context ctx;


    public AdapterListGps(Context ctx, List<Vehicle> origin, AdapterCallback callback) {
        List<Vehicle> temp = new ArrayList<>();
        this.callback = callback;
        // Both fields hold the caller's list object itself, not a copy.
        this.origin = origin;
        this.filtered = origin;
        this.ctx = ctx;
    }

    /**
     * Replaces both lists with the given one and redraws every row, so any narrowing in effect is
     * dropped.
     */
    public void updateData(List<Vehicle> gpss) {
        this.filtered = gpss;
        this.origin = gpss;
        this.notifyDataSetChanged();
    }

    /**
     * Runs on the calling thread, unlike getFilter. Example: query "Ab" becomes "ab", which keeps
     * a vehicle whose nopol is "XAB 12" and drops one with "XA 12"; an empty query copies all of
     * origin. A null query, or a vehicle with a null nopol, throws.
     */
    public void filter(String query) {
        // filtered may be the same list as origin, so start from a fresh list
        filtered = new ArrayList<>();
        if (query.isEmpty()) {
            filtered.addAll(origin);
        } else {
            query = query.toLowerCase();
            for (Vehicle item : origin) {
                if (item.nopol.toLowerCase().contains(query)) {
                    filtered.add(item);
                }
            }
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // performFiltering runs off the main thread, so it only reads origin and builds a
                // list of its own.
                String query = charSequence.toString().toLowerCase();
                List<Vehicle> filterTxt = new ArrayList<>();
                if (query.isEmpty()) {
                    // An empty query hands back origin itself, so after publishing, filtered and
                    // origin are again one object.
                    filterTxt = origin;
                } else {
                    for (Vehicle data : origin) {
                        String comparingData = data.nopol.toLowerCase();
                        if (comparingData.indexOf(query) > -1) {
                            Log.d(TAG, comparingData + "=>Contain " + query);
                            filterTxt.add(data);
                        }
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = filterTxt;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // publishResults runs on the main thread, so the swap and the redraw happen there.
                filtered = (ArrayList<Vehicle>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }


    /**
     * Has the same effect as updateData.
     */
    public void setData(List<Vehicle> gpss) {
        this.filtered = gpss;
        this.origin = gpss;
        this.notifyDataSetChanged();
    }

    public interface AdapterCallback {
        void onItemClick(Vehicle v);

        void onEditClick(Vehicle v);

        void onDeleteClick(Vehicle v);

        void onSelectClick(Vehicle v);

    }

    public interface OnMoreButtonClickListener {
        void onItemClick(View view, Vehicle obj, MenuItem item);
    }

    @NonNull
    @Override
    public GpsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final ItemGpsBinding binding = ItemGpsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new GpsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull GpsViewHolder holder, int position) {
        holder.updateUI(filtered.get(position));
    }

    @Override
    public int getItemCount() {
        return filtered.size();
    }

    public class GpsViewHolder extends RecyclerView.ViewHolder {
        private ItemGpsBinding binding;
        /**
         * Despite its name, this field holds the Vehicle bound to this row, not an index.
         */
        private Vehicle position;

        public GpsViewHolder(@NonNull ItemGpsBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
            // Set once per holder; the click reads the field at click time, so a recycled holder
            // reports the vehicle it was last bound to.
            itemView.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onItemClick(GpsViewHolder.this.position);
                }
            });
        }

        public void updateUI(Vehicle position) {
            this.position = position;
            binding.nopol.setText(position.nopol);
            // Only the value 1 gives green; any other value, including 0, gives red.
            int online = position.gps.isOnline();
            if (online == 1) {
                binding.image.setBackground(ContextCompat.getDrawable(ctx,R.drawable.circle_filled_green));
            } else {
                binding.image.setBackground(ContextCompat.getDrawable(ctx,R.drawable.circle_filled_red));
            }
        }

    }
}
