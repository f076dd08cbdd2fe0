/*
 * Shows a fixed list of GPS menu entries, each row with a title and a description, and reports a
 * tap on a row with its entry and index. Rows and the item count both read origin, which the
 * constructor and updateData point at the caller's list. The tap goes to the callback set through
 * setOnItemClickListener and is dropped while none is set.
 */
package com.melbelio.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melbelio.databinding.ItemMenuGpsBinding;
import com.melbelio.model.MenuGpsModel;

import java.util.ArrayList;
import java.util.List;

public class AdapterMenuGps extends RecyclerView.Adapter<AdapterMenuGps.UserViewHolder> {
    private List<MenuGpsModel> filtered;
    private List<MenuGpsModel> origin = new ArrayList<MenuGpsModel>();
    private Context ctx;
    private boolean modeSelectUser;
    private adapterCallback callback;


    /**
     * modeSelectUser stores selectMode; the list is kept by reference.
     */
    public AdapterMenuGps(Context ctx, ArrayList<MenuGpsModel> users, boolean selectMode) {
        List<MenuGpsModel> temp = new ArrayList<>();
        this.modeSelectUser = selectMode;
        this.origin = users;
        this.filtered = users;
        this.ctx = ctx;
    }

    /**
     * Points both lists at the new one and redraws every row.
     */
    public void updateData(List<MenuGpsModel> users) {
        this.filtered = users;
        this.origin = users;
        this.notifyDataSetChanged();
    }

    public interface adapterCallback {
        public void onItemClick(View view, MenuGpsModel menu, int position);
    }

    public interface OnMoreButtonClickListener {
        void onItemClick(View view, MenuGpsModel obj, MenuItem item);
    }

    @NonNull
    @Override
    public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final ItemMenuGpsBinding binding = ItemMenuGpsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new UserViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull UserViewHolder holder, int position) {
        // Binding and getItemCount both read origin, so every bound position lies within the list
        // that was counted.
        holder.setData(origin.get(position),position);
    }

    @Override
    public int getItemCount() {
        return origin.size();
    }

    public void filter(String newText) {
    }


    public class UserViewHolder extends RecyclerView.ViewHolder {
        private MenuGpsModel menu;
        private int position;
        private ItemMenuGpsBinding binding;

        public UserViewHolder(@NonNull ItemMenuGpsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Set once per holder; the tap reads menu and position as of the last setData, so a
            // recycled row reports its current entry.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != callback) {
                        callback.onItemClick(v,menu,position);
                    }
                }
            });
        }

        public void setData(MenuGpsModel menu, int position) {
            this.menu = menu;
            this.position = position;
            binding.titleMenu.setText(menu.menu);
            binding.descrMenu.setText(menu.descr);
        }

    }

    public void setOnItemClickListener(final adapterCallback aCallback) {
         this.callback = aCallback;
    }
}
