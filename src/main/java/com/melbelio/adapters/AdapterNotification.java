/*
 * Shows a list of notifications in a RecyclerView and narrows it by title as the user types. Two
 * lists are kept: notifications is the full set and filtered is what the rows show. The
 * constructor and setData point both fields at the same list, and the Filter replaces only
 * filtered. Each row's holder keeps the notification it last bound, so a tap can hand that object
 * to the listener registered with setOnItemClickListener.
 */
package com.melbelio.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.melbelio.databinding.ItemNotificationBinding;
import com.melbelio.entities.MyNotification;

import java.util.ArrayList;
import java.util.List;

public class AdapterNotification extends RecyclerView.Adapter<AdapterNotification.NotificationViewHolder> implements Filterable {

    private static final String TAG = "AdapterNotification";
    /**
     * Full list that the filter searches. It is held by reference, not copied.
     */
    private List<MyNotification> notifications = new ArrayList<>();
    /**
     * Rows currently displayed. getItemCount and onBindViewHolder read only this list, so row
     * positions refer to it rather than to notifications.
     */
    private List<MyNotification> filtered = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    private Context ctx;

    public void setData(List<MyNotification> notifications) {

        // Both fields get the same list, which clears any active filter until the next filter
        // call.
        this.notifications = notifications;
        this.filtered = notifications;
        notifyDataSetChanged();
    }

    // The NotificationViewHolder class holds the reference to Binding
    public class NotificationViewHolder extends RecyclerView.ViewHolder {

        public ItemNotificationBinding binding;
        /**
         * Updated on every bind, so the click listener created once in the constructor always
         * reports the item the recycled row shows now.
         */
        public MyNotification notification;

        public NotificationViewHolder(ItemNotificationBinding v) {
            super(v.getRoot());
            binding= v;
            v.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The index argument is always 0 here, not the row position, so receivers must
                    // use the notification itself. Nothing happens while no listener is set.
                    if (mOnItemClickListener != null) mOnItemClickListener.onItemClick(view, notification, 0);
                }
            });
        }

        public void setData(MyNotification item) {
            try {
                Log.d(TAG, "title=>" + item.title);

                notification = item;
                binding.title.setText(item.title);
                binding.content.setText(item.content);
                binding.date.setText(item.date);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    public interface OnItemClickListener {
        void onEdit(MyNotification notification);

        void onDetil(MyNotification notification);

        void onDelete(MyNotification notification);

        void onItemClick(View view, MyNotification notification, int i);
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;

    }

    // Provide a suitable constructor (depends on the kind of dataset)
    public AdapterNotification(Context context, List<MyNotification> positions) {
        this.notifications = new ArrayList<>();
        this.filtered = new ArrayList<>();
        this.notifications = positions;
        this.filtered = positions;
        this.ctx = context;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public NotificationViewHolder onCreateViewHolder(ViewGroup parent,
                                                int viewType) {
        // create a new view
        ItemNotificationBinding binding = ItemNotificationBinding.inflate(
                LayoutInflater.from(parent.getContext())
                , parent, false);
        return new NotificationViewHolder(binding);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(NotificationViewHolder holder, final int position) {

        // A null entry is logged and skipped, and the holder's views stay as they were.
        MyNotification act = this.filtered.get(position);
        if (act != null) {
            Log.d(TAG, "set data to holder");
            holder.setData(act);
        } else {
            Log.d(TAG, "Error set data to holder");
        }


    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return this.filtered.size();

    }


    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Matching is a case-insensitive substring test on title only. For example, query
                // "Pay" keeps "Payment due" and "repay", but not a notification whose text matches
                // only in content.
                String charString = charSequence.toString();
                List<MyNotification> result;
                if (charString.isEmpty()) {
                    // An empty query restores the whole list, as the same object rather than a
                    // copy.
                    result = notifications;
                } else {
                    List<MyNotification> filteredList = new ArrayList<>();
                    for (MyNotification positionGps : notifications) {
                        if (positionGps.title.toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(positionGps);
                        }
                    }

                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the UI thread after performFiltering finishes in the background.
                // Swapping the list and then notifying redraws all rows.
                filtered = (ArrayList<MyNotification>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

}
