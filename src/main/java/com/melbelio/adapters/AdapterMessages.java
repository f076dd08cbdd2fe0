/*
 * Lists messages showing sender, date, category and text, with a delete button on each row, and
 * narrows them by a case-insensitive substring search on the message text. origin holds the full
 * list and filtered the rows drawn; both start as the caller's list object. The FILTER_MODE field,
 * set by search or changeFilterMode, decides in performFiltering which messages pass.
 * publishResults tells the AdapterEventListener when a filter pass is done, and deletes go to the
 * same listener.
 */
package com.melbelio.adapters;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melbelio.databinding.ItemMessageBinding;
import com.melbelio.entities.Message;

import java.util.ArrayList;
import java.util.List;

public class AdapterMessages extends RecyclerView.Adapter<AdapterMessages.MessagesViewHolder> implements Filterable {
    public static final int FILTER_MODE_ON = 1;
    public static final int FILTER_MODE_OFF = 2;
    public static final int FILTER_MODE_ALL = 3;
    public static final int FILTER_MODE_SEARCH = 0;
    public static final int FILTER_SERVICE = 4;
    public static final int FILTER_RENT = 5;
    public static final int FILTER_MOVE = 6;
    /**
     * Read at each filter pass; search forces FILTER_MODE_SEARCH, while changeFilterMode sets any
     * value without checking it.
     */
    private int FILTER_MODE = FILTER_MODE_SEARCH;
    private static final String TAG = "AdapterMessages";
    private List<Message> origin = new ArrayList<Message>();
    private List<Message> filtered = new ArrayList<Message>();
    private Activity activity;
    private AdapterEventListener adapterEventListener = null;
    Handler handler = new Handler(Looper.getMainLooper());
    private int REQUEST_PERMISSION = 10009;

    public AdapterMessages(Activity activity, List<Message> messages) {
        origin = new ArrayList<Message>();
        // The fresh list from the line above is dropped at once; origin and filtered both become
        // the caller's list.
        origin = messages;
        filtered = messages;
        this.activity = activity;
    }

    public void updateData(List<Message> messages) {
        origin = messages;
        filtered = messages;
        this.notifyDataSetChanged();
    }

    /**
     * Switches to search mode, then starts an asynchronous filter pass; the rows update when
     * publishResults runs.
     */
    public void search(CharSequence stringSequence) {
        FILTER_MODE = FILTER_MODE_SEARCH;
        getFilter().filter(stringSequence);
    }

    /**
     * Empties the list objects themselves. These are the caller's list until a filter pass
     * replaces filtered, so the caller's list is emptied too.
     */
    public void clear() {
        origin.clear();
        filtered.clear();
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MessagesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final ItemMessageBinding binding = ItemMessageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MessagesViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MessagesViewHolder holder, int xx) {
        Message message = filtered.get(xx);
        // Stamps each message with its index among the shown rows, so index refers to filtered,
        // not origin, and can change after each filter pass.
        message.index = xx;
        holder.setData(message);
    }

    @Override
    public int getItemCount() {
        return filtered.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String query = charSequence.toString();
                List<Message> filterTxt = new ArrayList<>();
                // && binds tighter than ||, so this branch takes an empty query in search mode, or
                // any query in FILTER_MODE_ALL, and returns origin itself. Example: mode ALL with
                // query "x" still returns every message.
                if (query.isEmpty() && FILTER_MODE == FILTER_MODE_SEARCH || FILTER_MODE == FILTER_MODE_ALL) {
                    Log.d(TAG, "FILTER_MODE_SEARCH=>" + query);
                    filterTxt = origin;
                } else if (FILTER_MODE == FILTER_MODE_SEARCH) {
                    Log.d(TAG, "FILTER_MODE_SEARCH=>" + query);
                    for (Message data : origin) {
                        if (data.message.toLowerCase().contains(query.toLowerCase())) {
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
                filtered = (ArrayList<Message>) filterResults.values;
                notifyDataSetChanged();
                // Called after the redraw, so the listener already sees the new item count.
                if (adapterEventListener != null) {
                    adapterEventListener.onFinishFilter();
                }
            }

        };
    }


    public void changeFilterMode(int FILTER_MODE) {
        this.FILTER_MODE = FILTER_MODE;
    }


    public class MessagesViewHolder extends RecyclerView.ViewHolder {
        public ItemMessageBinding binding;
        public Message message;

        public MessagesViewHolder(@NonNull ItemMessageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Set once per holder; it reads message at click time, so the delete reports the
            // message last bound to this row.
            binding.btnDelete.setOnClickListener(view -> {
                if (adapterEventListener != null) {
                    adapterEventListener.onDelete(message);
                }
            });
        }

        public void setData(Message message) {
            this.message = message;
            // Each field is set in its own try, so a failure on one still lets the others be
            // filled.
            try {
                binding.msgSender.setText(message.sender);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            try {
                binding.msgDate.setText(message.date);
            } catch (Exception ec) {
                ec.printStackTrace();
            }

            try {
                binding.msgCategory.setText(message.category);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            try {
                binding.msgContent.setText(message.message);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public void setupEventListener(final AdapterEventListener adapter) {
        this.adapterEventListener = adapter;
    }

    public interface AdapterEventListener {
        public void onItemClick(View view, Message obj, int position);

        public void onBeginFilter();

        public void onFinishFilter();

        public void onDelete(Message obj);
    }
}
