/*
 * Shows a list of SettingsAlarm rows, each with its alarm text and an on/off switch, and narrows
 * that list either by a mode (enabled only, disabled only, all) or by a case-insensitive text
 * search. Both doFilterAlarm and search set FILTER_MODE first and then run an android Filter. That
 * Filter's background pass reads the mode, and its publish step swaps filtered and redraws the
 * list. origin holds the full list and filtered the shown one; binding, item count and clicks all
 * work from filtered. An EventListener receives row taps, switch changes and the start and end of
 * a filter run, and the adapter can also place a phone call through the hosting Activity.
 */
package com.melbelio.adapters;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.melbelio.databinding.ItemSettingAlarmBinding;
import com.melbelio.entities.SettingsAlarm;

import java.util.ArrayList;
import java.util.List;

public class AdapterSettingAlarm extends RecyclerView.Adapter<AdapterSettingAlarm.DataViewHolder> implements Filterable {

    private static final String TAG = "SettingsAlarm";

    public static final int FILTER_MODE_SEARCH = 0;
    public static final int FILTER_MODE_ON = 1;
    public static final int FILTER_MODE_OFF = 2;
    public static final int FILTER_MODE_ALL = 3;
    public static final int FILTER_SERVICE = 4;
    public static final int FILTER_RENT = 5;
    public static final int FILTER_MOVE = 6;
    /**
     * Read by performFiltering when the background pass actually runs, so the mode that applies is
     * the one set last before that pass starts.
     */
    private int FILTER_MODE = FILTER_MODE_SEARCH;
    /**
     * origin and filtered start as the same list object given to the constructor or updateData;
     * only a filter pass other than ALL or an empty SEARCH replaces filtered with a new list.
     */
    private List<SettingsAlarm> origin = new ArrayList<>();
    private List<SettingsAlarm> filtered = new ArrayList<>();
    private Activity activity;
    EventListener eventListener = null;

    Handler handler = new Handler(Looper.getMainLooper());
    private int REQUEST_PERMISSION = 10009;


    @SuppressLint("NotifyDataSetChanged")
    public AdapterSettingAlarm(Activity activity, List<SettingsAlarm> settingsAlarm) {
        origin = new ArrayList<>();
        filtered = new ArrayList<>();
        // Both fields keep the caller's list itself, not a copy, so clear() empties the caller's
        // list and later changes the caller makes show here after the next notify.
        this.origin = settingsAlarm;
        this.filtered = settingsAlarm;
        this.activity = activity;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateData(List<SettingsAlarm> settingsAlarm) {
        // Resets filtered to the full new list, so any active filter or search is dropped until
        // the next filter run; FILTER_MODE keeps its previous value.
        this.origin = settingsAlarm;
        this.filtered = settingsAlarm;
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void doFilterAlarm(int x) {
        // onBeginFilter fires only from this method, while onFinishFilter fires after every
        // publish, including runs started by search, so a listener can see a finish without a
        // matching begin.
        if (eventListener != null) eventListener.onBeginFilter();
        FILTER_MODE = x;
        // ON and OFF keep the enabled or disabled rows. Every other mode falls to the substring
        // branch with "", which keeps every row.
        getFilter().filter("");
    }


    @SuppressLint("NotifyDataSetChanged")
    public void search(CharSequence s) {
        // Forcing SEARCH mode means an empty query restores the full list and any other query
        // matches alarm text, whatever mode doFilterAlarm set earlier.
        FILTER_MODE = FILTER_MODE_SEARCH;
        getFilter().filter(s);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void clear() {
        // Before any filter run origin and filtered are one list, so the second clear works on an
        // already empty list; after a filter pass filtered is a separate result list and both get
        // emptied.
        origin.clear();
        filtered.clear();
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public DataViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSettingAlarmBinding binding = ItemSettingAlarmBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DataViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DataViewHolder holder, int position) {
        // position indexes filtered, the list whose size getItemCount reports, not origin.
        holder.setData(filtered.get(position));
    }

    @Override
    public int getItemCount() {
        return filtered.size();
    }

    @Override
    public Filter getFilter() {
        // A new Filter is built on each call; performFiltering runs on a worker thread and
        // publishResults is posted back to the thread that created the Filter, normally the main
        // thread.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String searchString = charSequence.toString();
                List<SettingsAlarm> temp = new ArrayList<>();
                // Only ALL, or an empty search in SEARCH mode, returns origin unchanged. ON and OFF
                // keep the enabled or disabled rows. Every other case keeps rows whose alarm text
                // contains the search string, ignoring case.
                if ((searchString.isEmpty() && FILTER_MODE == FILTER_MODE_SEARCH) || FILTER_MODE == FILTER_MODE_ALL) {
                    Log.d(TAG, "FILTER_MODE_SEARCH=>" + searchString);
                    temp = origin;
                } else if (FILTER_MODE == FILTER_MODE_ON || FILTER_MODE == FILTER_MODE_OFF) {
                    for (SettingsAlarm row : origin) {
                        // Compares enabled with whether the mode is ON, so ON keeps rows with
                        // enabled true and OFF keeps rows with enabled false; rows true, false,
                        // true give two rows for ON and one for OFF.
                        if (row.enabled == (FILTER_MODE == FILTER_MODE_ON)) {
                            temp.add(row);
                        }
                    }
                } else {
                    for (SettingsAlarm row : origin) {
                        if ((row.alarm.toLowerCase().contains(searchString.toLowerCase()))) {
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
                // filtered becomes either origin itself (ALL or empty search) or a fresh list, and
                // getItemCount and onBindViewHolder read it after this notify.
                filtered = (ArrayList<SettingsAlarm>) filterResults.values;
                notifyDataSetChanged();
                if(eventListener!=null) eventListener.onFinishFilter();

            }
        };
    }

    /**
     * Below API 23 only a toast is shown. Without CALL_PHONE granted it requests the permission
     * with REQUEST_PERMISSION and places no call, so the call must be started again after the
     * grant; with the permission it starts ACTION_CALL for "tel:" plus number.
     */
    public void makeCall(String number) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            Toast.makeText(activity.getApplicationContext(), "HP Belum Support", Toast.LENGTH_LONG).show();
        } else {
            try {
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + number));
                if (ActivityCompat.checkSelfPermission(activity.getApplicationContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    System.out.println("Call not allowed");
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_PERMISSION);
                } else {
                    activity.startActivity(intent);
                }
            } catch (ActivityNotFoundException activityException) {
                // startActivity throws this when no installed app handles ACTION_CALL; the user
                // gets a short toast instead of a crash.
                Toast.makeText(activity.getApplicationContext(), "Call failed, please try again later!", Toast.LENGTH_SHORT).show();
            }

        }
    }

    public class DataViewHolder extends RecyclerView.ViewHolder {

        public SettingsAlarm settingsAlarm ;
        private boolean accColorGreen = true;
        private boolean lyParkVisible = true;
        private boolean lyStopVisible = false;
        public ItemSettingAlarmBinding binding;
        public DataViewHolder(ItemSettingAlarmBinding itemSettingAlarmBinding) {
            super(itemSettingAlarmBinding.getRoot());
            binding = itemSettingAlarmBinding;
                            // Reads settingsAlarm at tap time, so the listener gets the row last
                            // bound by setData; pos is always passed as 0.
                            itemSettingAlarmBinding.getRoot().setOnClickListener(view -> {
                                if (eventListener != null) {
                                    eventListener.onItemClick(view,settingsAlarm, 0);
                                }
                            });
            itemSettingAlarmBinding.switchButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(eventListener!=null){
                        // Writes the switch state into the bound SettingsAlarm object, the same
                        // object held in origin, so a later ON or OFF filter sees the new value;
                        // with no listener the switch toggles on screen but enabled stays
                        // unchanged.
                        settingsAlarm.enabled=itemSettingAlarmBinding.switchButton.isChecked();
                        eventListener.OnUpdate(settingsAlarm);
                    }
                }
            });


        }
        public void setData(SettingsAlarm settingsAlarm) {
            this.settingsAlarm = settingsAlarm;
            try {
                binding.Alarm.setText(settingsAlarm.alarm);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // setChecked does not fire the switch's OnClickListener, so binding a row never calls
            // OnUpdate; only a user tap does.
            binding.switchButton.setChecked(settingsAlarm.enabled);
        }
    }



    /**
     * Changes the mode without running a filter; it applies on the next filter run, though
     * search() sets the mode back to SEARCH.
     */
    public void changeFilterMode(int mode) {
        FILTER_MODE = mode;
    }



    @SuppressLint("NotifyDataSetChanged")
    public void setEvent(final EventListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * onItemClick comes from a tap on the row body and OnUpdate from a tap on its switch after
     * enabled is written; every call site skips a null listener, so setting one is optional.
     */
    public interface EventListener {

        void onItemClick(View view, SettingsAlarm settingsAlarm, int pos);
        void OnUpdate(SettingsAlarm settingsAlarm);
        void onBeginFilter();
        void onFinishFilter();
    }
}
