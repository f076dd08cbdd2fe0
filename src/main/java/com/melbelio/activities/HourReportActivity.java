/*
 * Lets the user pick a vehicle and a date-time range, downloads an hour report for it and lists
 * the returned tracks with ON and OFF totals. The vehicle comes either as JSON in the "data" extra
 * or from SelectGpsActivity through the result launcher. The from and to buttons hold the range as
 * text, starting at today 00:00 to 23:59, and the date dialogs overwrite it. The download button
 * passes that text and vehicle.id to HourReport.doDownload. The report callback is posted to the
 * main-thread handler, which swaps the adapter data and shows the ON/OFF row.
 */
package com.melbelio.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melbelio.adapters.AdapterHourReport;
import com.melbelio.databinding.ActivityHourReportBinding;
import com.melbelio.dialogs.DialogDateTimeFragment;
import com.melbelio.entities.HourReportTrack;
import com.melbelio.entities.Vehicle;
import com.melbelio.reports.HourReport;
import com.melbelio.utils.Tools;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapsSdkInitializedCallback;
import com.google.gson.GsonBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HourReportActivity extends AppCompatActivity implements OnMapsSdkInitializedCallback {
    public static final String TAG = "HourReportActivity";
    AdapterHourReport adapterHourReport;
    ActivityHourReportBinding binding;
    HourReport hourReport;
    List<HourReportTrack> items;
    DialogDateTimeFragment selectDateFragment;

    /**
     * Assigned only in the download click, from the button texts sent with that request.
     */
    String from = "",to = "";
    Vehicle vehicle = null;

    /**
     * Date-only pattern; the time part is added as literal text (" 00:00", " 23:59") when the
     * default range is built.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * The report callback body is posted through this handler, so the adapter and views are
     * touched only on the main thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = inflateBinding();
        setContentView(binding.getRoot());

        Tools.systemBarLollipop(this);


        // The default range covers the whole current day, for example the formatted date followed
        // by " 00:00" and " 23:59".
        binding.btnFrom.setText(simpleDateFormat.format(Calendar.getInstance().getTime())+" 00:00");
        binding.btnTo.setText(simpleDateFormat.format(Calendar.getInstance().getTime())+" 23:59");


        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            try {
                String data = bundle.getString("data");
                // A missing or malformed extra either throws or yields null, and reaching
                // vehicle.nopol then throws; the catch only prints it. vehicle may then be null,
                // and the download button does nothing until a unit is picked.
                vehicle = new GsonBuilder().create().fromJson(data, Vehicle.class);
                binding.btnUnit.setText(vehicle.nopol);
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        items = new ArrayList<>();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapterHourReport = new AdapterHourReport(this, items);
        binding.recyclerView.setAdapter(adapterHourReport);

        hourReport = new HourReport(getApplicationContext());
        // Of the callback values, only success, message, on, off and data are used here. On
        // success with null data, the list is only re-notified. On failure, the message is only
        // logged.
        hourReport.callback = (success, message, on, off, total_distance, total_min, data) -> this.handler.post(() -> {
            Log.d(TAG, "Download report Finish");
            if (success) {
                if (data != null) {
                    Log.d(TAG, "Download report succes, total=>" + data.size());
                    items = data;
                    adapterHourReport.setData(data);

                    binding.lyOnOff.setVisibility(View.VISIBLE);
                    binding.btnOn.setText("ON:"+on);
                    binding.btnOff.setText("OFF:"+off);
                }
                adapterHourReport.notifyDataSetChanged();
            } else {
                Log.d(TAG, message);
            }
        });

        binding.btnDownload.setOnClickListener(v->{
            if (vehicle == null) return;
            // Hides the previous ON/OFF totals while a new report is pending; the success callback
            // shows the row again.
            binding.lyOnOff.setVisibility(View.GONE);
            items = new ArrayList<>();
            adapterHourReport.notifyDataSetChanged();

            from = binding.btnFrom.getText().toString();
            to = binding.btnTo.getText().toString();
            // The range goes out exactly as shown on the buttons: the default "yyyy-MM-dd HH:mm"
            // text or whatever string the dialog returned.
            hourReport.doDownload(vehicle.id, from, to);

        });

        binding.btnUnit.setOnClickListener(v -> {
            Log.d(TAG, "PIlih Unit");
            Intent i = new Intent(getApplicationContext(), SelectGpsActivity.class);
            i.putExtra("source","hourreport");
            // The pick comes back through someActivityResultLauncher, which fills or creates
            // vehicle.
            someActivityResultLauncher.launch(i);

        });


        binding.btnFrom.setOnClickListener(v->{
            // A new dialog is made on each click and kept in the shared selectDateFragment field.
            // The callbacks dismiss whichever dialog was opened last, whether it was opened by the
            // from button or the to button.
            selectDateFragment = new DialogDateTimeFragment(new DialogDateTimeFragment.DateCallback() {
                @Override
                public void onDateSelected(String date) {
                    binding.btnFrom.setText(date);
                    binding.btnFrom.setTag(date);
                    selectDateFragment.dismiss();
                }

                @Override
                public void onCancel() {
                    selectDateFragment.dismiss();
                }
            }, "from");
            selectDateFragment.show(getSupportFragmentManager(), "");
        });

        binding.btnTo.setOnClickListener(v -> {
            selectDateFragment = new DialogDateTimeFragment(new DialogDateTimeFragment.DateCallback() {
                @Override
                public void onDateSelected(String date) {
                    binding.btnTo.setText(date);
                    binding.btnTo.setTag(date);
                    selectDateFragment.dismiss();
                }

                @Override
                public void onCancel() {
                    selectDateFragment.dismiss();
                }
            }, "to");
            selectDateFragment.show(getSupportFragmentManager(), "selectDate");
        });


    }

    /** HourReportBbmActivity shows the same views in its own layout. */
    protected ActivityHourReportBinding inflateBinding() {
        // onCreate calls this before setContentView and reaches every view through the returned
        // binding.
        return ActivityHourReportBinding.inflate(getLayoutInflater());
    }

    /**
     * Registered as a field initializer, so registration happens before the activity is started,
     * as the Activity Result API requires.
     */
    ActivityResultLauncher<Intent> someActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            try {
                // A null result intent or null extras throws here and is swallowed by the catch,
                // leaving the current vehicle unchanged.
                Bundle bundle = result.getData().getExtras();
                // These keys match SelectGpsActivity.PARAM_ID and PARAM_NOPOL. The "object_type"
                // extra is not read here. Opened from the home menu, there is no vehicle yet.
                if (vehicle == null) vehicle = new Vehicle();
                // getInt yields 0 when the key is missing.
                vehicle.id = bundle.getInt("id");
                vehicle.nopol = bundle.getString("nopol");
                binding.btnUnit.setText(vehicle.nopol);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    });

    @Override
    public void onMapsSdkInitialized(MapsInitializer.Renderer renderer) {
        // Only logs which renderer the Maps SDK chose; any other value logs nothing.
        switch (renderer) {
            case LATEST:
                Log.d("MapsDemo", "The latest version of the renderer is used.");
                break;
            case LEGACY:
                Log.d("MapsDemo", "The legacy version of the renderer is used.");
                break;
        }
    }

}
