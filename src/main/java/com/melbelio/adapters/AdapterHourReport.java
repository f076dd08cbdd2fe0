/*
 * Draws hour-report periods. setData swaps the list reference and redraws everything, and each
 * holder fills a row from one HourReportTrack, colouring the status badge by whether the period is
 * ON.
 */
package com.melbelio.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.melbelio.R;
import com.melbelio.databinding.ItemHourReportBinding;
import com.melbelio.entities.HourReportTrack;

import java.util.List;

/**
 * One row per ON/OFF period of an hour report. The list passed in is kept by reference.
 */
public class AdapterHourReport extends RecyclerView.Adapter<AdapterHourReport.HourViewHolder> {

    private List<HourReportTrack> items;
    /**
     * Needed to load the badge drawables.
     */
    private Context ctx;

    public AdapterHourReport(Context context, List<HourReportTrack> items) {
        this.items = items;
        ctx = context;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<HourReportTrack> items) {
        this.items = items;
        // Every row is redrawn, since the old and new lists are not compared.
        notifyDataSetChanged();
    }

    @Override
    public HourViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HourViewHolder(ItemHourReportBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(HourViewHolder holder, int position) {
        holder.setData(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class HourViewHolder extends RecyclerView.ViewHolder {
        ItemHourReportBinding binding;

        public HourViewHolder(ItemHourReportBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @SuppressLint("SetTextI18n")
        public void setData(HourReportTrack track) {
            // Case is ignored, so "on" and "ON" both give a green badge; any other status, null
            // included, gives red.
            boolean on = "ON".equalsIgnoreCase(track.status);
            binding.btnStatus.setText(track.status);
            binding.btnStatus.setBackground(ContextCompat.getDrawable(ctx, on ? R.drawable.circle_green : R.drawable.circle_red));
            // Start 08:00 and finish 09:30 show as "08:00 - 09:30"; both values are printed as
            // they arrive.
            binding.tvDate.setText(track.start + " - " + track.finish);
            binding.tvDuration.setText("Durasi:" + track.duration);
            binding.tvPoi.setText(track.poi);
            binding.tvAddress.setText(track.address);
            // Hidden on every bind, so a recycled row never shows a distance.
            binding.tvDist.setVisibility(View.GONE);
        }
    }
}
