/*
 * Lets the user choose begin and end dates for a vehicle, then registers a share with the server
 * through addShareLocation("add", ...). On a SUCCESS reply, it builds a link from the server
 * address and the returned token and offers the link through the system share sheet. Both date
 * buttons open dialogs with the same listener, and isBegin decides which field receives the date.
 * Each pick recomputes the duration and shows the save button only when the end date is after the
 * begin date. Picking a date or saving hides the link and the share button until the next success.
 */
package com.melbelio.activities;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.melbelio.Utils;
import com.melbelio.connection.API;
import com.melbelio.connection.APIFactory;
import com.melbelio.connection.callbacks.CallbackStatus;
import com.melbelio.databinding.ActivitySharingPositionBinding;
import com.melbelio.model.ServerInfo;
import com.melbelio.utils.Tools;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SharingPositionActivity extends AppCompatActivity {

    ActivitySharingPositionBinding binding;

    /**
     * A single calendar serves both pickers, so each dialog opens at the last picked date.
     */
    Calendar myCalendar;
    /**
     * Set by the date button before its dialog opens; the shared listener reads it to choose the
     * target field.
     */
    boolean isBegin = false;

    /**
     * Day-only format, so durations are whole days: dates one day apart differ by 86400 seconds.
     */
    SimpleDateFormat sdf ;

    String nopol, uuid;
    Integer vh_id;

    API api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySharingPositionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Tools.systemBarLollipop2(this);

        myCalendar = Calendar.getInstance();

        sdf = new SimpleDateFormat("yyyy-MM-dd");
        api = APIFactory.getInstance(getApplicationContext());
        if(getIntent() != null ) {
            Bundle intent = getIntent().getExtras();
            // Vehicle id is read under the key "vh_d"; getInt yields 0 if the key is missing.
            vh_id = intent.getInt("vh_d");
            uuid = intent.getString("uuid");
            nopol = intent.getString("nopol");
        }

        binding.btnSelectBeginDate.setOnClickListener(v -> {
            isBegin = true;
            binding.btnShare.setVisibility(View.GONE);
            binding.tvUrl.setVisibility(View.GONE);
            new DatePickerDialog(this, listener, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                    myCalendar.get(Calendar.DAY_OF_MONTH)).show();
        });

        binding.btnSelectEndDate.setOnClickListener(v -> {
            isBegin = false;

            binding.btnShare.setVisibility(View.GONE);
            binding.tvUrl.setVisibility(View.GONE);

            new DatePickerDialog(this, listener, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                    myCalendar.get(Calendar.DAY_OF_MONTH)).show();
        });

        binding.btnShare.setOnClickListener(v->{
            shareLocation();
        });

        binding.btnSave.setOnClickListener(v -> {
            binding.tvUrl.setVisibility(View.GONE);
            binding.btnShare.setVisibility(View.GONE);
            if(getValue()){
                // Sends both field texts unchanged, in yyyy-MM-dd form as written by the date
                // listener.
                api.addShareLocation("add", vh_id,binding.etMulai.getText().toString(), binding.etSelesai.getText().toString()).enqueue(new Callback<CallbackStatus>() {
                    @Override
                    public void onResponse(Call<CallbackStatus> call, Response<CallbackStatus> response) {
                        if (response.isSuccessful()) {
                            // The body is assumed non-null for any successful HTTP response.
                            if (response.body().code.equals("SUCCESS")) {
                                String token = response.body().token;
                                // For a token "abc", the link is the server's httpServer value
                                // followed by "/api/share.php?token=abc".
                                String url = ServerInfo.getInstance(getApplicationContext()).httpServer+"/api/share.php?token="+token;
                                binding.tvUrl.setText(url);
                                binding.tvUrl.setVisibility(View.VISIBLE);
                                binding.btnShare.setVisibility(View.VISIBLE);
                                // Save stays hidden until a new date pick runs calculateDuration
                                // and shows it again.
                                binding.btnSave.setVisibility(View.GONE);
                            }
                            // Shown for every successful HTTP response, including replies whose
                            // code is not SUCCESS.
                            Toast.makeText(getApplicationContext(), response.body().getMsg(), Toast.LENGTH_LONG).show();
                        }else{
                            Toast.makeText(getApplicationContext(), response.message(), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<CallbackStatus> call, Throwable t) {
                        Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
            }

        });


    }

    DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            // The dialog's month is 0-based, matching Calendar.MONTH, so it is stored unchanged.
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, month);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            if(isBegin){
                binding.etMulai.setText(sdf.format(myCalendar.getTime()));
            }else{
                binding.etSelesai.setText(sdf.format(myCalendar.getTime()));
            }

            // Recomputed on every pick, so save appears or disappears as soon as the range
            // changes.
            calculateDuration();
        }
    };

    private void calculateDuration(){
        try {
            // Parsing throws while either field is still empty, for example after only the first
            // pick. The catch then leaves the save button as it was.
            Date date1 = sdf.parse(binding.etMulai.getText().toString());
            Date date2 = sdf.parse(binding.etSelesai.getText().toString());
            // Difference in seconds; for example, begin one day before end gives 86400, which is
            // formatted by Utils.calcDuration. Zero or a negative value hides save and shows a
            // toast.
            Long calc = (date2.getTime() - date1.getTime()) / 1000;
            if(calc > 0) {
                String s = Utils.calcDuration(calc.intValue());
                binding.tvDuration.setText(s);
                binding.btnSave.setVisibility(View.VISIBLE);
            }else{
                binding.btnSave.setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), "Setting Tanggal Salah", Toast.LENGTH_LONG).show();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void shareLocation(){
        String txt_link = binding.tvUrl.getText().toString();
        Intent share = new Intent(Intent.ACTION_SEND);
        // The subject carries the plate text, and the body is just the link.
        share.setType("text/html");
        share.putExtra(Intent.EXTRA_SUBJECT, "Sharing Live GPS Position => "+nopol);
        share.putExtra(Intent.EXTRA_TEXT, txt_link);

        startActivity(Intent.createChooser(share, "Share via"));
    }


    boolean getValue(){
        boolean result = false;
        Intent i = new Intent();
        try {
            Date date1 = sdf.parse(binding.etMulai.getText().toString());
            Date date2 = sdf.parse(binding.etSelesai.getText().toString());

            // Both dates go into a result intent, which is set with RESULT_OK before the order is
            // checked.
            i.putExtra("begin_date", binding.etMulai.getText().toString());

            i.putExtra("end_date", binding.etSelesai.getText().toString());

            setResult(Activity.RESULT_OK, i);
            // Strictly later: picking the same day for begin and end returns false.
            result = date2.getTime() > date1.getTime();
            if(!result){
                Toast.makeText(getApplicationContext(),"Setting Tanggal Salah", Toast.LENGTH_LONG).show();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }
}
