/*
 * Lets the user create or edit a vehicle service reminder and send it to the server. onCreate
 * reads the intent action to set the mode and title, and pre-fills the vehicle for an add.
 * initComponent wires the buttons for cycling the time unit, picking a vehicle through
 * SelectGpsActivity, picking dates, and saving. save() checks the fields in a fixed order and
 * stops at the first problem with a toast or field error. It then posts every value through the
 * API's saveRemainderService, and on a SUCCESS code it reloads RemainderRepository and closes. The
 * vehicle id and both dates are read from view tags, not from the visible text.
 */
package com.melbelio.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.melbelio.R;
import com.melbelio.connection.APIFactory;
import com.melbelio.connection.callbacks.CallbackStatus;
import com.melbelio.databinding.ActivityEditVehicleRemainderBinding;
import com.melbelio.entities.RemainderService;
import com.melbelio.repositories.RemainderRepository;
import com.melbelio.utils.Tools;
import com.melbelio.vars;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditVehicleRemainder extends AppCompatActivity {
    ActivityEditVehicleRemainderBinding binding;

    /**
     * Static, so it is shared by every instance; it records which picker was launched so the
     * result callback knows how to read the returned bundle.
     */
    private static Integer SELECT_CODE =0;
    private String mode;
    String nopol = null;
    Handler handler = new Handler(Looper.getMainLooper());
    Integer vh_id =0;

    /**
     * Registered in a field initializer so registration happens before the activity starts, as the
     * result API requires. On RESULT_OK after a vehicle pick, the id goes into etNopol's tag and
     * the plate number into its text; save() later reads the tag.
     */
    ActivityResultLauncher<Intent> activityLauncher=registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if(result.getResultCode() == Activity.RESULT_OK)
        {
            Intent intent = result.getData();
            Bundle bundle = intent.getExtras();
            // Both sides are boxed Integers compared by reference; this works because the value 2
            // comes from the Integer cache, so both refer to the same object.
            if(SELECT_CODE == vars.ACTIVITY_MODE_SELECT_VEHICLE){
                int id = bundle.getInt("id",0);
                String nopol = bundle.getString("nopol");
                binding.etNopol.setTag(id);
                binding.etNopol.setText(nopol);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditVehicleRemainderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Starts empty so the mode.equals check below cannot hit null when the intent has no
        // action. For the edit action it stays empty and is sent to the server as it is.
        mode =  "";
        Intent intent =getIntent();
        if(intent.getAction() != null){
            if(intent.getAction().equals("ACTION_ADD_REMAINDER_SERVICE")){
                // The key "vh_d" matches vars.PARAM_VH_ID; a missing extra gives 0, which blocks
                // the pre-fill below.
                vh_id = intent.getExtras().getInt("vh_d",0);
                nopol = intent.getExtras().getString("nopol","");
                mode = "add";
                binding.etTitle.setText("Tambah Remainder");
            }else if(intent.getAction().equals("ACTION_EDIT_REMAINDER_SERVICE")){
                binding.etTitle.setText("Edit Remainder");

            }
        }
        initComponent();
        Tools.setSystemBarColor(EditVehicleRemainder.this);

        // Pre-fills only for an add that brought a real vehicle, for example vh_id 7 with a plate
        // number. The tag is set too, because save() rejects a vehicle that has no tag.
        if(mode.equals("add") && nopol != null  && vh_id > 0){
            binding.etNopol.setText(nopol);
            binding.etNopol.setTag(vh_id);
        }
    }


    /**
     * Working values filled one by one by save() and then passed together to saveRemainderService.
     */
    int interval =0;
    String tgl_service = "";
    String date_remainder   = "";
    String timecat  = "";
    String service_name = "";
    int odo_remainder = 0, odo_service = 0;

    void initComponent()
    {
        // Cycles the unit forward: MENIT to JAM, JAM to HARI, and anything else, including HARI or
        // empty text, to MENIT.
        binding.btnInc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try{
                    String txt = binding.etTimeCat.getText().toString();
                    if(txt.equals("MENIT"))
                        binding.etTimeCat.setText("JAM");
                    else if(txt.equals("JAM"))
                        binding.etTimeCat.setText("HARI");
                    else
                        binding.etTimeCat.setText("MENIT");
                }catch (Exception e){
                    binding.etTimeCat.setText("HARI");
                }
            }
        });
        // Cycles backward: HARI to JAM, JAM to MENIT, and anything else to HARI, so MENIT wraps
        // around to HARI.
        binding.btnDec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try{
                    String txt = binding.etTimeCat.getText().toString();
                    if(txt.equals("HARI"))
                        binding.etTimeCat.setText("JAM");
                    else if(txt.equals("JAM"))
                        binding.etTimeCat.setText("MENIT");
                    else
                        binding.etTimeCat.setText("HARI");
                }catch (Exception e){
                    binding.etTimeCat.setText("HARI");
                }
            }
        });
        // SELECT_CODE is set before launch so the result callback takes the vehicle branch; it is
        // also passed to the picker under the mode key.
        binding.btnSelectDevice.setOnClickListener(view ->{
            Intent i= new Intent(EditVehicleRemainder.this,SelectGpsActivity.class);
            SELECT_CODE = vars.ACTIVITY_MODE_SELECT_VEHICLE;
            i.putExtra(vars.OPEN_ACTIVITY_MODE,SELECT_CODE);
            activityLauncher.launch(i);
        });

        binding.btnTglService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dlgSelectDate(binding.etTglService);
            }
        });

        binding.btnTglPengingat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dlgSelectDate(binding.etTglPengingat);
            }
        });


        // Clears the placeholder sentence when the field gains focus. save() rejects that same
        // sentence, so the user must type a real name.
        binding.etServiceName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(b)
                {
                    if(binding.etServiceName.getText().toString().equals("Ganti Oli / Perpanjangan STNK"))
                        binding.etServiceName.setText("");
                }
            }
        });
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                save();
            }
        });
    }

    /**
     * Each field is set in its own try, so one bad value does not stop the rest. A vehicle failure
     * is ignored silently, and the other failures are shown as toasts.
     */
    void showData(RemainderService rs)
    {
        try{
            binding.etNopol.setText(rs.nopol);
            binding.etNopol.setTag(rs.id);
        }catch (Exception e){}

        try{
            binding.etTglService.setText(rs.service_date);
        }catch (Exception e){
            showException(e);
        }

        try{
            // %d needs an integral value; any other type throws IllegalFormatConversionException,
            // which is caught and shown.
            binding.etOdoService.setText(String.format("%d", rs.service_odo));
        }catch (Exception e){ showException(e);}
        try{
            binding.etTglPengingat.setText(rs.date_remainder);
        }catch (Exception e){showException(e);}
        try{
            binding.etOdoPengingat.setText(String.format("%d", rs.odo_remainder));
        }catch (Exception e){showException(e);}

        try{
            binding.etServiceName.setText(rs.service_name);
        }catch (Exception e){showException(e);}
        try{
            binding.etInterval.setText(rs.interval_timecat);
        }catch (Exception e){showException(e);}
        try{
            binding.etTimeCat.setText(String.format("%d",rs.interval_remainder));
        }catch (Exception e){showException(e);}
    }
    private void showException(Exception e){
        Toast.makeText(getApplicationContext(),e.getMessage(),Toast.LENGTH_LONG).show();
    }

    private void closeActivity(){
        finish();
    }

    /**
     * Validates in screen order and returns at the first failure, so the server call happens only
     * when every check passes. Each parse error's own message is shown as a toast.
     */
    private void save(){

        try{
            if(binding.etNopol.getTag() == null){
                showException(new Exception("Kendaraan tidak boleh kosoong"));
                return;
            }else{
                // The tag is the Integer set by the picker or the pre-fill; it is parsed through
                // toString, so a non-numeric tag throws and is reported.
                vh_id = Integer.valueOf(binding.etNopol.getTag().toString());
            }
        }catch (Exception e){
            showException(e);
            return;
        }

        service_name = binding.etServiceName.getText().toString();
        if(service_name.equals("Ganti Oli / Perpanjangan STNK")){
            binding.etServiceName.setError("Silahkan Diisi");
            return;
        }

        try{
            // Only the date picker sets this tag, so text that was typed in without the picker
            // still counts as empty.
            if(binding.etTglService.getTag() == null){
                showException(new Exception("Tanggal Service Tidak Boleh Kosong"));
                return;
            }else tgl_service = binding.etTglService.getTag().toString();
        }catch (Exception e){
            showException(e);
            return;
        }

        try{
            if(binding.etTglPengingat.getTag() == null){
                showException(new Exception("Tanggal Pengingat Tidak Boleh Kosong"));
                return;
            }else date_remainder =  binding.etTglPengingat.getTag().toString();
        }catch (Exception e){
            showException(e);
            return;
        }

        try{
            if(binding.etOdoService.getText().toString().isEmpty()){
                showException(new Exception("Odometer Service Tidak Boleh Kosong"));
                return;
            }else odo_service = Integer.parseInt(binding.etOdoService.getText().toString());
        }catch (Exception e){
            showException(e);
            return;
        }

        try{
            if(binding.etOdoPengingat.getText().toString().isEmpty()){
                showException(new Exception("Odometer Pengingat Tidak Boleh Kosong"));
                return;
            }else
                odo_remainder =  Integer.parseInt(binding.etOdoPengingat.getText().toString());
        }catch (Exception e){
            showException(e);
            return;
        }

        try{
            // There is no empty check here: an empty field makes valueOf throw, and the exception
            // message is shown instead of a field-specific one.
            interval =  Integer.valueOf(binding.etInterval.getText().toString());
        }catch (Exception e){
            showException(e);
            return;
        }
        // The time unit is taken as displayed, with no check, since the buttons keep it to one of
        // the three unit words.
        timecat =  binding.etTimeCat.getText().toString();

        com.melbelio.connection.API service = APIFactory.getInstance(getApplicationContext());
        service.saveRemainderService(
                mode,
                vh_id,
                service_name,
                tgl_service,
                odo_service,
                date_remainder,
                odo_remainder,
                interval,
                timecat
        ).enqueue(new Callback<CallbackStatus>() {
            @Override
            public void onResponse(Call<CallbackStatus> call, Response<CallbackStatus> response) {
                // Posting to the main-looper handler makes sure the toast and finish run on the UI
                // thread, whatever thread delivered the callback.
                handler.post(() ->{
                    String msg ="";
                    String code ="";
                    // An HTTP error or an empty body leaves msg and code empty, so an empty toast
                    // shows and the activity stays open.
                    if(response.isSuccessful())
                    {
                        if(response.body() != null)
                        {
                            msg = response.body().msg;if(msg == null) msg = "Tidak ada pesan";
                            code = response.body().code;if(code == null) code = "ERROR";
                        }
                    }
                    Toast.makeText(getApplicationContext(),msg,Toast.LENGTH_LONG).show();
                    // The activity closes only on an HTTP success with code SUCCESS. The
                    // repository reloads first, so lists built from it include the saved reminder.
                    if(response.isSuccessful() && code.equals("SUCCESS"))
                    {
                        RemainderRepository.getInstance(EditVehicleRemainder.this.getApplicationContext()).loadRemainder();
                        closeActivity();
                    }
                });
            }

            @Override
            public void onFailure(Call<CallbackStatus> call, Throwable t) {
                // Network or conversion failures only show a toast, and the activity stays open
                // with its input so the user can try again.
                t.printStackTrace();
                Toast.makeText(getApplicationContext(),t.getMessage(),Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * The dialog opens on today. The chosen date keeps the current time of day, because only year,
     * month and day are overwritten. The formatted string goes into both the text and the tag,
     * which save() reads.
     */
    private void dlgSelectDate(final TextView tv){
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                Calendar cal = Calendar.getInstance();
                cal.set(Calendar.YEAR,year);
                // The picker's monthOfYear is zero-based like Calendar.MONTH, so it is passed
                // through unchanged.
                cal.set(Calendar.MONTH,monthOfYear);
                cal.set(Calendar.DAY_OF_MONTH,dayOfMonth);
                long date = cal.getTimeInMillis();
                tv.setText(Tools.getFormatMysqlDate(date));
                tv.setTag(Tools.getFormatMysqlDate(date));
            }
        },calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH));

        // earliest selectable date is three years back
        Calendar calendar1 =Calendar.getInstance();
        calendar1.add(Calendar.YEAR, -3);
        datePickerDialog.setThemeDark(true);
        datePickerDialog.setAccentColor(getResources().getColor(R.color.colorPrimary));
        // No maximum date is set, so future dates, as reminders need, can be chosen.
        datePickerDialog.setMinDate(calendar1);
        datePickerDialog.show(getSupportFragmentManager(),"Datepickerdialog");
    }
}
