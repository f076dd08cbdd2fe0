/*
 * Extends the hour report with fuel figures: the download button sends the vehicle id, the chosen
 * dates, a price per litre and litres per engine hour through hourReport.doDownloadHourFuel, and
 * hourReport.callback fills the inherited list and the ON/OFF, litre and cost totals.
 */
package com.melbelio.activities;

import com.melbelio.R;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.melbelio.databinding.ActivityHourReportBinding;
import com.melbelio.entities.Vehicle;

import java.util.ArrayList;

/**
 * Hour report with fuel use and cost, from a price per litre and litres per engine hour. The
 * vehicle comes from the "vh_d" and "nopol" extras (GpsMenuFragment) or the SelectGpsActivity
 * result; dates and the vehicle picker are HourReportActivity's.
 */
public class HourReportBbmActivity extends HourReportActivity {
    public static final String TAG = "HourReportBbmActivity";

    @Override
    protected ActivityHourReportBinding inflateBinding() {
        // bind() needs this layout to hold every view id the shared binding expects, or it throws.
        return ActivityHourReportBinding.bind(getLayoutInflater().inflate(R.layout.activity_hour_report_bbm, null));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        vehicle = new Vehicle();
        // Missing extras give id 0 and a null nopol, which leaves the unit button blank.
        vehicle.id = getIntent().getIntExtra("vh_d", 0);
        vehicle.nopol = getIntent().getStringExtra("nopol");
        binding.btnUnit.setText(vehicle.nopol);

        // Posting to handler keeps the view changes on its thread, whatever thread runs the
        // callback.
        hourReport.callback = (success, message, on, off, totalLiter, totalPrice, data) -> handler.post(() -> {
            if (success && data != null) {
                adapterHourReport.setData(data);
                binding.lyOnOff.setVisibility(View.VISIBLE);
                binding.btnOn.setText("ON:" + on);
                binding.btnOff.setText("OFF:" + off);
                ((Button) findViewById(R.id.btnTotalLiter)).setText("BBM:" + totalLiter + " L");
                ((Button) findViewById(R.id.btnTotalPrice)).setText("Biaya:" + totalPrice);
            } else {
                Log.d(TAG, String.valueOf(message));
            }
        });

        binding.btnDownload.setOnClickListener(v -> {
            int price, literPerHour;
            // Both fields must hold whole numbers: "15000" and "3" pass, while an empty field or
            // "2.5" shows a toast and sends nothing.
            try {
                price = Integer.parseInt(((EditText) findViewById(R.id.etHargaPerliter)).getText().toString());
                literPerHour = Integer.parseInt(((EditText) findViewById(R.id.etPerliter)).getText().toString());
            } catch (NumberFormatException e) {
                Toast.makeText(this, "Isi harga per liter dan liter per jam", Toast.LENGTH_SHORT).show();
                return;
            }
            // Old totals and rows are cleared first so they never stay on screen beside a new
            // range's result.
            binding.lyOnOff.setVisibility(View.GONE);
            adapterHourReport.setData(new ArrayList<>());
            hourReport.doDownloadHourFuel(vehicle.id, binding.btnFrom.getText().toString(),
                    binding.btnTo.getText().toString(), price, literPerHour);
        });
    }
}
