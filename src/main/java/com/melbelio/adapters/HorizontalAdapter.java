/*
 * Shows VehiclePicture items as rows with a description and an image loaded from each item's
 * takePhotoUri, and filters them by case-insensitive text in descr. origin keeps the full list and
 * filtered the shown one; filter() runs an android Filter whose result replaces filtered and
 * redraws. A null list from the constructor or updateData leaves both as empty lists. Row taps go
 * to an AdapterEventListener with the item and the position it was bound at.
 */
package com.melbelio.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melbelio.databinding.ItemVehiclePictureBinding;
import com.melbelio.model.VehiclePicture;
import com.melbelio.user.User;

import java.util.ArrayList;
import java.util.List;

public class HorizontalAdapter extends RecyclerView.Adapter<HorizontalAdapter.ViewHolder> implements Filterable {
    private Context ctx;

    private List<VehiclePicture> origin = new ArrayList<>();
    private List<VehiclePicture> filtered = new ArrayList<>();
    private List<VehiclePicture> selected;
    private int mode;


    /**
     * With null items both fields keep their initial empty lists, so getItemCount returns 0
     * instead of failing.
     */
    public HorizontalAdapter(Context context, List<VehiclePicture> items) {
        if(items!=null){
            origin=items;
            filtered=items;
        }

        selected = new ArrayList<>();
        ctx = context;
    }



    @SuppressLint("NotifyDataSetChanged")
    public void updateData(List<VehiclePicture> vehiclePictureList) {
        // A null list gives two separate empty lists; a non-null list is shared by origin and
        // filtered, which drops any active filter until filter() runs again.
        if(vehiclePictureList!=null){
            filtered=vehiclePictureList;
            origin=vehiclePictureList;
        }else{
            origin = new ArrayList<>();
            filtered=new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    public void filter(String newText) {
        getFilter().filter(newText);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemVehiclePictureBinding binding = ItemVehiclePictureBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position passed is the index in filtered, not in origin, and the holder keeps it to
        // report on tap.
        holder.setData(filtered.get(position),position);

    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String searchString = charSequence.toString();
                List<VehiclePicture> temp;

                // An empty query returns origin itself, not a copy, so after publish filtered and
                // origin are one list again.
                if (searchString.isEmpty()) {
                    temp = origin;
                } else {
                    temp=new ArrayList<>();
                    for (VehiclePicture row : origin) {
                        // Rows with a null descr never match a non-empty query; the query "Door"
                        // matches descr "front door" because both sides are lower-cased first.
                        if (row.descr != null && (row.descr.toLowerCase().contains(searchString.toLowerCase()))) {
                            temp.add(row);
                        }
                    }
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = temp;
                return filterResults;
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // filtered is set only here, on the main thread, before the notify call.
                filtered = (ArrayList<VehiclePicture>) filterResults.values;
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

    public interface OnMoreButtonClickListener {
        void onItemClick(View view, User obj, MenuItem item);
    }

    public interface AdapterEventListener {
        void onItemClick(View view, VehiclePicture obj, int pos);
        void onDeleteClick(VehiclePicture obj);
        void onCheckUser(VehiclePicture obj, List<VehiclePicture> selected);
        void onEditClick(VehiclePicture poi);
    }

    private AdapterEventListener eventListener;
    public void setOnItemClickListener(final AdapterEventListener eventListener) {
        this.eventListener = eventListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public View lyt_parent;
        private int position;
        public ImageButton more;
        private VehiclePicture poi;
        public TextView group;
        public ImageView image;
        private ItemVehiclePictureBinding binding;

        public ViewHolder(ItemVehiclePictureBinding itemPoiBinding) {
            super(itemPoiBinding.getRoot());
            binding = itemPoiBinding;
            itemPoiBinding.getRoot().setOnClickListener(view -> {
                if (eventListener != null) {
                    // position is the value stored at the last bind, so it is the row's index in
                    // filtered as it was at that time.
                    eventListener.onItemClick(view,poi,position);
                }
            });
        }

        @SuppressLint("SetTextI18n")
        public void setData(VehiclePicture obj,int position) {
            poi = obj;
            this.position = position;
            // A null descr is shown as empty text, which also clears text left from the previous
            // item this recycled holder showed.
            binding.descrVehPicture.setText((obj.descr!=null) ? obj.descr : "");
            binding.vehPicture.setImageURI(obj.takePhotoUri);
        }
    }

}
