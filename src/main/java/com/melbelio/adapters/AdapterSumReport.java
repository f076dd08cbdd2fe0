/*
 * Binds a list of ReportSummary segments into rows showing start and stop time, start address,
 * duration, and a status badge coloured by the segment's state. State 3 is shown as MOVE with
 * distance, state 1 as PARK, and any other value as STOP, each with its own colours. Row taps pass
 * the bound summary to an OnItemClickListener when one is set. updateData and setData both replace
 * the list by reference and redraw every row.
 */
package com.melbelio.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.melbelio.R;
import com.melbelio.databinding.ItemSumReportBinding;
import com.melbelio.entities.GpsPosition;
import com.melbelio.entities.ReportSummary;

import java.util.ArrayList;
import java.util.List;

public class AdapterSumReport extends RecyclerView.Adapter<AdapterSumReport.GpsViewHolder> {

    private OnItemClickListener mOnItemClickListener;
    private List<ReportSummary> items = new ArrayList<>();
    /**
     * Context used to load the drawables and colours for each row's badge and its duration and
     * distance backgrounds.
     */
    private Context ctx;

    public AdapterSumReport(Context context, List<ReportSummary> items) {
        this.items = items;
        ctx = context;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateData(List<ReportSummary> gpsPosition) {
        this.items = gpsPosition;
        notifyDataSetChanged();
    }

    @Override
    public GpsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSumReportBinding binding = ItemSumReportBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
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

    /**
     * Same effect as updateData: keeps the given list by reference and redraws every row.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<ReportSummary> gpsPositions) {
        this.items = gpsPositions;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(ReportSummary gpsPosition);
    }

    public interface OnMoreButtonClickListener {
        void onItemClick(View view, GpsPosition obj, MenuItem item);
    }

    class GpsViewHolder extends RecyclerView.ViewHolder {
        ReportSummary reportSummary;
        ItemSumReportBinding binding;
        /**
         * Values compared in setData: 3 takes the MOVE branch, 1 the PARK branch, and every other
         * value, 2 or anything else, falls to the STOP branch.
         */
        private static Integer STATE_MOVE = 3;
        private static Integer STATE_STOP = 2;
        private static Integer STATE_PARK = 1;


        public GpsViewHolder(ItemSumReportBinding itemGpsDataBinding) {
            super(itemGpsDataBinding.getRoot());
            binding = itemGpsDataBinding;
            itemGpsDataBinding.getRoot().setOnClickListener(view -> {
                if (mOnItemClickListener != null) {
                    // reportSummary is the object last given to setData, so a tap reports the
                    // row's current data.
                    mOnItemClickListener.onItemClick(reportSummary);
                }
            });
        }

        @SuppressLint({"DefaultLocale", "SetTextI18n"})
        public void setData(ReportSummary reportSummary) {
            try {
                this.reportSummary = reportSummary;
                binding.tvDate.setText("Start:" + this.reportSummary.start_date);
                binding.tvDate2.setText("Stop:" + this.reportSummary.stop_date);
                binding.tvAddress.setText(this.reportSummary.start_address);
                // Every branch sets tvDist and tvDuration visibility explicitly because holders
                // are recycled; a holder that showed a MOVE row with distance must hide it when
                // rebound to PARK or STOP.
                if(this.reportSummary.state == STATE_MOVE){
                    binding.tvDuration.setVisibility(View.VISIBLE);
                    binding.tvDuration.setBackground(ContextCompat.getDrawable(ctx, R.drawable.bg_rounded_green));
                    binding.tvDuration.setText("Durasi:" + this.reportSummary.duration);
                    binding.tvDist.setVisibility(View.VISIBLE);
                    binding.tvDist.setBackground(ContextCompat.getDrawable(ctx, R.drawable.bg_rounded_green));
                    // %.0f rounds the distance to a whole number in the default locale, so a
                    // distance of 12.6 shows as "Jarak:13Km".
                    binding.tvDist.setText(String.format("Jarak:%.0fKm", this.reportSummary.distance));
                    binding.btnStatus.setText("MOVE");
                    binding.btnStatus.setBackground(ContextCompat.getDrawable(ctx, R.drawable.circle_green));
                    binding.btnStatus.setTextColor(ContextCompat.getColor(ctx, R.color.green_300));
                }else if(this.reportSummary.state == STATE_PARK){
                    binding.tvDist.setVisibility(View.GONE);
                    binding.tvDuration.setVisibility(View.VISIBLE);
                    binding.tvDuration.setText("Durasi:" + this.reportSummary.duration);
                    binding.tvDuration.setBackground(ContextCompat.getDrawable(ctx, R.drawable.bg_rounded_red));
                    binding.btnStatus.setText("PARK");
                    binding.btnStatus.setBackground(ContextCompat.getDrawable(ctx, R.drawable.circle_red));
                    binding.btnStatus.setTextColor(ContextCompat.getColor(ctx, R.color.colorAccentDark));
                }else{
                    binding.tvDist.setVisibility(View.GONE);
                    binding.tvDuration.setVisibility(View.VISIBLE);
                    binding.tvDuration.setText("Durasi:" + this.reportSummary.duration);
                    binding.tvDuration.setBackground(ContextCompat.getDrawable(ctx, R.drawable.bg_rounded_orange));
                    binding.btnStatus.setText("STOP");
                    binding.btnStatus.setBackground(ContextCompat.getDrawable(ctx, R.drawable.circle_orange));
                    binding.btnStatus.setTextColor(ContextCompat.getColor(ctx, R.color.car_stop));
                }

            } catch (Exception ex) {
                // Any exception while binding is only printed; views set before it keep their new
                // values and later ones keep what the recycled holder showed before.
                ex.printStackTrace();
            }
        }
    }
}
