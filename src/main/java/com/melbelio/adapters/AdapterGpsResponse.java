/*
 * Shows sent GPS commands as rows. Each holder wires its click and delete listeners once, and each
 * bind swaps in the command and index those listeners report. The listener is optional and set
 * after construction; with none set, taps do nothing.
 */
package com.melbelio.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melbelio.databinding.ItemGpsResponseBinding;
import com.melbelio.gpscommand.GpsCommand;

import java.util.List;

/**
 * Lists sent GPS commands with their responses. The list passed in is kept by reference, so the
 * caller refills it and calls notifyDataSetChanged.
 */
public class AdapterGpsResponse extends RecyclerView.Adapter<AdapterGpsResponse.ResponseViewHolder> {

    private List<GpsCommand> items;
    private Context ctx;
    /**
     * May stay null; every click checks it first.
     */
    private OnItemClickListener mOnItemClickListener;

    public AdapterGpsResponse(Context context, List<GpsCommand> items) {
        this.items = items;
        ctx = context;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, GpsCommand obj, int pos);

        void onDeleteClick(GpsCommand response);

        void onEditClick(GpsCommand response);
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    @Override
    public ResponseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ResponseViewHolder(ItemGpsResponseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ResponseViewHolder holder, int position) {
        holder.setData(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ResponseViewHolder extends RecyclerView.ViewHolder {
        ItemGpsResponseBinding binding;
        /**
         * Refreshed by setData on each bind, so a recycled holder reports the row it now shows.
         */
        GpsCommand command;
        /**
         * Index at the last bind, passed to onItemClick as pos.
         */
        int position;

        public ResponseViewHolder(ItemGpsResponseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Listeners are set once here rather than on each bind, and they read command and
            // position when clicked.
            binding.lytParent.setOnClickListener(v -> {
                if (mOnItemClickListener != null) mOnItemClickListener.onItemClick(v, command, position);
            });
            binding.btnDelete.setOnClickListener(v -> {
                if (mOnItemClickListener != null) mOnItemClickListener.onDeleteClick(command);
            });
        }

        public void setData(GpsCommand command, int position) {
            this.command = command;
            this.position = position;
            binding.Nopol.setText(command.nopol);
            // String.valueOf keeps a numeric cmdid from being read by setText as a string resource
            // id.
            binding.tvCmd.setText(String.valueOf(command.cmdid));
            // A command still waiting for a reply shows its sent_date; once answered,
            // response_date takes its place.
            binding.tvDate.setText(command.response_date != null ? command.response_date : command.sent_date);
            binding.tvMsg.setText(command.msg);
            binding.tvResponse.setText(command.response);
        }
    }
}
