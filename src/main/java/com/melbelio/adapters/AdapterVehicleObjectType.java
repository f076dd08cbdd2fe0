/*
 * Binds a list of VehicleObjectType entries into rows that show each entry's descr text and report
 * a tapped row's entry to an OnItemClickListener. The list is held by reference; updateData and
 * setData both swap it and redraw every row.
 */
package com.melbelio.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melbelio.databinding.ItemObjectTypeBinding;
import com.melbelio.entities.GpsPosition;
import com.melbelio.entities.VehicleObjectType;

import java.util.ArrayList;
import java.util.List;

public class AdapterVehicleObjectType extends RecyclerView.Adapter<AdapterVehicleObjectType.GpsViewHolder> {

    private OnItemClickListener mOnItemClickListener;
    private List<VehicleObjectType> items = new ArrayList<>();
    private Context ctx;

    /**
     * items must not be null, since getItemCount reads its size directly.
     */
    public AdapterVehicleObjectType(Context context, List<VehicleObjectType> items) {
        this.items = items;
        ctx = context;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateData(List<VehicleObjectType> vehicleObjectType) {
        this.items = vehicleObjectType;
        notifyDataSetChanged();
    }

    @Override
    public GpsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemObjectTypeBinding binding = ItemObjectTypeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new GpsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(GpsViewHolder holder, int position) {
        holder.setData(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<VehicleObjectType> gpsPositions) {
        this.items = gpsPositions;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(VehicleObjectType data);
    }

    public interface OnMoreButtonClickListener {
        void onItemClick(View view, GpsPosition obj, MenuItem item);
    }

    class GpsViewHolder extends RecyclerView.ViewHolder {
        VehicleObjectType data;
        ItemObjectTypeBinding binding;


        public GpsViewHolder(ItemObjectTypeBinding itemGpsDataBinding) {
            super(itemGpsDataBinding.getRoot());
            binding = itemGpsDataBinding;
            // Reads data at tap time, so the listener gets the entry from the latest setData; with
            // no listener set, taps do nothing.
            itemGpsDataBinding.getRoot().setOnClickListener(view -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(data);
                }
            });
        }

        @SuppressLint({"DefaultLocale", "SetTextI18n"})
        public void setData(VehicleObjectType reportSummary) {
            try {
                // data is assigned before setText, so even if setting the text throws, taps on
                // this row still report the new entry.
                this.data = reportSummary;
                binding.tvDescr.setText(data.descr);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
