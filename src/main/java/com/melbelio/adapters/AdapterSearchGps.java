/*
 * Shows GPS search results in a RecyclerView, one row per result with its plate, IMEI and phone,
 * and reports taps through OnItemClickListener. The list given to the constructor, updateData or
 * setData is kept as is, and every refresh redraws all rows.
 */
package com.melbelio.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melbelio.databinding.ItemSearchGpsBinding;
import com.melbelio.entities.GpsSearchResult;

import java.util.ArrayList;
import java.util.List;

public class AdapterSearchGps extends RecyclerView.Adapter<AdapterSearchGps.GpsViewHolder> {

    /**
     * Held by reference. updateData and setData both replace it and redraw in the same way.
     */
    private List<GpsSearchResult> items = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    private Context ctx;

    public void updateData(List<GpsSearchResult> results) {
        items = results;
        notifyDataSetChanged();
    }


    class GpsViewHolder extends RecyclerView.ViewHolder {
        /**
         * The last result bound to this row. The click listener, set once in the constructor,
         * sends this value, so a recycled row reports its current result.
         */
        GpsSearchResult data;
        ItemSearchGpsBinding binding;

        public GpsViewHolder(ItemSearchGpsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.getRoot().setOnClickListener(view -> {
                if (mOnItemClickListener != null)
                    mOnItemClickListener.onItemClick(data);
            });

        }


        /**
         * Each field gets a fixed prefix, so an imei of 123 shows "IMEI:123". A null result throws
         * inside the try and is caught, and the row's earlier text stays.
         */
        public void setData(GpsSearchResult gpsSearchResult) {
            try {
                data = gpsSearchResult;
                binding.Nopol.setText("Nopol:" + gpsSearchResult.nopol);
                binding.tvImei.setText("IMEI:" + gpsSearchResult.imei);
                binding.tvPhone.setText("Phone:" + gpsSearchResult.phone);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(GpsSearchResult item);
    }

    public interface OnMoreButtonClickListener {
        void onItemClick(View view, GpsSearchResult gpsSearchResult, MenuItem item);
    }

    public void setData(List<GpsSearchResult> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;

    }

    // Provide a suitable constructor (depends on the kind of dataset)
    public AdapterSearchGps(Context context, List<GpsSearchResult> items) {
        this.items = new ArrayList<>();
        this.items = items;
        this.ctx = context;

    }

    // Create new views (invoked by the layout manager)
    @Override
    public GpsViewHolder onCreateViewHolder(ViewGroup parent,
                                            int viewType) {
        // create a new view
        ItemSearchGpsBinding binding = ItemSearchGpsBinding.inflate(
                LayoutInflater.from(parent.getContext())
                , parent, false);
        return new GpsViewHolder(binding);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(GpsViewHolder holder, final int position) {
        // The position indexes items directly, since this adapter has no separate filtered list.
        holder.setData(items.get(position));

    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // items must be non-null here, because a null list passed to the constructor or updateData
        // makes this call throw.
        return items.size();
    }


}
