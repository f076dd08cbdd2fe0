package com.melbelio.activities;

import com.melbelio.R;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melbelio.adapters.AdapterHourReport;
import com.melbelio.databinding.ActivityHourReportBinding;
import com.melbelio.dialogs.DialogDateTimeFragment;
import com.melbelio.reports.HourReport;
import com.melbelio.utils.Tools;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Hour report with fuel use and cost, from a price per litre and litres per engine hour. The
 * vehicle comes from the "vh_d" and "nopol" extras (GpsMenuFragment) or the SelectGpsActivity
 * result.
 */
public class HourReportBbmActivity extends AppCompatActivity {
    public static final String TAG = "HourReportBbmActivity";
    AdapterHourReport adapterHourReport;
    ActivityHourReportBinding binding;
    HourReport hourReport;
    DialogDateTimeFragment selectDateFragment;
    int vhId;
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHourReportBinding.bind(getLayoutInflater().inflate(R.layout.activity_hour_report_bbm, null));
        setContentView(binding.getRoot());
        Tools.systemBarLolipop(this);

        binding.btnFrom.setText(simpleDateFormat.format(Calendar.getInstance().getTime()) + " 00:00");
        binding.btnTo.setText(simpleDateFormat.format(Calendar.getInstance().getTime()) + " 23:59");
        vhId = getIntent().getIntExtra("vh_d", 0);
        binding.btnUnit.setText(getIntent().getStringExtra("nopol"));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapterHourReport = new AdapterHourReport(this, new ArrayList<>());
        binding.recyclerView.setAdapter(adapterHourReport);

        hourReport = new HourReport(getApplicationContext());
        hourReport.callback = (success, message, on, off, totalLiter, totalPrice, data) -> handler.post(() -> {
            if (success && data != null) {
                adapterHourReport.setData(data);
                binding.lyOnOff.setVisibility(View.VISIBLE);
                binding.btnOn.setText("ON:" + on);
                binding.btnOff.setText("OFF:" + off);
                ((android.widget.Button) findViewById(R.id.btnTotalLiter)).setText("BBM:" + totalLiter + " L");
                ((android.widget.Button) findViewById(R.id.btnTotalPrice)).setText("Biaya:" + totalPrice);
            } else {
                Log.d(TAG, String.valueOf(message));
            }
        });

        binding.btnDownload.setOnClickListener(v -> {
            int price, literPerHour;
            try {
                price = Integer.parseInt(((android.widget.EditText) findViewById(R.id.etHargaPerliter)).getText().toString());
                literPerHour = Integer.parseInt(((android.widget.EditText) findViewById(R.id.etPerliter)).getText().toString());
            } catch (NumberFormatException e) {
                Toast.makeText(this, "Isi harga per liter dan liter per jam", Toast.LENGTH_SHORT).show();
                return;
            }
            binding.lyOnOff.setVisibility(View.GONE);
            adapterHourReport.setData(new ArrayList<>());
            hourReport.doDownloadHourFuel(vhId, binding.btnFrom.getText().toString(),
                    binding.btnTo.getText().toString(), price, literPerHour);
        });

        binding.btnUnit.setOnClickListener(v -> {
            Intent i = new Intent(getApplicationContext(), SelectGpsActivity.class);
            i.putExtra("source", "hourreport");
            selectGpsLauncher.launch(i);
        });

        binding.btnFrom.setOnClickListener(v -> {
            selectDateFragment = new DialogDateTimeFragment(new DialogDateTimeFragment.DateCallback() {
                @Override
                public void onDateSelected(String date) {
                    binding.btnFrom.setText(date);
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

    ActivityResultLauncher<Intent> selectGpsLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            vhId = result.getData().getIntExtra(SelectGpsActivity.PARAM_ID, 0);
            binding.btnUnit.setText(result.getData().getStringExtra(SelectGpsActivity.PARAM_NOPOL));
        }
    });
}
